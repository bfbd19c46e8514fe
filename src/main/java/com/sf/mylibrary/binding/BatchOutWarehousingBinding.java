/*
 * Binds a batch out-warehousing list layout that embeds a refresh-list layout with its own
 * binding. Twelve slots are mapped: the two containers, the included binding and nine id'd views.
 * The private constructor casts these and passes them to the parent in its parameter order.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the included
 * binding. A change the child reports sets bit 0x1 here, so both rebind in one pass.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class BatchOutWarehousingBinding extends OutWarehousingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout linearTop;
    @NonNull
    private final android.widget.LinearLayout linearBottom;
    /**
     * The start value of -1 sets both bits: 0x1 for a child change and 0x2 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1l;

    public BatchOutWarehousingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 and 1 are the containers, 2 is the included binding, and 3 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BatchOutWarehousingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on slot numbers. For example, bindings[9] is the select-all button mapped
        // in the static block and bindings[2] is the included binding, so changing the id map
        // means changing these casts to match.
        super(bindingComponent, root, 1
                , (CustomButtonView) bindings[9], (android.widget.LinearLayout) bindings[7]
                , (LayoutRefreshListBinding) bindings[2], (TabBarView) bindings[3], (TextView) bindings[11]
                , (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[4]);
        this.linearTop = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on this container after it has been found.
        this.linearTop.setTag(null);
        this.linearBottom = (android.widget.LinearLayout) bindings[1];
        this.linearBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The container in slot 1 holds the include, and its binding is created into slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_refresh_list"}, new int[]{2}, new int[]{R.layout.layout_refresh_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 3);
        sViewsWithIds.put(R.id.tvTotalCount, 4);
        sViewsWithIds.put(R.id.tvScreenTab, 5);
        sViewsWithIds.put(R.id.tvSortTab, 6);
        sViewsWithIds.put(R.id.llPromptView, 7);
        sViewsWithIds.put(R.id.tvPrompt, 8);
        sViewsWithIds.put(R.id.cbvSelectAll, 9);
        sViewsWithIds.put(R.id.tvBatchOutWarehousing, 10);
        sViewsWithIds.put(R.id.tvBatchAbnormalOutWarehousing, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2l;
        }
        // Invalidates the embedded list as well, so its views are rebound together with this
        // layout.
        this.includeRefreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the child has work, even after its own flags are
        // cleared.
        if (this.includeRefreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((LayoutRefreshListBinding) object, fieldId);
        }
        return false;
    }

    // Marks this binding dirty when the included layout reports a change of all its fields.
    private boolean onChangeIncludedBinding(LayoutRefreshListBinding Included, int fieldId) {
        // Field changes other than the all-fields notice are ignored and return false.
        if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe on one lifecycle.
        this.includeRefreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first and then executes the child, so the child's work runs within this
        // pass.
        executeBindingsOn(includeRefreshList);
    }
}
