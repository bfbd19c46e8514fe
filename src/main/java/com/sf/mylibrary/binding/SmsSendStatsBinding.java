/*
 * Wraps an inflated activity_notice_management view tree for SmsSendStatsBaseBinding. mapBindings
 * uses the id map to place the root at slot 0 and 15 views at slots 1 to 15 of a 16-entry array.
 * The private constructor casts slots 1 to 15 and passes them in order to the base class's
 * constructor. Rebind state is one dirty-flag long guarded by the instance lock. invalidateAll
 * sets it to 0x1 and schedules a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without setting any view.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the activity_notice_management layout: the root at slot 0, 15 views found by id. It has no
 * variables or observed fields.
 */
public class SmsSendStatsBinding extends SmsSendStatsBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the base constructor's parameter order, from etSearch at 1 to
        // tvSmsTotal at 15. For example, R.id.llSentFail maps to 8, and bindings[8] is passed as
        // the llSentFail argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llAccountDetails, 3);
        sViewsWithIds.put(R.id.llNotificationSet, 4);
        sViewsWithIds.put(R.id.llNotificationTemplate, 5);
        sViewsWithIds.put(R.id.llRechargeBalance, 6);
        sViewsWithIds.put(R.id.llSendDetails, 7);
        sViewsWithIds.put(R.id.llSentFail, 8);
        sViewsWithIds.put(R.id.llSentSuccess, 9);
        sViewsWithIds.put(R.id.llSentToday, 10);
        sViewsWithIds.put(R.id.tvGiftNumber, 11);
        sViewsWithIds.put(R.id.tvSmsFailure, 12);
        sViewsWithIds.put(R.id.tvSmsRemaining, 13);
        sViewsWithIds.put(R.id.tvSmsSuccess, 14);
        sViewsWithIds.put(R.id.tvSmsTotal, 15);
    }

    @NonNull
    private final View mboundView0;

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1. It is only read or written
     * under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public SmsSendStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus 15 mapped ids. The array needs a length of at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SmsSendStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag and then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending from the start.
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
                // Any nonzero flag means a bind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
}
