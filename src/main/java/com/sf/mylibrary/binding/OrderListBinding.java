/*
 * Binds a layout that nests three copies of the refresh-list include, each inside its own
 * LinearLayout, next to a tab bar, a search input, a top bar and count and commission texts.
 * Unlike its siblings, it tracks the three included bindings as local fields 0 to 2, and each
 * child's change callback sets one dirty bit. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each forward to all three children, so the included layouts rebind and
 * observe together with this one.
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
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class OrderListBinding extends SearchListBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 record a change in local field 0, 1 or 2, and 0x8 is set by
     * invalidateAll. It starts at -1, so a new instance reads as pending.
     */
    private long dirtyFlags = -1;

    static {
        // 19 slots in total: root at 0, the three include containers at 1 to 3, the three included
        // bindings at 4 to 6, and id-mapped views at 7 to 18.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // Container slot 1 holds one layout_refresh_list include whose binding is stored in slot
        // 4. The next two lines put the includes of slots 2 and 3 into slots 5 and 6.
        includedLayouts.setIncludes(1, new String[]{"layout_refresh_list"}, new int[]{4}, new int[]{R.layout.layout_refresh_list});
        includedLayouts.setIncludes(2, new String[]{"layout_refresh_list"}, new int[]{5}, new int[]{R.layout.layout_refresh_list});
        includedLayouts.setIncludes(3, new String[]{"layout_refresh_list"}, new int[]{6}, new int[]{R.layout.layout_refresh_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabBarView, 7);
        viewIdMap.put(R.id.searchInputView, 8);
        viewIdMap.put(R.id.llTopBarView, 9);
        viewIdMap.put(R.id.tvTab1, 10);
        viewIdMap.put(R.id.tvTab2, 11);
        viewIdMap.put(R.id.tvTab3, 12);
        viewIdMap.put(R.id.tvOrderCount1, 13);
        viewIdMap.put(R.id.tvCommission1, 14);
        viewIdMap.put(R.id.tvOrderCount2, 15);
        viewIdMap.put(R.id.tvCommission2, 16);
        viewIdMap.put(R.id.tvOrderCount3, 17);
        viewIdMap.put(R.id.tvCommission3, 18);
    }

    public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 registers three local fields, matching ids 0 to 2 in onFieldChange. Slots 4 to 6
        // are cast to RefreshListBinding because mapBindings stores the included binding itself
        // there, not a view.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (RefreshListBinding) bindings[4]
                , (RefreshListBinding) bindings[5]
                , (RefreshListBinding) bindings[6]
                , (SearchInputView) bindings[8]
                , (TabBarView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
        );
        // Containers 1 to 3 were found by tag rather than by id, so their tags are cleared here,
        // just as the root's tag is below.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id. An id outside 0 to 2 returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onRefreshListOneChanged((RefreshListBinding) object, fieldId);
            case 1:
                return onRefreshListTwoChanged((RefreshListBinding) object, fieldId);
            case 2:
                return onRefreshListThreeChanged((RefreshListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onRefreshListOneChanged(RefreshListBinding dataBinding, int fieldId) {
        // Only an all-fields change from the child marks this binding dirty, and any other field
        // id returns false. Example: flags of 0x8 after invalidateAll become 0x9 here.
        if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onRefreshListTwoChanged(RefreshListBinding dataBinding, int fieldId) {
        // Same rule as field 0 but sets bit 0x2, so flags of 0x8 become 0xA.
        if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onRefreshListThreeChanged(RefreshListBinding dataBinding, int fieldId) {
        // Same rule again with bit 0x4, so flags of 0x8 become 0xC.
        if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags first, then flushes each included binding so its pending
            // changes reach its views in the same pass. This binding has no view updates of its
            // own.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.filterBar);
        ViewDataBinding.executeBindingsOn(this.sortBar);
        ViewDataBinding.executeBindingsOn(this.dateBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set. The children are asked only when the own flags are
            // zero, and the first child that reports pending work ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        if (sortBar.hasPendingBindings()) {
            return true;
        }
        if (dateBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x8 instead of OR-ing it in, then invalidates each child
            // before scheduling a single rebind.
            dirtyFlags = 0x8;
        }
        filterBar.invalidateAll();
        sortBar.invalidateAll();
        dateBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so observation in the included layouts follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filterBar.setLifecycleOwner(lifecycleOwner);
        sortBar.setLifecycleOwner(lifecycleOwner);
        dateBar.setLifecycleOwner(lifecycleOwner);
    }
}
