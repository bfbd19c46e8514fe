/*
 * Builds the concrete binding for one layout by walking the inflated view tree once and casting
 * the views it finds into the fields of WaybillAddressBaseBinding. The static table maps each view
 * id to an array slot. mapBindings fills a 14-element array from it, with slot 0 holding the root,
 * and the private constructor hands slots 1 to 13 to the base class. The layout declares no
 * variables, so the rebinding methods only track, through one dirty flag, whether a pass is
 * pending.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_enter_warehouse layout: the root at slot 0, 13 views found by id. It has no
 * variables or observed fields.
 */
public class WaybillAddressBinding extends WaybillAddressBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. Each number must equal the index the
        // constructor casts; for example R.id.tvReset goes to slot 13 and is read as bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCompany, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etTakeCode, 3);
        sViewsWithIds.put(R.id.etWaybill, 4);
        sViewsWithIds.put(R.id.ivClearCompany, 5);
        sViewsWithIds.put(R.id.ivCompanyLogo, 6);
        sViewsWithIds.put(R.id.llExpressInfo, 7);
        sViewsWithIds.put(R.id.rlCompanyView, 8);
        sViewsWithIds.put(R.id.takeNumView, 9);
        sViewsWithIds.put(R.id.tvCompanyName, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        sViewsWithIds.put(R.id.tvExpressInfo, 12);
        sViewsWithIds.put(R.id.tvReset, 13);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with 0x1. executeBindings then clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public WaybillAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 ids, one more than the largest slot number in
        // sViewsWithIds. An id missing from the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WaybillAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (CustomItemView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root
        // so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a first executeBindings runs even
        // though there is no data to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is only read and written inside synchronized(this), so hasPendingBindings
            // and executeBindings see a consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flag. hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
