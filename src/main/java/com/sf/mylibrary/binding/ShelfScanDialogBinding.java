/*
 * Binds a dialog layout with one included child layout and five views with ids, and passes them to
 * RecyclerSearchBinding. The bottomDialog include reports changes through local field 0, which
 * sets bit 0, and bit 1 (0x2) marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on includedSearch, a superclass field, so that
 * child is refreshed along with this binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.mylibrary.BR;

public class ShelfScanDialogBinding extends RecyclerSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the include at 1, and the views with ids at 2 to 6. The
        // include's parent is the root, at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"auto_dialog_layout_bottom_2"},
            new int[] {1},
            new int[] {com.sf.mylibrary.R.layout.auto_dialog_layout_bottom_2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvScanShelfNum, 2);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvTitle, 3);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvEditShelfNum, 4);
        sViewsWithIds.put(com.sf.mylibrary.R.id.searchInputView, 5);
        sViewsWithIds.put(com.sf.mylibrary.R.id.rlvList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShelfScanDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must match the IncludedLayouts size so that slot 6, rlvList, exists in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShelfScanDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, local field 0 in onFieldChange. bindings[1] is
        // the auto_dialog_layout_bottom_2 include, cast to TwoTextBinding3.
        super(bindingComponent, root, 1
            , (TwoTextBinding3) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sf.business.utils.view.SearchInputView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, one above the include's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        includedSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work when its own flags are zero but includedSearch
        // has bindings left to run.
        if (includedSearch.hasPendingBindings()) {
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
            case 0 :
                // Local field 0 is the only tracked field, so any other id falls through and
                // returns false.
                return onBottomDialogChanged((TwoTextBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onBottomDialogChanged(TwoTextBinding3 BottomDialog, int fieldId) {
        // Only BR.__all sets bit 0 and returns true, and other field ids leave the flags as they
        // are.
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flags are cleared before includedSearch executes, so a change it reports
                // meanwhile leaves a set bit for the next pass.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(includedSearch);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDialog
    flag mapping end*/
}
