/*
 * Binds a time-filter layout that includes a refresh list. mapBindings builds both the views and
 * the child binding, and the constructor casts them for the parent. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the child, so the two
 * bindings stay in step. A change to the child as a whole sets a dirty bit, which triggers a
 * rebind of this binding.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.BR;
import com.sf.mylibrary.R;

public class TimeFilterBindingImpl extends AbstractTimeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the view holding the include at 1, the include's binding at 2,
        // and ids at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Tells mapBindings that the view in slot 1 contains layout_refresh_list, and that its
        // binding goes into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_refresh_list"},
            new int[] {2},
            new int[] {R.layout.layout_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 3);
        sViewsWithIds.put(R.id.rlTimeOrType, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvTotalNum, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover the highest slot used, 6, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TimeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included refresh binding. rlTimeOrType is
        // taken from slot 4, where its id is mapped.
        super(bindingComponent, root, 1
            , (com.sf.mylibrary.binding.RefreshListBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sf.business.utils.view.TabBarView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root. The next line clears the one on slot 1 likewise.
        this.mboundView0.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it calls refreshBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included list.
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the child has work, so a pending rebind of the list is not
        // skipped.
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        refreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRefreshBinding((RefreshListBinding) object, fieldId);
    }

    private boolean onChangeRefreshBinding(RefreshListBinding refreshBinding, int fieldId) {
        // Only a change to the whole object (BR._all) counts. Any specific property id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                // For example, after invalidateAll the flags are 0x2, and this makes them 0x3.
                // Returning true lets the base class request a rebind.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this same pass.
        executeBindingsOn(refreshBinding);
    }
    // dirty flag: bit 0 marks a change of the included refresh list, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
