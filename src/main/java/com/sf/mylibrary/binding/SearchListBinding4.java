/*
 * Connects a layout of one list include and one search input. The constructor fills a 3-slot
 * array, passes slot 1 as refreshList and slot 2 as the SearchInputView, and then schedules a
 * pass. Every later call only forwards to refreshList, while mDirtyFlags notes whether this
 * binding still owes a pass.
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
 * Binds the fragment_send_order_search layout: the root at slot 0, 1 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class SearchListBinding4 extends SearchInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the layout_refresh_list include at 1 and searchInputView at
        // 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInputView, 2);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SearchListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RefreshListBinding) bindings[1]
            , (SearchInputView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit above the one local field, 1 << 1 = 0x2; executeBindings returns it to
            // 0.
            mDirtyFlags = 0x2L;
        }
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clean, the answer falls to the included list.
        if (refreshList.hasPendingBindings()) {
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
        // Keeps the included list on the same lifecycle owner.
        refreshList.setLifecycleOwner(lifecycleOwner);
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
        // The flags are reset first; the only binding work is refreshList's own pending pass.
        executeBindingsOn(refreshList);
    }
}
