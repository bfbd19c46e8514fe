/*
 * Supplies ChartPageBinding with its views from an inflated statistics page. mapBindings fills an
 * 11-slot array from the root and the ten ids in the static block. The private constructor casts
 * slots 1 to 10, hands them over in order and keeps slot 0 as the root. Nothing is bound from
 * data, so a rebind only resets the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.sf.business.utils.view.RoundProgressBar;
import com.sf.mylibrary.R;

/**
 * Binds the fragment_business_statistics layout: the root at slot 0, 10 views found by id. It has
 * no variables or observed fields.
 */
public class ChartPageBindingImpl extends ChartPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers match ChartPageBinding's argument order: chart at 1 is the first view
        // argument and tvPendingQuantity at 10 the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlSelect, 5);
        sViewsWithIds.put(R.id.tvDateRange, 6);
        sViewsWithIds.put(R.id.tvFailQuantity, 7);
        // Slot 8 is cast to EditText in the constructor, so the view with this id must be an
        // EditText or a subclass of it.
        sViewsWithIds.put(R.id.tvInputQuantity, 8);
        sViewsWithIds.put(R.id.tvOutQuantity, 9);
        sViewsWithIds.put(R.id.tvPendingQuantity, 10);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ChartPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root at 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChartPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (TextView) bindings[2]
            , (RoundProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so the library
        // can return it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to just 0x1, so hasPendingBindings returns true until the scheduled pass
        // runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is all a rebind pass does: clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
