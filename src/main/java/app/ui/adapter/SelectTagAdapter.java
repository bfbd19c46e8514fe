/*
 * Feeds tags into a word-wrapping layout, showing each entity's text, its selected state and an
 * optional delete icon. Taps are reported to onTagAction with an operation code: 1 for the tag
 * itself and 2 for its delete icon. Subclasses handle those calls.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.module.data.BaseSelectTagEntity;
import com.sf.business.utils.view.WordWrapView;
import com.sf.mylibrary.R;

import java.util.List;

public class SelectTagAdapter<T extends BaseSelectTagEntity> extends WordWrapView.Adapter<SelectTagAdapter.TagViewHolder> {

    private List<T> entities;
    private LayoutInflater inflater;

    /**
     * Adapter-wide switch; a delete icon shows only when this is true and the entity itself allows
     * deletion.
     */
    private boolean deletable;

    public SelectTagAdapter(Context context, List<T> entities) {
        this.inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return entities == null ? 0 : entities.size();
    }

    @Override
    protected TagViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_custom_operation_tag, parent, false);
        return new TagViewHolder(view);
    }

    public T getItem(int position) {
        // There is no bounds check, so an index outside the list throws from List.get.
        return entities.get(position);
    }

    @Override
    protected void onBindViewHolder(TagViewHolder holder, int position) {
        T item = getItem(position);

        holder.tagText.setText(item.getText());
        holder.tagText.setSelected(item.isSelected());

        holder.deleteIcon.setVisibility(deletable && item.isEnableDelete() ? View.VISIBLE : View.GONE);

        // Click handlers are set on every bind so that they capture the entity now at this
        // position, not one from an earlier bind.
        holder.deleteIcon.setOnClickListener(view -> {
            onTagAction(2, item);
        });

        holder.rootView.setOnClickListener(v -> {
            onTagAction(1, item);
        });
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        // Redraws all tags so the delete icons appear or disappear at once.
        notifyDataSetChanged();
    }

    // Subclasses handle tag clicks; the base version must not be called.
    public void onTagAction(int operation, T item) {
        throw null;
    }

    static class TagViewHolder extends WordWrapView.ViewHolder {

        private View rootView;
        private TextView tagText;
        private ImageView deleteIcon;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            tagText = itemView.findViewById(R.id.tvTag);
            deleteIcon = itemView.findViewById(R.id.ivDelete);
        }
    }
}
