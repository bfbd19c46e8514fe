/*
 * Callbacks through which DragTouchCallback reports an item being picked up, moved over another
 * item, swiped or released.
 */
package com.sf.business.utils.view;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder);

    void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
