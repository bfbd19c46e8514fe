/*
 * Turns an inflated view tree into a binding: the public constructor asks mapBindings for a
 * five-slot array, hands slots 1 to 4 to the superclass and keeps slot 0 as the root. Rebinding is
 * tracked by one dirty-flag word guarded by the instance lock. invalidateAll, hasPendingBindings
 * and executeBindings each act on that word first and then repeat the same call on includedList
 * and includedToolbar, so the nested bindings refresh in step with this one.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_packing_materiel layout: the root at slot 0, 2 views found by id and 2
 * included layouts. It has no variables or observed fields.
 */
public class RefreshListSearchBinding extends ContainedSearchTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the binding array; setIncludes(0, ...) puts both includes under the
        // root view at index 0, filling slots 1 and 2 in the order of their names and layout ids.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list", "layout_bottom_one"},
            new int[] {1, 2},
            new int[] {R.layout.layout_refresh_list, R.layout.layout_bottom_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RefreshListSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per include; this is why the full-rebind bit set in
        // invalidateAll is 0x4.
        super(bindingComponent, root, 2
            , (RefreshListBinding) bindings[1]
            , (ConfirmBindingBase) bindings[2]
            , (SearchInputView) bindings[3]
            , (TabBarView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, the first bit past the two local field slots.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the includes as well means a full rebind of this layout also refreshes the
        // nested ones.
        includedList.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The answer is true if this binding's own flags are set or if either include still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedList.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is stored; the result is true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedList.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes run, so an invalidate that arrives during
            // the pass sets the bits again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in this same pass.
        executeBindingsOn(includedList);
        executeBindingsOn(includedToolbar);
    }
}
