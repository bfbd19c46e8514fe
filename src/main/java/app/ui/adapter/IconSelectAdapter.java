/*
 * Lists selectable entries, each with a text, a selected state on the left image and an icon
 * loaded into the right image. Each holder receives the adapter when it is created. On a tap it
 * looks up its current position and passes the position and the item to onItemClick, which
 * subclasses provide.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectIconItemEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageTextBinding3;

import java.util.List;

public class IconSelectAdapter<T extends BaseSelectIconItemEntity> extends RecyclerView.Adapter<IconSelectAdapter.IconViewHolder<T>> {
    private LayoutInflater inflater;
    private List<T> items;

    public IconSelectAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Indexes the list directly, so the position must be within getItemCount.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        BaseSelectIconItemEntity entity = getItem(position);

        holder.binding.tvText.setText(entity.getText());
        // Selection is drawn only through the view's selected state from the entity. The adapter
        // keeps no selection of its own.
        holder.binding.ivLeft.setSelected(entity.isSelected());
        ViewUtils.loadImage(holder.binding.ivRight.getContext(), holder.binding.ivRight,
                entity.getIconUrl(), entity.getDefaultRawId());
    }

    @NonNull
    @Override
    public IconViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_icon_check_item, parent, false);
        // Passing the adapter lets the holder reach getItem and onItemClick without being an inner
        // class.
        return new IconViewHolder<T>(rootView, this);
    }

    // Subclasses override this to handle item clicks.
    protected void onItemClick(int position, T item) {
        throw null;
    }

    static class IconViewHolder<T extends BaseSelectIconItemEntity> extends RecyclerView.ViewHolder {

        ImageTextBinding3 binding;

        public IconViewHolder(View itemView, IconSelectAdapter<T> adapter) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so after inserts or removals the tap maps to
                // the row's current index. NO_POSITION occurs while the holder is detached from a
                // pending change, and that tap is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                adapter.onItemClick(position, adapter.getItem(position));
            });
        }
    }
}
