/*
 * Builds the handover detail binding from a 12-slot map. Slot 0 is the root, slot 1 holds the
 * included button layout's binding, and slots 2 to 11 hold views found by id. No data is bound to
 * the views here. The methods keep one dirty flag under the object's lock and forward
 * invalidation, pending checks, the lifecycle owner and execution to the included binding.
 */
package com.sf.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AdapterScanningWarehousingBinding;

/**
 * Binds the activity_express_scan_handover_detail layout: the root at slot 0, 10 views found by id
 * and 1 included layout. It has no variables or observed fields.
 */
public class ActivityExpressScanHandoverDetailBindingImpl extends ActivityExpressScanHandoverDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root and its binding goes to slot 1, so the id table starts
        // at 2. The size 12 matches the array size given to mapBindings.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"adapter_scanning_warehousing"},
            new int[] {1},
            new int[] {R.layout.adapter_scanning_warehousing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callButton, 2);
        sViewsWithIds.put(R.id.companyLogo, 3);
        sViewsWithIds.put(R.id.companyNameText, 4);
        sViewsWithIds.put(R.id.createTimeView, 5);
        sViewsWithIds.put(R.id.phoneEdit, 6);
        sViewsWithIds.put(R.id.recipientView, 7);
        sViewsWithIds.put(R.id.statusText, 8);
        sViewsWithIds.put(R.id.takeCodeView, 9);
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.waybillText, 11);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityExpressScanHandoverDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the included binding at 1, and ten id views at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityExpressScanHandoverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, as the other layouts with an include do. The first
        // cast turns slot 1 into the child binding, not a View.
        super(bindingComponent, root, 1
            , (AdapterScanningWarehousingBinding) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (CustomItemView) bindings[5]
            , (EditText) bindings[6]
            , (CustomItemView) bindings[7]
            , (TextView) bindings[8]
            , (CustomItemView) bindings[9]
            , (TabBarView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, because invalidateAll calls into buttonLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child too, since the parent call alone does not reach the
        // included binding.
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the included button layout's pending bindings after this binding's own flag has
        // been cleared.
        executeBindingsOn(buttonLayout);
    }
}
