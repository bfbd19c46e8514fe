/*
 * Connects an inflated card row layout to its views through Android data binding. The public
 * constructor maps the view tree into a four-slot array, the private one passes those slots to the
 * parent, and the flag methods run the usual invalidate, pending-check and execute cycle. No
 * variables or observed fields are bound, so a rebind only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class BankCardItemBinding extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1l;

    public BankCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 3 come from sViewsWithIds, so the array size 4 must
        // cover index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BankCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent that no observed fields are tracked. The casts follow the
        // parent's parameter order: slot 1 icon, slot 3 delete layout, slot 0 root, slot 2 text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0]
                , (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-bits start value to the single full-rebind bit and schedules a rebind.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBankIcon, 1);
        sViewsWithIds.put(R.id.tvCardNum, 2);
        sViewsWithIds.put(R.id.rlDelete, 3);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
