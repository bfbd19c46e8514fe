/*
 * Wraps a dialog layout made of two included sub-layouts, a search input and a list, and keeps the
 * sub-layouts' bindings in step with its own. The static table tells mapBindings that the root, in
 * slot 0, includes the title and bottom layouts at slots 1 and 2, while slots 3 and 4 are found by
 * id. Each lifecycle call, pending check, invalidation and pass is handed on to both included
 * bindings. Their change notices come back through onFieldChange, which sets one dirtyFlags bit
 * per source.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;
import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class SearchListDialogBinding extends ContainedListSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // At index 0, the root, the layout names and layout ids are paired by position with slots
        // 1 and 2.
        includes.setIncludes(0, new String[]{"dialog_title_close", "layout_bottom_two_3"}, new int[]{1, 2}, new int[]{R.layout.dialog_title_close, R.layout.layout_bottom_two_3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInputView, 3);
        sViewsWithIds.put(R.id.rlvItemList, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public SearchListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    /**
     * A BindingVariables._all notice from the bottom layout's binding sets bit 0x2. For example,
     * flags of 0 become 2, so hasPendingBindings returns true until the next pass. Any other field
     * id is ignored and reports no change.
     */
    private boolean onChangeListModel(LinearTwoTextBinding module, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(IconRelativeBinding module, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first, and then each included binding runs its own pending work,
        // since this class copies nothing into views itself.
        ViewDataBinding.executeBindingsOn(includeSecondBinding);
        ViewDataBinding.executeBindingsOn(includeBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeSecondBinding.hasPendingBindings()) {
            return true;
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full invalidation replaces the 0x1 and 0x2 change bits
            // with 0x4.
            dirtyFlags = 0x4L;
        }
        includeSecondBinding.invalidateAll();
        includeBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and field 1 is the bottom binding, matching the 2
        // passed to the superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((IconRelativeBinding) object, fieldId);
            case 1 :
                return onChangeListModel((LinearTwoTextBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSecondBinding.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }
    private SearchListDialogBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The superclass receives the bottom binding, the list, the search input and the title
        // binding in that order, which differs from their slot order.
        super(bindingComponent, root0, 2
            , (LinearTwoTextBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SearchInputView) bindings[3]
            , (IconRelativeBinding) bindings[1]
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
}
