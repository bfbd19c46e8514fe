/*
 * Binds a dialog list layout whose header is the included dialog_title_close layout. mapBindings
 * fills a three-slot array: the root LinearLayout in slot 0, the include's IconRelativeBinding in
 * slot 1 and the lvItemList ListView in slot 2. The class holds no variables, and mDirtyFlags is
 * its only state. invalidateAll sets it to 0x2, it is ORed with 0x1 when the include reports a
 * change, and executeBindings clears it. Rebinds, pending checks, invalidation and the lifecycle
 * owner are also passed to contentBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class DialogListBinding extends DialogListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 3 matches the mapBindings count. The include sits inside the slot-0 view, and
        // its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"dialog_title_close"}, new int[]{1}, new int[]{com.sf.mylibrary.R.layout.dialog_title_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvItemList, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are reset under the lock first, and then contentBinding runs. A change it
        // reports during its pass sets 0x1 again, which survives to the next pass.
        executeBindingsOn(contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Own flags of 0 with a dirty contentBinding still
        // return true.
        if (contentBinding.hasPendingBindings()) {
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
                // This is a plain assignment, so a pending 0x1 becomes 0x2. contentBinding is
                // invalidated before requestRebind so the scheduled pass runs it too.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the one observed field slot created by the 1 given to the super
                // constructor. The object is cast to IconRelativeBinding, so that slot must hold
                // that type.
                return onIncludedChange((IconRelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChange(IconRelativeBinding object, int fieldId) {
            // Only the all-fields id sets bit 0x1 and asks for a rebind. For example, flags of 0
            // become 0x1, and flags of 0x2 become 0x3.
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
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    public DialogListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // bindings[1] is cast to IconRelativeBinding, so the include entry in the static block
        // must keep that binding in slot 1.
        super(bindingComponent, root, 1, (ListView) bindings[2], (IconRelativeBinding) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
