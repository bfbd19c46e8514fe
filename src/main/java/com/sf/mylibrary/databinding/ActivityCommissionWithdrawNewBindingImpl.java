/*
 * Builds the withdrawal screen's binding from an inflated root. mapBindings walks the view tree
 * once and fills a 9-slot array using the id-to-slot table, and the private constructor casts each
 * slot into the parent's typed fields. The layout declares no variables, so a rebind only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag under the
 * object's lock.
 */
package com.sf.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_commission_withdraw_new layout: the root at slot 0, 8 views found by id. It
 * has no variables or observed fields.
 */
public class ActivityCommissionWithdrawNewBindingImpl extends ActivityCommissionWithdrawNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the array slot that the private constructor reads. Slot 0 is the root,
        // so the eight views take slots 1 to 8 and the array size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountEdit, 1);
        sViewsWithIds.put(R.id.availableAmountText, 2);
        sViewsWithIds.put(R.id.bankCardLayout, 3);
        sViewsWithIds.put(R.id.bankIcon, 4);
        sViewsWithIds.put(R.id.bankNameText, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.withdrawAllView, 8);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommissionWithdrawNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCommissionWithdrawNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TabBarView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
