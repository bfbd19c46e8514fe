/*
 * Shows a grid of function menu buttons that can be reordered by long-press dragging and removed
 * by swiping. Each button gets an add or delete badge in the matching mode. The DragTouchCallback
 * set by the caller drives onItemSelected, onItemMove, onItemClear and onItemSwiped, which scale
 * the dragged view and reorder or remove entries in the shared items list. The "全部功能" entry is
 * pinned: drag moves never swap it, its status is forced to 1 so its button is hidden, and each
 * mode change or refresh moves it to the last slot. Taps reach a FunctionMenuListener, as a
 * position in add or delete mode and as the bean otherwise.
 */
package app.ui.adapter;

import app.util.ExpressLogos;
import app.util.ViewUtils;
import app.common.LogUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.DragTouchCallback;
import com.sf.business.utils.view.ItemDragListener;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonImageBinding;

import java.util.Collections;
import java.util.List;

/**
 * 功能菜单列表，支持拖动排序
 */
public class FunctionMenuAdapter2 extends BaseLoadMoreAdapter<FunctionMenuAdapter2.FunctionMenuViewHolder> implements ItemDragListener {
    /**
     * Shared with the caller and changed in place by drags, swipes and moveAllItemToEnd. getData
     * returns this same list, so the caller sees the new order and any removals.
     */
    private List<FunctionMenuBean> items;
    /* 是否已经添加 */
    private boolean isAddMode;
    /* 是否删除 */
    private boolean isDeleteMode;
    /* true 只统计已选的功能，false 只统计未选的功能 */
    private boolean showSelectedOnly;

    private FunctionMenuListener listener;

    /**
     * Used only during binding, to turn long-press dragging on in add or delete mode and off
     * otherwise. While it is null, binding leaves the drag setting untouched.
     */
    private DragTouchCallback selectionCallback;

    public FunctionMenuAdapter2(Context context, List<FunctionMenuBean> items, boolean showSelectedOnly) {
        super(context, false);
        this.showSelectedOnly = showSelectedOnly;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /** 拖动时动作 */
    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        // Enlarges the dragged view to 120 percent as visual feedback; onItemClear sets the scale
        // back to 1.0.
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    /** 拖动结束 */
    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }

    /**
     * 移动时调用
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder fromPosition, RecyclerView.ViewHolder toPosition) {
        int from = fromPosition.getAdapterPosition();
        int to = toPosition.getAdapterPosition();
        // A move is applied only when both positions are below the list size.
        if (from < items.size() && to < items.size()) {
            // A move that starts or ends on the "全部功能" entry is dropped. The early return also
            // skips the onItemClear call at the end of this method.
            if ("全部功能".equals(items.get(from).getIconName()) || "全部功能".equals(items.get(to).getIconName())){
                return ;
            }
            // Collections.swap exchanges just the two entries. For example, a move from 1 to 2
            // turns A,B,C into A,C,B.
            Collections.swap(this.items, from, to);
            notifyItemMoved(from, to);
        }
        // Resets the scale after every move that reaches this point, applied or out of range, so
        // the enlarged look lasts only until the first such move.
        onItemClear(fromPosition);
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // The entry is removed from the shared list itself, so it is also gone from what getData
        // returns.
        items.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public int getDataCount() {
        if (items == null) {
            return 0;
        }
        int addedCount = 0;
        int unaddedCount = 0;

        // 分别统计已选和未选的功能数
        for (FunctionMenuBean item : items) {
           if (item.isSelected()){
               addedCount++;
           }else {
               unaddedCount++;
           }
        }
        // With showSelectedOnly true this counts the selected entries, otherwise the unselected
        // ones. For example, five entries with three selected give 3 or 2.
        return showSelectedOnly ? addedCount : unaddedCount;
    }

    public List<FunctionMenuBean> getData() {
        return items;
    }


    @Override
    public void onBindItemViewHolder(@NonNull FunctionMenuViewHolder holder, int position) {
        FunctionMenuBean bean = items.get(position);
        // Each bind marks the "全部功能" entry with status 1 again, so the status check below always
        // hides it.
        if ("全部功能".equals(bean.getIconName())) {
            items.get(position).setStatus(1);
        }
        holder.binding.actionButton.setPrompt(bean.iconName);
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            ViewUtils.loadImage(holder.binding.actionButton.getContext(), holder.binding.actionButton.getIvIcon(),
                    ExpressLogos.resolveImageUrl(bean.getIconUrl()), bean.getDefaultRawId());
        }

        // Add and delete modes both enable long-press dragging and show a badge. Add wins when
        // both flags are set.
        if (isAddMode) {
            if (selectionCallback != null) {
                selectionCallback.setLongPressDragEnabled(true);
            }
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.iconView.setImageResource(R.drawable.svg_add_2);
        } else if (isDeleteMode) {
            if (selectionCallback != null) {
                selectionCallback.setLongPressDragEnabled(true);
            }
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.iconView.setImageResource(R.drawable.svg_delete_red);
        } else {
            if (selectionCallback != null) {
                selectionCallback.setLongPressDragEnabled(false);
            }
            holder.binding.iconView.setVisibility(View.GONE);
        }
        // Status 1 hides the whole button and also overrides the badge shown above. Any other
        // status makes the button visible again, which recycled views need.
        if (bean.getStatus() == 1) {
            holder.binding.containerLayout.setVisibility(View.GONE);
            holder.binding.iconView.setVisibility(View.GONE);
        } else {
            holder.binding.containerLayout.setVisibility(View.VISIBLE);
        }

        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // The label is read back from the first child of the clicked view. The layout
                    // must therefore keep a RelativeLayout with the CustomButtonView as child 0,
                    // or these casts fail.
                    RelativeLayout vv = (RelativeLayout) v;
                    CustomButtonView customButtonView = (CustomButtonView) vv.getChildAt(0);
                    LogUtils.error(customButtonView.getTvPrompt().getText().toString() + " isAdded:" + isAddMode + " isDelete: " + isDeleteMode);
                    if ("全部功能".equals(customButtonView.getTvPrompt().getText().toString())) {
                        return;
                    }
                    if (isAddMode || isDeleteMode) {
                        // getLayoutPosition is read at tap time rather than captured at bind, so
                        // it follows rows that were dragged after binding.
                        listener.onItemClick(v, holder.getLayoutPosition());
                    } else {
                        listener.onMenuItemClick(items.get(holder.getLayoutPosition()));
                    }
                }

            }
        });
    }

    @Override
    public FunctionMenuViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_function_menu, parent, false);
        return new FunctionMenuViewHolder(view);
    }

    class FunctionMenuViewHolder extends FooterViewHolder {
        ButtonImageBinding binding;

        public FunctionMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * In add or delete mode onItemClick gets the tapped view and layout position. Otherwise
     * onMenuItemClick gets the bean at that position.
     */
    public interface FunctionMenuListener {
        void onMenuItemClick(FunctionMenuBean bean);
        void onItemClick(View view, int position);
    }

    /**
     * Neither mode setter rebinds rows. The caller must notify the adapter for the badges and drag
     * setting to change on screen.
     */
    public void setAddMode(boolean isAddMode) {
        this.isAddMode = isAddMode;
        moveAllItemToEnd();
    }

    /**
     * Only moves the "全部功能" entry to the end again; it sends no change notification.
     */
    public void refresh(){
        moveAllItemToEnd();
    }


    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
        moveAllItemToEnd();
    }

    public void setSelectionCallback(DragTouchCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    /*
     * 将“全部功能”始终保持在最后面
     * */
    private void moveAllItemToEnd() {
        // Stops at the first match and swaps it with the last entry instead of shifting the
        // others. For example, A, 全部功能, B, C becomes A, C, B, 全部功能.
        for (int i = 0; i < items.size(); i++) {
            if ("全部功能".equals(items.get(i).getIconName())) {
                items.get(i).setStatus(1);
                Collections.swap(this.items, i, items.size() - 1);
                break;
            }
        }
    }

    public void setListener(FunctionMenuListener listener) {
        this.listener = listener;
    }
}
