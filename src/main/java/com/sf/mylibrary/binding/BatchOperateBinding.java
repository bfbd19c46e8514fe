/*
 * Binds the batch-operation bar layout to ButtonTextBinding. The public constructor has
 * mapBindings collect the view tree into four slots. The private one casts slots 1 to 3 into the
 * superclass fields and slot 0 to the root LinearLayout, then schedules a first pass. The layout
 * declares no variables or observable fields, so each bind pass only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BatchOperateBinding extends ButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvSelectAll, 1);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvBatchSendSms, 2);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvBatchOutWarehousing, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BatchOperateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views, so every index in the table must
        // stay below 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BatchOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3
        // (tvBatchOutWarehousing, tvFirst) comes before slot 2 (tvBatchSendSms, tvSecond).
        super(bindingComponent, root, 0
            , (com.sf.business.utils.view.CustomButtonView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty flag starts with all bits set. This method, called from the constructor, narrows
     * it to 1 under the lock and asks for a rebind, and executeBindings resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
