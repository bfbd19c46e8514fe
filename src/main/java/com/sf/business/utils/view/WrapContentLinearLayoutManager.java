/*
 * Linear layout manager that wraps the base class's layout and scroll-state callbacks in try/catch
 * and prints the stack trace of any Exception instead of letting it propagate.
 */
package com.sf.business.utils.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that catches any Exception from layout and scroll-state callbacks and prints
 * it instead of crashing, like CustomGridLayoutManager.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only Exception subclasses are caught; an Error still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        try {
            // The scroll-state callback gets the same catch-and-print handling.
            super.onScrollStateChanged(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
