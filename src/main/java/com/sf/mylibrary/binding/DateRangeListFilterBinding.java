/*
 * Builds a binding over an inflated layout by finding eleven views by id and passing them to
 * DateRangeListFilterBindingBase. Slots 1 to 3 are cast to RecyclerView and slots 4 to 11 to
 * TextView. The public constructor does the single tree walk through mapBindings, and the private
 * constructor places the views, clears the slot-0 view's tag, calls setRootTag and invalidates. A
 * dirty flag, guarded by the binding's monitor, is the only state. A rebind only clears it, since
 * no variables or observed fields exist.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

/**
 * Binds the dialog_transfer_right_select layout: the root at slot 0, 11 views found by id. It has
 * no variables or observed fields.
 */
public class DateRangeListFilterBinding extends DateRangeListFilterBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three RecyclerView ids come first, so the casts to RecyclerView sit at slots 1 to 3.
        // Moving one of them would mean moving the matching cast and parameter too.
        sViewsWithIds.put(R.id.rvClerk, 1);
        sViewsWithIds.put(R.id.rvCompany, 2);
        sViewsWithIds.put(R.id.rvNetwork, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.tvLastMonth, 6);
        sViewsWithIds.put(R.id.tvReset, 7);
        sViewsWithIds.put(R.id.tvSevenDays, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvThisMonth, 10);
        sViewsWithIds.put(R.id.tvToday, 11);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public DateRangeListFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DateRangeListFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
