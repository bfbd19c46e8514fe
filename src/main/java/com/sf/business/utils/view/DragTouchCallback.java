/*
 * Connects a RecyclerView's ItemTouchHelper to an ItemDragListener. Each event the helper reports
 * is handed on to the listener, which owns any change to the data: an item picked up, moved over
 * another, swiped or released. Grid lists may drag in all four directions, and other lists only
 * vertically.
 */
package com.sf.business.utils.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragTouchCallback extends ItemTouchHelper.Callback {

    private ItemDragListener listener;
    /**
     * Starts false, so long-press dragging stays off until setLongPressDragEnabled(true) is
     * called.
     */
    private boolean longPressDragEnabled;

    public DragTouchCallback(ItemDragListener listener){
        this.listener = listener;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.onItemClear(viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grids get four drag directions and no swipe flags. Linear lists drag vertically and
        // carry left/right swipe flags, though isItemViewSwipeEnabled keeps touch swiping off.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move is done, so the listener has to reorder
        // the adapter data itself.
        listener.onItemMove(viewHolder, target);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        if (i != ItemTouchHelper.ACTION_STATE_IDLE) {
            listener.onItemSelected(viewHolder);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        listener.onItemSwiped(viewHolder);
    }
}
