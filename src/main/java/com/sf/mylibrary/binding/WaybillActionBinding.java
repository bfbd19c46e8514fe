/*
 * Maps nine ids plus the root into an array and hands them, cast to their widget types, to
 * CheckSubmitBaseBinding in that class's argument order. Construction clears the ConstraintLayout
 * root's tag, attaches the binding to the root and schedules a first rebind. Later rebinds only
 * reset the dirty flag, since no fields are observed.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binding for three check items, the network-id row and a confirm button laid out with
 * guidelines. No variables are bound.
 */
public class WaybillActionBinding extends CheckSubmitBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime

    private long dirtyFlags = -1;

    static {
        // The check items take slots 2 to 4, the confirm button slot 5, the guidelines slots 6 to
        // 8 and networkIdLayout slot 9. The private constructor reads each one back by index.
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.placeWaybill, 2);
        viewIdMap.put(R.id.collectWaybill, 3);
        viewIdMap.put(R.id.printWaybill, 4);
        viewIdMap.put(R.id.btnConfirm, 5);
        viewIdMap.put(R.id.guideline21, 6);
        viewIdMap.put(R.id.guideline22, 7);
        viewIdMap.put(R.id.guideline23, 8);
        viewIdMap.put(R.id.networkIdLayout, 9);
    }

    public WaybillActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus ids 1 to 9. Adding a mapped view means raising this count
        // with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private WaybillActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: slot 5 comes first and slot 1
        // second to last.
        super(bindingComponent, root, 0, (Button) bindings[5], (CustomCheckItemView) bindings[3], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (CustomCheckItemView) bindings[2], (CustomCheckItemView) bindings[4], (TabBarView) bindings[1], (LinearLayout) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit in use, and it marks a full refresh.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is non-zero, that is, from invalidateAll until executeBindings
            // next runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id while keeping nothing, so a caller setting a variable sees
        // true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no views bound to data, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
