/*
 * Binds a layout that includes two child layouts and five views with ids, passes them to
 * TabSearchBaseBinding, and keeps the included bindings in step with this one. Dirty state is one
 * long value. Bits 0 and 1 are set when bottomTwo or refreshList reports that all its fields
 * changed, and bit 2 (0x4) marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so callers only
 * need to drive this outer binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.BR;

public class SendReceiveTabBinding extends TabSearchBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the two includes at 1 and 2, and the views with ids at 3 to
        // 7. The first argument, 0, names the root as the parent of both includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list", "layout_bottom_two"},
            new int[] {1, 2},
            new int[] {com.sf.mylibrary.R.layout.layout_refresh_list, com.sf.mylibrary.R.layout.layout_bottom_two});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sf.mylibrary.R.id.tabBarView, 3);
        sViewsWithIds.put(com.sf.mylibrary.R.id.searchInputView, 4);
        sViewsWithIds.put(com.sf.mylibrary.R.id.llTopBarView, 5);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvSendTab, 6);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvReceivedTab, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SendReceiveTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the size given to IncludedLayouts, or slots 3 to 7 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendReceiveTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives ViewDataBinding two observer slots, used as local field ids 0 and 1 in
        // onFieldChange. Slot 1, the layout_refresh_list include, is passed as bottomTwo, and slot
        // 2, layout_bottom_two, is passed as refreshList.
        super(bindingComponent, root, 2
            , (LinearTextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (RefreshListBinding) bindings[1]
            , (com.sf.business.utils.view.SearchInputView) bindings[4]
            , (TabBarView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two include bits, so a full invalidation is kept apart from a
                // change reported by either include.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the executeBindingsOn calls in the next pass
        // rebind them fully.
        bottomTwo.invalidateAll();
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending while either include still has bindings to run, even
        // if its own flags are zero.
        if (bottomTwo.hasPendingBindings()) {
            return true;
        }
        if (refreshList.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            // Local field 0 is bottomTwo and local field 1 is refreshList, matching the flag
            // mapping below.
            case 0 :
                return onBottomTwoChanged((RefreshListBinding) object, fieldId);
            case 1 :
                return onRefreshListChanged((LinearTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomTwoChanged(RefreshListBinding BottomTwo, int fieldId) {
        // Only BR.__all sets the bit and returns true, so any other field id requests no rebind.
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshListChanged(LinearTextBinding RefreshList, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomTwo.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the includes run. A change raised while
                // they execute then sets a fresh bit and is not lost.
                mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings as part of this pass, in the
        // order bottomTwo then refreshList.
        executeBindingsOn(bottomTwo);
        executeBindingsOn(refreshList);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomTwo
        flag 1 (0x2L): refreshList
    flag mapping end*/
}
