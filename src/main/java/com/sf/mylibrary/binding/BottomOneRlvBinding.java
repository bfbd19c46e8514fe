/*
 * Binds a screen layout with a recycler list, a tab bar and one included bottom layout, and keeps
 * that included binding in step with its own. mapBindings gets a four-slot array: the root at 0,
 * the include at 1 and ids at 2 and 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on includeBinding. So the include is invalidated, checked, given
 * the same lifecycle owner and rebound along with this binding.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_express_company_setting layout: the root at slot 0, 2 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class BottomOneRlvBinding extends ContainedRecyclerTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // Declares that root slot 0 contains the layout_bottom_one include, whose binding goes in
        // slot 1. The array size of 4 matches the count passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tabBarView, 3);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public BottomOneRlvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomOneRlvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field to the super constructor, where the other concrete bindings here
        // pass 0.
        super(bindingComponent, root, 1
            , (ConfirmBindingBase) bindings[1]
            , (RecyclerView) bindings[2]
            , (TabBarView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only. hasPendingBindings tests only for a nonzero value, so any set bit
            // counts as pending.
            mDirtyFlags = 0x2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then lets the library run the include's pending
        // bindings.
        executeBindingsOn(includeBinding);
    }
}
