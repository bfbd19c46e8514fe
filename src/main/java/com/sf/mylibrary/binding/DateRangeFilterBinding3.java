/*
 * Binds a filter layout rooted in a RelativeLayout with eleven child views: two LinearLayouts, one
 * RecyclerView and eight TextViews. mapBindings collects the twelve views by slot, and the private
 * constructor passes eleven of them to DateRangeFilterBindingBase while keeping the root in its
 * own field. invalidateAll then schedules the first bind. One dirty bit is the only state, and
 * executeBindings just clears it.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class DateRangeFilterBinding3 extends DateRangeFilterBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets one slot from 1 to 11; the private constructor reads the views back by
        // these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottomView, 1);
        sViewsWithIds.put(R.id.tvReset, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvYesterday, 4);
        sViewsWithIds.put(R.id.tvThisWeek, 5);
        sViewsWithIds.put(R.id.tvThisMonth, 6);
        sViewsWithIds.put(R.id.tvCustom, 7);
        sViewsWithIds.put(R.id.llTimeLayout, 8);
        sViewsWithIds.put(R.id.tvStartDate, 9);
        sViewsWithIds.put(R.id.tvEndDate, 10);
        sViewsWithIds.put(R.id.rlvCompanyList, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DateRangeFilterBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: slot 0 for the root plus the eleven ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DateRangeFilterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the third
        // argument is slot 11, the RecyclerView with id rlvCompanyList, and the fourth is slot 3,
        // tvConfirm. Swapping two TextView arguments still compiles but wires the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0, the root, is not passed to the superclass, so this class keeps it in its own
        // field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; assigning it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, reports a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing here is bound to data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
