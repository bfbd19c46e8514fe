/*
 * Binds a date-filter panel layout with quick-range buttons and start and end date views. Eleven
 * slots are mapped: slot 0 is the root relative layout kept in this class, and slots 1 to 10 are
 * the id'd views passed to the parent. No variables are bound, so the dirty flag only records that
 * a rebind was requested, and executeBindings clears it.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class DateFilterBinding2 extends TimeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelative;
    /**
     * All bits are set at first, so hasPendingBindings returns true before any rebind has run.
     */
    private long mDirtyFlags = -1l;

    public DateFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes are passed, so only the root and the ten ids in sViewsWithIds fill the 11
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DateFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The order follows the parent's constructor, beginning
        // with slot 1 (bottom view) and slot 8 (time layout).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[3]
                , (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[2]
                , (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's mapping tag now that the view is stored in a field.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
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
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
