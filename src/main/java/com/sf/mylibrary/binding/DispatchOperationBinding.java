/*
 * Concrete binding for a list item layout with ten views found by id and one included layout. The
 * constructor maps twelve slots, passes them to the base class in argument order, and invalidates.
 * The included info binding follows this binding through each step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all reach it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.mylibrary.R;

/**
 * Binds the adapter_dispatch_manager_list layout: the root at slot 0, 10 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class DispatchOperationBinding extends DispatchManagerListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 6 is the included layout, and the ids take slots 1 to 5 and 7 to 11, so the id
        // table skips 6. With the root at 0, that makes twelve slots.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_dispatch_task"},
            new int[] {6},
            new int[] {R.layout.layout_dispatch_task});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.cashPayButton, 2);
        sViewsWithIds.put(R.id.collectButton, 3);
        sViewsWithIds.put(R.id.detailLayout, 4);
        sViewsWithIds.put(R.id.exceptionButton, 5);
        sViewsWithIds.put(R.id.nonCashPayButton, 7);
        sViewsWithIds.put(R.id.outStockButton, 8);
        sViewsWithIds.put(R.id.photoOutStockButton, 9);
        sViewsWithIds.put(R.id.removeButton, 10);
        sViewsWithIds.put(R.id.smsButton, 11);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public DispatchOperationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DispatchOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in order 1 to 11, matching the base constructor's argument order.
        // This puts the include in the info parameter, between exceptionButton and
        // nonCashPayButton.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (DispatchTaskBinding) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (CustomButtonView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) sits just above the one local field slot reserved in the super call.
            mDirtyFlags = 0x2L;
        }
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info.hasPendingBindings()) {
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
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        info.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work after this binding's flag is cleared, in the
        // same pass.
        executeBindingsOn(info);
    }
}
