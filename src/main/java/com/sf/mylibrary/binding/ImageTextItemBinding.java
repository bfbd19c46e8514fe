/*
 * Binds an image-and-text item laid out in a ConstraintLayout. Six slots are mapped: the root kept
 * here, an image view, three text views and a guideline, which the private constructor passes to
 * the parent. There are no variables to bind, so each rebind only resets the dirty flag to zero.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class ImageTextItemBinding extends GuideImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    /**
     * All bits set at construction, so a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1l;

    public ImageTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0 and the five ids at 1 to 5. The guideline needs a slot too because
        // it has an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline in slot 5 comes first in the parent's parameter order, followed by the
        // image in slot 1 and the texts in slots 3, 4 and 2.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5], (ImageView) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[4], (TextView) bindings[2]);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the view has been captured.
        this.rootConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView9, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.guideline28, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough, since the flag is only tested against zero.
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
        // No observed fields exist, so no change notice can trigger a rebind.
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
