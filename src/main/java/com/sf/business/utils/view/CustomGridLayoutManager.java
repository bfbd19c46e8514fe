/*
 * Grid layout manager that catches any exception thrown by the base layout pass or scroll-state
 * callback, prints its stack trace and carries on, so such errors never propagate out of these two
 * calls.
 */
package com.sf.business.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is not rethrown, so the layout pass simply ends where the base class
        // stopped.
        try{
            super.onLayoutChildren(recycler, state);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        try{
            super.onScrollStateChanged(state);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
