/*
 * Wraps an inflated layout with name, hint and money text views as a typed holder that binds no
 * variables. The public constructor lets mapBindings fill a four-slot array from the root and the
 * id table. The private constructor then casts the slots and passes them to the superclass.
 * Rebinding does no view work: invalidateAll sets dirtyFlags and requests a pass, and
 * executeBindings just clears it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class ItemNameHintMoneyBinding extends LinearThreeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
    }

    /**
     * Starts as -1, so every bit is set and a first pass is pending before any call.
     */
    private long dirtyFlags = -1L;
    public ItemNameHintMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private ItemNameHintMoneyBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The id order is name 1, hint 2, money 3, but the superclass receives hint, money and
        // name, so a change to either order must be matched in the other.
        super(bindingComponent, root0, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
