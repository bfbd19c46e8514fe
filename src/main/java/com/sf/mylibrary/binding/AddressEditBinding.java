/*
 * Binds the address-editing layout to its views. A static table gives each view id a slot, and the
 * public constructor has mapBindings fill a 17-slot array from the inflated view. The private
 * constructor then casts each slot and hands it to the superclass. A nested binding for the
 * included bottom layout sits in slot 1, and binding, pending checks, invalidation and the
 * lifecycle owner are all passed on to it. One dirtyFlags long, guarded by synchronizing on this,
 * records the rebinds still to run.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.BindingVariables;

public class AddressEditBinding extends PersonalInfoBinding {

    /**
     * Declares one include under root slot 0: the layout named layout_bottom_two goes into slot 1.
     * The size 17 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(17);
    /**
     * Maps each view id to its slot in the bindings array. Ids take slots 2 to 16, so with the
     * root and the include the array needs 17 entries.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includes.setIncludes(0
            , new String[] {"layout_bottom_two"}
            , new int[] {1}
            , new int[] {com.sf.mylibrary.R.layout.layout_bottom_two});
        viewIdMap.put(com.sf.mylibrary.R.id.tabBarView, 2);
        viewIdMap.put(com.sf.mylibrary.R.id.civName, 3);
        viewIdMap.put(com.sf.mylibrary.R.id.civPhone, 4);
        viewIdMap.put(com.sf.mylibrary.R.id.civCity, 5);
        viewIdMap.put(com.sf.mylibrary.R.id.civDetailAddress, 6);
        viewIdMap.put(com.sf.mylibrary.R.id.spacingLineView, 7);
        viewIdMap.put(com.sf.mylibrary.R.id.rlAddressTypeView, 8);
        viewIdMap.put(com.sf.mylibrary.R.id.ckSendType, 9);
        viewIdMap.put(com.sf.mylibrary.R.id.ckReceivedType, 10);
        viewIdMap.put(com.sf.mylibrary.R.id.ckDefaultSendAddress, 11);
        viewIdMap.put(com.sf.mylibrary.R.id.tvRecognitionTag, 12);
        viewIdMap.put(com.sf.mylibrary.R.id.rlInputAddressView, 13);
        viewIdMap.put(com.sf.mylibrary.R.id.etInputAddress, 14);
        viewIdMap.put(com.sf.mylibrary.R.id.ivPhoto, 15);
        viewIdMap.put(com.sf.mylibrary.R.id.tvRecognition, 16);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any bind has run. Bit
     * 0x2 comes from invalidateAll, and bit 0x1 from a full change in the included binding.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public AddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings must walk the view tree before the private constructor can cast the slots,
        // so it runs as the argument to this(...).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewIdMap));
    }

    private AddressEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included binding
        // handled in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order, so slot 5 is passed before slot 3.
        super(bindingComponent, view, 1
            , (com.sf.mylibrary.binding.LinearTextBinding) bindings[1]
            , (com.sf.business.utils.view.CustomItemView) bindings[5]
            , (com.sf.business.utils.view.CustomItemView) bindings[6]
            , (com.sf.business.utils.view.CustomItemView) bindings[3]
            , (com.sf.business.utils.view.CustomItemView) bindings[4]
            , (com.sf.business.utils.view.CustomCheckView) bindings[11]
            , (com.sf.business.utils.view.CustomCheckView) bindings[10]
            , (com.sf.business.utils.view.CustomCheckView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (com.sf.business.utils.view.TabBarView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
        );
        // Slot 0 is the root view, cast to LinearLayout and kept in this class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 0x2, invalidates the include and requests a rebind, so the first pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before binding, so a change flagged during the pass
        // sets them again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding in the same pass, so its views update together with this one.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included binding also counts, so a caller waiting on this binding
        // also waits for the include.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 and overwrites any bits already set; any nonzero value is enough for
                // hasPendingBindings.
                dirtyFlags = 0x2L;
        }
        // Invalidating the include as well means both levels rebind on the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every id and stores nothing; no field of this class receives the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false,
        // meaning no change was recorded.
        switch (localFieldId) {
        case 0 :
            return onVariableChanged((com.sf.mylibrary.binding.LinearTextBinding) object, fieldId);
        }
        return false;
    }

    // Marks this binding dirty when the included layout reports a full change.
    private boolean onVariableChanged(LinearTextBinding headerBinding, int fieldId) {
        // Any other fieldId returns false and leaves the flags alone. Example: flags of 0x2 after
        // invalidateAll become 0x3 here, and executeBindings then resets them to 0.
        if (fieldId == BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
