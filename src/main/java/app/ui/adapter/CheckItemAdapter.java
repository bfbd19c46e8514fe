/*
 * Lists selectable text items in one of two display modes. Outside edit mode a row shows a check
 * mark that reflects the item's own selected flag, but only when selectable is on. In edit mode
 * the check mark is hidden and delete and edit buttons appear with configurable labels. The holder
 * wires its click listeners once, and each one looks up the current adapter position and calls
 * onItemAction with code 0 for a row tap, 1 for delete and 2 for edit, which a subclass overrides
 * to act on the item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.MessageItemBindingBase;

import java.util.List;

public class CheckItemAdapter<T extends BaseSelectItemEntity> extends RecyclerView.Adapter<CheckItemAdapter.CheckItemHolder<T>> {

    private LayoutInflater inflater;
    private List<T> data;
    /**
     * Starts true, so row taps are reported and check marks are shown until setSelectable(false)
     * is called.
     */
    private boolean selectable = true;
    private boolean editMode;

    /**
     * These public labels for the edit-mode buttons are applied on each bind in edit mode, so a
     * change appears after the next rebind.
     */
    public String deleteText = "删除";
    public String editText = "修改";

    public CheckItemAdapter(Context context, List<T> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public CheckItemAdapter(Context context, List<T> data, String deleteText, String editText) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.deleteText = deleteText;
        this.editText = editText;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public T getItem(int position) {
        // Callers pass either a bind position or an adapter position already checked against
        // NO_POSITION.
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckItemHolder holder, int position) {
        final T item = getItem(position);
        holder.binding.contentText.setText(item.getText());
        // Edit mode takes precedence over selectable: in edit mode the check mark is hidden
        // whatever selectable says.
        if (!editMode) {
            holder.binding.actionLayout.setVisibility(View.GONE);
            if (selectable) {
                holder.binding.checkView.setSelected(item.isSelected());
                holder.binding.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.checkView.setVisibility(View.GONE);
            }
        } else {
            holder.binding.deleteButton.setText(deleteText);
            holder.binding.editButton.setText(editText);
            holder.binding.checkView.setVisibility(View.GONE);
            holder.binding.actionLayout.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public CheckItemHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_check_item, parent, false);
        return new CheckItemAdapter.CheckItemHolder<>(view, this);
    }

    static class CheckItemHolder<T extends BaseSelectItemEntity> extends RecyclerView.ViewHolder {
        MessageItemBindingBase binding;

        public CheckItemHolder(View itemView, CheckItemAdapter<T> adapter) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(v -> {
                if (adapter.selectable) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or
                    // before layout catches up. The guard keeps getItem from being called with
                    // that value.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    adapter.onItemAction(0, position, adapter.getItem(position));
                }
            });
            binding.editButton.setOnClickListener(v -> {
                if (adapter.editMode) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    adapter.onItemAction(2, position, adapter.getItem(position));
                }
            });
            binding.deleteButton.setOnClickListener(v -> {
                if (adapter.editMode) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    adapter.onItemAction(1, position, adapter.getItem(position));
                }
            });
        }
    }

    /**
     * action  0默认点击，1删除，2修改
     */
    protected void onItemAction(int action, int position, T item) {
        throw null;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row is rebound so all visible rows switch between the check mark and the action
        // buttons together.
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        // This setter does not call notifyDataSetChanged, so visible rows keep their old
        // check-mark visibility until they are next bound. The click guard uses the new value at
        // once.
        this.selectable = selectable;
    }
}
