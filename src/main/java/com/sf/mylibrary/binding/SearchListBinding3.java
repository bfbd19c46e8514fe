/*
 * Binds a layout made mostly of includes: the constructor fills a 9-slot array, hands six included
 * bindings and two search inputs to SearchLayoutBinding, and schedules the first pass. This class
 * has no expressions of its own. Each lifecycle method therefore fans out to all six includes in
 * the same fixed order, bottomBinding through titleBar. mDirtyFlags only records that a pass is
 * due.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.SearchInputView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_queuing_pick_up_list layout: the root at slot 0, 2 views found by id and 6
 * included layouts. It has no variables or observed fields.
 */
public class SearchListBinding3 extends SearchLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six includes of the root, at slots 1, 2, 4, 5, 6 and 8. layout_refresh_list and
        // adapter_scanning_warehousing each appear twice, so each copy gets its own slot and its
        // own binding.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one", "layout_refresh_list", "layout_title", "adapter_scanning_warehousing", "layout_refresh_list", "adapter_scanning_warehousing"},
            new int[] {1, 2, 4, 5, 6, 8},
            new int[] {R.layout.layout_bottom_one, R.layout.layout_refresh_list, R.layout.layout_title, R.layout.adapter_scanning_warehousing, R.layout.layout_refresh_list, R.layout.adapter_scanning_warehousing});
        // Only slots 3 and 7 are id lookups; with the root at slot 0, all nine slots are taken.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInputView, 3);
        sViewsWithIds.put(R.id.searchView, 7);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SearchListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 6, matching the six included bindings passed here.
        super(bindingComponent, root, 6
            , (ConfirmBindingBase) bindings[1]
            , (RefreshListBinding) bindings[2]
            , (SearchInputView) bindings[3]
            , (LayoutTitleBinding) bindings[4]
            , (AdapterScanningWarehousingBinding) bindings[5]
            , (RefreshListBinding) bindings[6]
            , (SearchInputView) bindings[7]
            , (AdapterScanningWarehousingBinding) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is 1 shifted left by 6, the local field count, so it sits above every field
            // bit; hasPendingBindings only cares that it is nonzero.
            mDirtyFlags = 0x40L;
        }
        // Every include is invalidated before requestRebind, so the next pass reruns all six.
        bottomBinding.invalidateAll();
        refreshListBinding.invalidateAll();
        titleBinding.invalidateAll();
        bottomBar.invalidateAll();
        listContent.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first include that reports pending work, so later includes are
        // asked only if the earlier ones are clean.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (listContent.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        // Each include gets the same owner as this binding.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        listContent.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the includes' pending bindings one by one, in the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(bottomBinding);
        executeBindingsOn(refreshListBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(bottomBar);
        executeBindingsOn(listContent);
        executeBindingsOn(titleBar);
    }
}
