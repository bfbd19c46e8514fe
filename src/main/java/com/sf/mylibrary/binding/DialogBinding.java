/*
 * Binds a dialog layout that has a title text, a content text and one included bottom layout,
 * which it drives as a child binding. mapBindings creates the included layout's binding, and the
 * constructor registers it as contained. Invalidation, pending checks, the lifecycle owner and
 * rebinding are each passed on to the child after this binding's own work. No variables or
 * observed fields are held, so rebinding clears the dirty flag and runs the child's bindings.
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

import com.sf.mylibrary.R;

public class DialogBinding extends TwoTextBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Four slots: the root at 0, the include at 1, and the two text ids at 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Places the bottom layout inside the slot-0 view and stores its binding in bindings[1].
        includes.setIncludes(0,
                new String[]{"auto_dialog_layout_bottom_2"},
                new int[]{1},
                new int[]{R.layout.auto_dialog_layout_bottom_2});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvContent, 3);
    }

    // views
    @Nullable
    private final TwoTextBinding3 includedBinding;
    @NonNull
    private final LinearLayout rootLayout;

    // runtime

    private long dirtyFlags = -1;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2]);
        this.includedBinding = (TwoTextBinding3) bindings[1];
        // Registers the child with this binding, so the child's rebinds go through this one.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh reaches the included layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this binding's pass.
        executeBindingsOn(includedBinding);
    }
}
