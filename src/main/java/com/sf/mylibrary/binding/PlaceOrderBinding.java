/*
 * Binds the place-order form under a LinearLayout root: a tab bar, item rows, an agreement button,
 * freight texts, and two included contact-input sections inside a bottom container. The two
 * section bindings are observed as local fields 0 and 1, so a whole-object change in either one
 * sets that section's own dirty bit. Invalidation, pending checks, the lifecycle owner and
 * rebinding are passed to both sections after this binding's own work, bottom before top.
 * Rebinding clears all dirty bits and runs each section's pending bindings.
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

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class PlaceOrderBinding extends ContactFormBaseBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 17 slots: the root at 0, the include parent at 1, the two includes at 2 and 3, and
        // mapped ids 4 to 16.
        includes = new IncludedLayouts(17);
        // Both includes inflate the same contacts layout inside the slot-1 view. Their bindings
        // land in bindings[2] and bindings[3].
        includes.setIncludes(1,
                new String[]{"layout_send_input_contacts", "layout_send_input_contacts"},
                new int[]{2, 3},
                new int[]{R.layout.layout_send_input_contacts, R.layout.layout_send_input_contacts});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabBarView, 4);
        viewIdMap.put(R.id.operationDottedLineView, 5);
        viewIdMap.put(R.id.civCompany, 6);
        viewIdMap.put(R.id.civProductType, 7);
        viewIdMap.put(R.id.civGoodsInfo, 8);
        viewIdMap.put(R.id.civPaymentMode, 9);
        viewIdMap.put(R.id.llAddedValueView, 10);
        viewIdMap.put(R.id.civInsuredService, 11);
        viewIdMap.put(R.id.civValueAddedServices, 12);
        viewIdMap.put(R.id.cbvAgreement, 13);
        viewIdMap.put(R.id.tvFreightTag, 14);
        viewIdMap.put(R.id.tvFreight, 15);
        viewIdMap.put(R.id.tvPlaceAnOrder, 16);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime

    private long dirtyFlags = -1;

    public PlaceOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private PlaceOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CustomButtonView) bindings[13], (CustomItemView) bindings[6], (CustomItemView) bindings[8], (CustomItemView) bindings[11], (CustomItemView) bindings[9], (CustomItemView) bindings[7], (CustomItemView) bindings[12], (LinearLayout) bindings[10], (View) bindings[5], (SendInputContactsBinding) bindings[3], (LinearLayout) bindings[1], (SendInputContactsBinding) bindings[2], (TabBarView) bindings[4], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // containerBottom has its layout tag cleared, as the root does.
        this.containerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation. The change handlers set the separate per-section
            // bits 0x1 and 0x2, and any of the three makes hasPendingBindings return true.
            dirtyFlags = 0x4L;
        }
        sectionBottom.invalidateAll();
        sectionTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each section is checked in turn, so a pending child counts even when this binding's own
        // flags are 0.
        if (sectionBottom.hasPendingBindings()) {
            return true;
        }
        if (sectionTop.hasPendingBindings()) {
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
        sectionBottom.setLifecycleOwner(lifecycleOwner);
        sectionTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 sets bit 0x1 and field 1 sets bit 0x2. Any other id falls through and
                // returns false.
                return onChangeContactsLayoutA((SendInputContactsBinding) object, fieldId);
            case 1:
                return onChangeContactsLayoutB((SendInputContactsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactsLayoutA(SendInputContactsBinding ContactsLayoutA, int fieldId) {
        // Only a change reported with BindingVariables.VARIABLE_ALL dirties this binding. Any
        // other field id returns false and leaves the flags alone.
        if (fieldId == BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactsLayoutB(SendInputContactsBinding ContactsLayoutB, int fieldId) {
        if (fieldId == BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the sections' own pending bindings within this pass, bottom first.
        executeBindingsOn(sectionBottom);
        executeBindingsOn(sectionTop);
    }
}
