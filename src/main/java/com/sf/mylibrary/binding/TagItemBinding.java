/*
 * Binds a tag-chip layout of a root RelativeLayout, a tvTag text view and an ivDelete image, with
 * no variables and no observed fields. mapBindings fills three slots: root in 0, tvTag in 1 and
 * ivDelete in 2. All three go to the base class. mDirtyFlags is set to every bit at first, to 0x1
 * by invalidateAll and to 0 by executeBindings, and hasPendingBindings only tests it for non-zero.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class TagItemBinding extends TagItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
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

    public TagItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The image in slot 2 is passed first and the text in slot 1 last, following the base
        // class's parameter order rather than slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the tag work, so the first scheduled pass sees a fully built binding.
        invalidateAll();
    }

}
