/*
 * Wraps a layout with a title text, an image list and a confirm text as a typed holder with no
 * bound variables. mapBindings fills four slots from the root and the id table. The list and the
 * two texts go to the superclass, and the root layout stays in this class's own rootLayout field.
 * invalidateAll and executeBindings only set and clear dirtyFlags, so a pass changes no views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

public class TitleListConfirmBinding extends RecyclerTwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rlvImageList, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks a pass as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public TitleListConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
    private TitleListConfirmBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The order differs from the ids: the list from slot 2, the confirm text from slot 3, then
        // the title from slot 1.
        super(bindingComponent, root0, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns false for every notice, since the 0 passed to the superclass registers no
        // observed fields.
        return false;
    }
}
