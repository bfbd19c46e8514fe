/*
 * Binds a company-row layout of an icon and three text views, with no variables and no observed
 * fields. mapBindings fills a five-slot array: the root LinearLayout in slot 0, and the
 * ivCompanyIcon, tvName, tvTime and tvMoney views in slots 1 to 4. The constructor hands all five
 * to the base class. mDirtyFlags is the only state: all bits are set at first, it becomes 0x1
 * after invalidateAll and 0 after executeBindings.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class CompanyItemBinding3 extends CompanyItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCompanyIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CompanyItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: slot 0 for the root plus the four id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The argument order in this call differs from the slot numbers, since bindings[4] comes
        // before bindings[2] and bindings[3]. Keep each cast matched to its slot when editing.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // rootLayout is inherited from the base class, not declared here. Clearing its tag frees
        // the tag mapBindings read, and setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
