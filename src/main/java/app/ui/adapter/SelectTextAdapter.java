/*
 * Single-choice text list with a tracked selection, an entity-state display mode and a
 * callback-only mode. By default it tracks one selectedItem, toggled by tapping and compared with
 * equals. With useEntityState, the highlight follows each entity's own isSelected. With
 * callbackOnly, taps go only to onItemClicked and change no selection.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.mylibrary.R;

import java.util.List;

public class SelectTextAdapter<T extends BaseSelectItemEntity> extends RecyclerView.Adapter<SelectTextAdapter.SelectTextViewHolder> {

    private LayoutInflater inflater;
    private List<T> items;
    private boolean callbackOnly;
    private T selectedItem;
    private boolean useEntityState;


    /**
     * Uses the tracked selection, with taps toggling it.
     */
    public SelectTextAdapter(Context context, List<T> items) {
        this(context, items, false);
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    /**
     * Leaves useEntityState false, so the highlight comes from selectedItem.
     */
    public SelectTextAdapter(Context context, List<T> items, boolean callbackOnly) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.callbackOnly = callbackOnly;
    }

    public SelectTextAdapter(Context context, List<T> items, boolean callbackOnly, boolean useEntityState) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.callbackOnly = callbackOnly;
        this.useEntityState = useEntityState;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTextViewHolder holder, int position) {
        BaseSelectItemEntity item = items.get(position);

        holder.textView.setText(item.getText());
        holder.textView.setTag(item);

        // In entity-state mode, selectedItem has no effect on the highlight, although taps without
        // callbackOnly still change it.
        if (useEntityState) {
            holder.textView.setSelected(item.isSelected());
        } else {
            boolean selected = false;
            if (selectedItem != null) {
                selected = selectedItem.equals(item);
            }
            holder.textView.setSelected(selected);
        }

        holder.textView.setOnClickListener(v -> {
            // 回调
            if (callbackOnly) {
                // Returns before toggling or redrawing, so any visible change is up to the
                // override.
                onItemClicked((T) item);
                return;
            }

            // 修改选中
            if (selectedItem != null && selectedItem.equals(item)) {
                selectedItem = null;
            } else {
                selectedItem = (T) item;
            }
            // Every row is redrawn so the previously selected row loses its highlight.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public SelectTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建View
        View view = inflater.inflate(R.layout.adapter_select_text, parent, false);
        return new SelectTextViewHolder(view);
    }

    /**
     * An empty default. In callbackOnly mode a tap does nothing unless a subclass overrides this.
     */
    public void onItemClicked(T item) {
    }

    /**
     * Does not notify. Rows already bound keep their old highlight until they are refreshed.
     */
    public void setSelectedItem(T item) {
        this.selectedItem = item;
    }

    public void setData(List<T> items) {
        this.items = items;
        // selectedItem survives the swap, and it is highlighted only if the new list holds an
        // equal item.
        notifyDataSetChanged();
    }

    static class SelectTextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SelectTextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText);
        }
    }
}
