/*
 * Concrete IconBinding for a layout of a container and five texts. mapBindings fills a six-slot
 * array: slots 1 to 5 come through sViewsWithIds, and slot 0, the container, comes through its
 * layout tag. The private constructor casts the slots into the superclass, clears the container's
 * tag, tags the root and marks the binding dirty. Since no variables exist, a rebind only resets
 * mDirtyFlags.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class SelectNumberItemBindingImpl extends IconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For instance, R.id.tvLoadCarConnection maps to slot 4, and bindings[4] is the first
        // TextView passed to the superclass, ahead of slots 2, 3, 1 and 5.
        sViewsWithIds.put(R.id.tvSelectNumber, 1);
        sViewsWithIds.put(R.id.tvReturnLittleBrother, 2);
        sViewsWithIds.put(R.id.tvReturnWarehouse, 3);
        sViewsWithIds.put(R.id.tvLoadCarConnection, 4);
        sViewsWithIds.put(R.id.tvTransferPoint, 5);
    }

    public SelectNumberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call, made by the constructor,
                // replaces that with the single bit 0x1. requestRebind then schedules
                // executeBindings, which sets it to 0.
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
