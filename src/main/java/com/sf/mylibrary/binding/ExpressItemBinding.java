/*
 * Binds an express-company row layout: four id'd views plus the root relative layout, mapped into
 * five slots and handed to the parent. With no variables or observed fields, the dirty-flag cycle
 * only schedules a rebind and clears the flag when it runs.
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

public class ExpressItemBinding extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Begins as -1 so the binding counts as pending until the first execute sets it to 0.
     */
    private long mDirtyFlags = -1l;

    public ExpressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, and 1 to 4 are the icon, name, arrow and timeout views
        // listed below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExpressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent's root layout field, which the next line reads back to clear
        // its tag.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0]
                , (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivExpressIcon, 1);
        sViewsWithIds.put(R.id.tvExpressName, 2);
        sViewsWithIds.put(R.id.ivRightArrow, 3);
        sViewsWithIds.put(R.id.tvTimeoutDay, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any flag state with the single full-rebind bit before the rebind is
            // requested.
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
        // Any variable id yields true and nothing is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
