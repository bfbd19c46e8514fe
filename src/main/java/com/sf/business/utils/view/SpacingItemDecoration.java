/*
 * Adds a top gap to every item and a left gap to items outside the first column. Columns are
 * counted from adapter position modulo spanCount.
 */
package com.sf.business.utils.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public SpacingItemDecoration(int spacing) {
        this(2, spacing);
    }

    public SpacingItemDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing;
        // With spanCount 2, positions 0, 2 and 4 get no left gap.
        if (parent.getChildAdapterPosition(view) % spanCount != 0) {
            outRect.left = spacing;
        }
    }
}
