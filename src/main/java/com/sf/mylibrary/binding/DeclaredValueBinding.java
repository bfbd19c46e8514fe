/*
 * Binds the declared-value form. A static table gives each view id a slot, mapBindings fills a
 * 7-slot array from the inflated view, and the slots are passed to the superclass. A nested
 * binding for the included bottom layout sits in slot 1. It is bound, checked, invalidated and
 * given the lifecycle owner together with this one. dirtyFlags, locked on this, records the
 * rebinds still to run.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.BindingVariables;

public class DeclaredValueBinding extends EditFormBinding {

    /**
     * One include under root slot 0: layout_bottom_two_3 goes into slot 1. The size 7 matches the
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(7);
    /**
     * Ids take slots 2 to 6, after the root and the include.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includes.setIncludes(0
            , new String[] {"layout_bottom_two_3"}
            , new int[] {1}
            , new int[] {com.sf.mylibrary.R.layout.layout_bottom_two_3});
        viewIdMap.put(com.sf.mylibrary.R.id.tabBarView, 2);
        viewIdMap.put(com.sf.mylibrary.R.id.tvValueTag, 3);
        viewIdMap.put(com.sf.mylibrary.R.id.etDeclaredValue, 4);
        viewIdMap.put(com.sf.mylibrary.R.id.tvFreight, 5);
        viewIdMap.put(com.sf.mylibrary.R.id.tvServiceContent, 6);
    }

    /**
     * Bit 0x2 comes from invalidateAll and bit 0x1 from a full change in the include. -1L at the
     * start keeps a bind pending until the first run.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public DeclaredValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private DeclaredValueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There is one observed local field: id 0, the included binding.
        super(bindingComponent, view, 1
            , (com.sf.mylibrary.binding.LinearTwoTextBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.sf.business.utils.view.TabBarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the RelativeLayout root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before binding, so a change flagged during the pass is kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        // Runs the include's bind in the same pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state counts as this binding's own.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x2; any nonzero value keeps a bind pending.
                dirtyFlags = 0x2L;
        }
        // Invalidates the include too, so both rebind on the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; other ids return false.
        switch (localFieldId) {
        case 0 :
            return onVariableChanged((com.sf.mylibrary.binding.LinearTwoTextBinding) object, fieldId);
        }
        return false;
    }

    // Marks this binding dirty when the included layout reports a full change.
    private boolean onVariableChanged(LinearTwoTextBinding headerBinding, int fieldId) {
        // Other field ids return false without touching the flags. For example, 0x2 after
        // invalidateAll becomes 0x3 here, and 0 after executeBindings.
        if (fieldId == BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
