/*
 * Concrete binding for a tab list layout with five CustomTopBarView tabs, a search input, three
 * text views and an included refresh list. The constructor maps the root into a thirteen-slot
 * array and passes the views and the included RefreshListBinding to BaseTabListBinding. It then
 * clears the tags of the two LinearLayouts it keeps, tags the root and invalidates everything.
 * mDirtyFlags uses bit 0x1 for the refresh list and bit 0x2 for this binding. Invalidation,
 * pending checks, execution and the lifecycle owner all reach the child as well as the parent.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.BR;
import com.sf.mylibrary.R;

public class TabListBinding2 extends BaseTabListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 1, the tabLayout LinearLayout, not on the root, and the
        // binding for layout_refresh_list goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                        new String[] {"layout_refresh_list"},
                        new int[] {2},
                        new int[] {R.layout.layout_refresh_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3–12, e.g. R.id.ctvMyTab to bindings[4] and R.id.tvSortTab to
        // bindings[12]; the count of 13 passed to mapBindings covers slots 0–12.
        sViewsWithIds.put(R.id.llTopBarView, 3);
        sViewsWithIds.put(R.id.ctvMyTab, 4);
        sViewsWithIds.put(R.id.ctvAgentTab, 5);
        sViewsWithIds.put(R.id.searchInputView, 6);
        sViewsWithIds.put(R.id.ctvStayOutWarehousing, 7);
        sViewsWithIds.put(R.id.ctvAbnormal, 8);
        sViewsWithIds.put(R.id.ctvAlreadyOutWarehousing, 9);
        sViewsWithIds.put(R.id.tvBatchSelectTab, 10);
        sViewsWithIds.put(R.id.tvScreenTab, 11);
        sViewsWithIds.put(R.id.tvSortTab, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topBarLayout;
    @NonNull
    private final android.widget.LinearLayout tabLayout;

    public TabListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The top-bar tabs are passed in the superclass parameter order, so slot 8 (ctvAbnormal) comes
     * first and slot 4 (ctvMyTab) comes fourth.
     */
    private TabListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: refreshList at id 0, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.sf.business.utils.view.CustomTopBarView) bindings[8]
            , (com.sf.business.utils.view.CustomTopBarView) bindings[5]
            , (com.sf.business.utils.view.CustomTopBarView) bindings[9]
            , (com.sf.business.utils.view.CustomTopBarView) bindings[4]
            , (com.sf.business.utils.view.CustomTopBarView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sf.mylibrary.binding.RefreshListBinding) bindings[2]
            , (com.sf.business.utils.view.SearchInputView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // bindings[0] and bindings[1] are kept only as private fields here; clearing their tags
        // removes the layout tags that were used to find them.
        this.topBarLayout = (android.widget.LinearLayout) bindings[0];
        this.topBarLayout.setTag(null);
        this.tabLayout = (android.widget.LinearLayout) bindings[1];
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit 0x2 is set; the child's bit 0x1 stays clear because
                // refreshList is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        if (refreshList.hasPendingBindings()) {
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
                return onRefreshListChanged((com.sf.mylibrary.binding.RefreshListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshListChanged(com.sf.mylibrary.binding.RefreshListBinding RefreshListBinding, int fieldId) {
        // Only BR.all counts: mDirtyFlags |= 0x1 turns 0x0 into 0x1, which makes
        // hasPendingBindings return true until executeBindings resets the flags.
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
        // Flags are cleared first, so a change the included list reports while running its own
        // pending bindings sets a new bit.
        executeBindingsOn(refreshList);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so its observations follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 1 (0x2L): null
    flag mapping end*/
}
