/*
 * Binds a layout whose root LinearLayout holds a CustomItemView and a FoldListView, passing all
 * three views to FoldItemBinding. The public constructor gathers them into three slots through
 * mapBindings, and the private one casts them into the superclass and then calls invalidateAll. A
 * single dirty bit set by invalidateAll and cleared by executeBindings is the only state.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class PackingFreightBinding extends FoldItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civPackingFreight, 1);
        sViewsWithIds.put(R.id.foldListView, 2);
    }

    public PackingFreightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two id slots, so it stays one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackingFreightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root, slot 0, is passed to the superclass as its last argument instead of being
        // kept in a field of this class.
        super(bindingComponent, root, 0
            , (com.sf.business.utils.view.CustomItemView) bindings[1]
            , (com.sf.business.utils.view.FoldListView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tag on contentLayout, a superclass field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value with the single invalidate flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything.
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
            // Resets the flag; nothing else is bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
