/*
 * Shows items as text rows where at most one row is checked at a time. Tapping a row toggles it
 * and clears the row that was checked before. The chosen item is kept in the adapter's selected
 * field rather than on the views, so convert restores each row's check mark from it whenever rows
 * are bound again. Subclasses learn of each new choice through onItemSelected.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.sf.mylibrary.R;

import java.util.List;

public class CheckTextAdapter<T> extends BaseListAdapter<T, CheckTextAdapter.CheckTextViewHolder> {

    /**
     * Compared with equals, so any list entry equal to it is drawn as checked.
     */
    private T selected; // 选中的结果（null表示未选中）

    private AbsListView listView;

    public CheckTextAdapter(AbsListView listView, List<T> list) {
        super(R.layout.item_check_text, list);
        this.listView = listView;
    }

    // 切换选中状态的核心方法
    private void toggleSelection(CheckTextViewHolder holder, int position) {
        T item = getItem(position);

        // Tapping the checked item again unchecks it and fires no callback; e.g. after choosing A,
        // a second tap on A sets selected back to null.
        if (selected != null && selected.equals(item)) {
            // 当前点击的是已选中项 → 取消选中
            holder.selectedIcon.setSelected(false);
            selected = null; // 更新当前选中的项
        } else {
            T oldItem = this.selected;
            if (oldItem != null && !oldItem.equals(item)) {
                // indexOf finds the old item's position by equals. The holder can be null when
                // that row is not on screen; the row is then corrected by convert on its next
                // bind.
                CheckTextViewHolder oldHolder = (CheckTextViewHolder) getHolderForPosition(listView, items.indexOf(oldItem));
                if (null != oldHolder)
                    oldHolder.selectedIcon.setSelected(false);
            }

            // 选中新项
            holder.selectedIcon.setSelected(true);

            // 更新当前选中的项
            selected = item;

            // Fires only for a new choice, after selected has been updated, so getSelected inside
            // the callback already returns this item.
            onItemSelected(item);
        }
    }


    @Override
    public CheckTextAdapter.CheckTextViewHolder createViewHolder(View view) {
        return new CheckTextViewHolder(view, this);
    }

    /**
     * 获取选中的结果
     *
     * @return 选中的项，未选中时返回 null
     */
    public T getSelected() {
        return selected;
    }

    /**
     * 清空选中状态
     */
    public void clearSelection() {
        // Only resets the field; visible check marks keep their state until their rows are bound
        // again.
        selected = null;
    }

    @Override
    public void convert(int position, CheckTextViewHolder holder, T item) {
        // 文本内容设置（可根据实际需求自定义）
        holder.titleText.setText(item.toString());

        // 根据当前选中状态设置视图样式
        boolean isSelected = selected != null && selected.equals(item);
        holder.selectedIcon.setSelected(isSelected);
    }

    // 选择项回调
    protected void onItemSelected(T item) {
    }

    public static class CheckTextViewHolder extends ListViewHolder {
        private TextView titleText;
        private View selectedIcon;

        public CheckTextViewHolder(View itemView, CheckTextAdapter<?> adapter) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tvMessage);
            selectedIcon = itemView.findViewById(R.id.ivAutoSelected);

            // 设置点击事件
            itemView.setOnClickListener((v) -> adapter.toggleSelection(CheckTextViewHolder.this, getPosition()));
        }
    }
}
