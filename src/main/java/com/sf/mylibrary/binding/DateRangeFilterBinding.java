/*
 * Turns an inflated layout into a binding by looking up twelve views by id and passing them, cast
 * to TextView or LinearLayout, to DateRangeBinding. The public constructor runs mapBindings once.
 * The private one spreads the slots into the base fields, clears the slot-0 view's tag, calls
 * setRootTag and marks the binding dirty. Nothing is bound to data: setVariable discards its
 * input, onFieldChange reports no change and executeBindings only resets the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the dialog_notice_account_details_right layout: the root at slot 0, 12 views found by id.
 * It has no variables or observed fields.
 */
public class DateRangeFilterBinding extends DateRangeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids and field names differ here. For example, tvBuy in slot 1 becomes the buy field,
        // tvGive in slot 6 becomes give and tvUseDetails in slot 11 becomes useDetails.
        sViewsWithIds.put(R.id.tvBuy, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.tvCustom, 3);
        sViewsWithIds.put(R.id.customRow, 4);
        sViewsWithIds.put(R.id.tvEndDate, 5);
        sViewsWithIds.put(R.id.tvGive, 6);
        sViewsWithIds.put(R.id.tvReset, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.tvThisMonth, 9);
        sViewsWithIds.put(R.id.tvThisWeek, 10);
        sViewsWithIds.put(R.id.tvUseDetails, 11);
        sViewsWithIds.put(R.id.tvYesterday, 12);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public DateRangeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DateRangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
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
        // The read happens under the same lock as the writes in invalidateAll and executeBindings,
        // so it sees the latest value.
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
        // Always false: with no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
