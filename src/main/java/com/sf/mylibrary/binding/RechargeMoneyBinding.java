/*
 * Binds the recharge screen's six id-mapped views. mapBindings walks the root and fills a
 * seven-slot array, with the root at 0 and the ids at 1 to 6. The private constructor casts slot 1
 * to RecyclerView, slot 2 to TabBarView and slots 3 to 6 to TextView, in the order its base class
 * expects. There are no variables, so each binding pass only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_yb_recharge layout: the root at slot 0, 6 views found by id. It has no
 * variables or observed fields.
 */
public class RechargeMoneyBinding extends ListTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the constructor argument order: listView, tabBar, tvTime, tvType,
        // subtitleText, tvConfirm.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.tabBar, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass has run.
     */
    private long mDirtyFlags = -1L;

    public RechargeMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7: the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RechargeMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TabBarView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        // The root is retagged to point at this binding, replacing the layout marker mapBindings
        // used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only zeroes mDirtyFlags.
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
            // Any nonzero value, either the initial -1L or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId but stores nothing, since the layout declares none.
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
