/*
 * Adds right-side space after each item whose adapter position is below itemCount - 1.
 */
package com.sf.business.utils.view.showPhoto;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal gap after every item but the last. A negative space makes the items overlap.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    /**
     * This starts at 0, so no item gets space until setItemCount is called.
     */
    private int itemCount;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With itemCount 3, positions 0 and 1 get the space and position 2 does not.
        if (parent.getChildAdapterPosition(view) < itemCount - 1) {
            outRect.right = space;
        }
    }
}
