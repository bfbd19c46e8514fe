/*
 * Concrete binding for a search dialog layout that combines two included child layouts, a title
 * include and a bottom include, with a search input view and an item list. The constructor maps
 * the root into a five-slot array, passes the child bindings and views to BaseSearchDialogBinding,
 * tags the root and marks everything dirty. mDirtyFlags holds one bit per child plus one bit for
 * this binding. onFieldChange sets a child's bit, hasPendingBindings reports any set bit or any
 * pending child, and executeBindings clears the word and then runs each child's bindings.
 * Lifecycle owner and invalidation are forwarded to both children so they stay in step with the
 * parent.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.BR;
import com.sf.mylibrary.R;

/**
 * 搜索对话框
 */

public class SearchDialogBinding extends BaseSearchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes dialog_title_close at slot 1 and layout_bottom_one at slot 2, and
        // mapBindings places a binding for each included layout in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                        new String[] {"dialog_title_close", "layout_bottom_one"},
                        new int[] {1, 2},
                        new int[] {R.layout.dialog_title_close, R.layout.layout_bottom_one});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInputView, 3);
        sViewsWithIds.put(R.id.rlvItemList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is titleBinding and 1 is confirmBinding, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sf.mylibrary.binding.ConfirmBindingBase) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sf.business.utils.view.SearchInputView) bindings[3]
            , (com.sf.mylibrary.binding.DialogTitleCloseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit 0x4 is set here; the children are invalidated
                // directly on the next two lines instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        confirmBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the dialog count as pending even when this binding's own
        // flags are 0.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (confirmBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.sf.mylibrary.binding.DialogTitleCloseBinding) object, fieldId);
            case 1 :
                return onBottomBindingChanged((com.sf.mylibrary.binding.ConfirmBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onBottomBindingChanged(com.sf.mylibrary.binding.ConfirmBindingBase BottomBinding, int fieldId) {
        // Only a BR.all notification marks the bottom include dirty: mDirtyFlags |= 0x2 turns, for
        // example, 0x1 into 0x3. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBindingChanged(com.sf.mylibrary.binding.DialogTitleCloseBinding TitleBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit instead of being wiped out.
        executeBindingsOn(titleBinding);
        executeBindingsOn(confirmBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        confirmBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): confirmBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
