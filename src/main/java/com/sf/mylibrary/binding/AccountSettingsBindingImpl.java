/*
 * Concrete binding built from one root view. mapBindings collects the views listed in
 * sViewsWithIds into an array, and the private constructor casts them and hands them to
 * AccountSettingsBinding. It then tags the root with this binding and marks the binding dirty. The
 * layout has no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class AccountSettingsBindingImpl extends AccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For instance, R.id.modifyPassword
        // goes to slot 2, which the constructor casts to CustomItemView; slot 0 is left for the
        // root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 1);
        sViewsWithIds.put(R.id.modifyPassword, 2);
        sViewsWithIds.put(R.id.modifyUserAccount, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sf.business.utils.view.CustomItemView) bindings[2]
            , (com.sf.business.utils.view.CustomItemView) bindings[3]
            , (com.sf.business.utils.view.TabBarView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this constructor call narrows it to
                // 0x1. Any nonzero value counts as pending, until executeBindings resets it to 0.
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
