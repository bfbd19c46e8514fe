/*
 * Binds the bottom-tab list layout. mapBindings fills a four-slot array from the view tree. The
 * included layout_bottom_two_3 binding goes into slot 1, the tabBarView into slot 2 and the
 * rlvItemList into slot 3. The class holds no variables, and its only state is the mDirtyFlags bit
 * mask: invalidateAll sets it, onIncludedChange ORs into it, and executeBindings clears it.
 * Rebinds, pending checks, invalidation and the lifecycle owner are also passed on to the child
 * binding recyclerContent.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class BottomTabListBinding extends BottomTabListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the count given to mapBindings. The call below says the view in slot
        // 0 contains one include, and that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_bottom_two_3"}, new int[]{1}, new int[]{com.sf.mylibrary.R.layout.layout_bottom_two_3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 2);
        sViewsWithIds.put(R.id.rlvItemList, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set, so a new instance reports pending bindings until the first
     * executeBindings. The constructor's invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the child runs. If the child reports a change
        // during its own pass, the 0x1 set by onIncludedChange survives to the next pass.
        executeBindingsOn(recyclerContent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock. For example, own flags of 0 with a dirty child
        // still return true.
        if (recyclerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is replaced by 0x2.
                // Either value keeps hasPendingBindings true, and the child is invalidated before
                // requestRebind so the scheduled pass finds it dirty.
                mDirtyFlags = 0x2L;
        }
        recyclerContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field slot, matching the count 1 passed to the super
                // constructor. Any other id returns false.
                return onIncludedChange((com.sf.mylibrary.binding.LinearTwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChange(LinearTwoTextBinding object, int fieldId) {
            // Only the all-fields notification sets bit 0x1 and asks for a rebind. For example,
            // flags of 0x2 become 0x3, while any other field id sets no bit.
            if (fieldId == BindingVariables._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerContent.setLifecycleOwner(lifecycleOwner);
    }

    public BottomTabListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomTabListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passing 1 reserves one observed field slot. bindings[0] is the root layout, which is
        // kept in the field below rather than passed up.
        super(bindingComponent, root, 1, (com.sf.mylibrary.binding.LinearTwoTextBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.sf.business.utils.view.TabBarView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the first scheduled pass starts only after every field and tag is
        // set.
        invalidateAll();
    }

}
