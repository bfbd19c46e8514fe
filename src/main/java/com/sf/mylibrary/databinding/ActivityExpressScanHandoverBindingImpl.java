/*
 * Builds the handover screen's binding from a 9-slot view map with one included refresh list,
 * whose own binding fills slot 7. Each lifecycle step is forwarded to that child. invalidateAll
 * invalidates it, hasPendingBindings also asks it, setLifecycleOwner passes the owner down, and
 * executeBindings runs it after clearing this binding's own flag.
 */
package com.sf.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Binds the activity_express_scan_handover layout: the root at slot 0, 7 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class ActivityExpressScanHandoverBindingImpl extends ActivityExpressScanHandoverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include under the root (slot 0), and mapBindings places its binding at slot
        // 7. That is why sViewsWithIds jumps from 6 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {7},
            new int[] {R.layout.layout_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.batchButton, 2);
        sViewsWithIds.put(R.id.batchPanel, 3);
        sViewsWithIds.put(R.id.checkAllIcon, 4);
        sViewsWithIds.put(R.id.checkAllLayout, 5);
        sViewsWithIds.put(R.id.handoverAllButton, 6);
        sViewsWithIds.put(R.id.titleView, 8);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityExpressScanHandoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityExpressScanHandoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, not 0 as in layouts without includes. The cast at slot
        // 7 yields the child binding rather than a View.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RefreshListBinding) bindings[7]
            , (TabBarView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than 0x1. hasPendingBindings and executeBindings only test for zero
            // or write zero, so either bit keeps the binding pending until the next run.
            mDirtyFlags = 0x2L;
        }
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own flag is clear, so a pending child alone
        // still makes the result true.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included list's pending bindings in the same pass, after the parent flag has
        // been reset.
        executeBindingsOn(listLayout);
    }
}
