/*
 * Creates the withdraw binding from an inflated root. mapBindings fills an 11-slot array from the
 * id table alone, because sIncludes is null. The private constructor then casts slots 1 to 10 into
 * the base class fields. Its rebind cycle only raises and clears a dirty flag, and there is no
 * child binding to forward to.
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
 * Binds the activity_withdraw layout: the root at slot 0, 10 views found by id. It has no
 * variables or observed fields.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null and resolves views by id
        // only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. For example, btnWithdraw maps to slot 1 and
        // becomes the TextView btnWithdraw.
        sViewsWithIds.put(R.id.btnWithdraw, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.ivBankIcon, 3);
        sViewsWithIds.put(R.id.llBankCard, 4);
        sViewsWithIds.put(R.id.noActionView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvBankName, 8);
        sViewsWithIds.put(R.id.tvWithdrawAll, 9);
        sViewsWithIds.put(R.id.tvWithdrawRecord, 10);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts at -1, with all bits set, and becomes 0x1 when the constructor calls invalidateAll.
     * Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots, so invalidateAll uses the lowest bit, 0x1.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TabBarView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the binding tag from the root view, then attaches this binding to root with
        // setRootTag.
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
            // Nothing is bound to data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
