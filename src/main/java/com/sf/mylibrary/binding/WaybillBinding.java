/*
 * Binds a form layout with a company row holding an icon and a name, waybill and remarks inputs,
 * phone, name and take-code texts, a photo row, and reset and confirm actions. mapBindings fills a
 * 14-slot array from the static id map, and the private constructor casts each slot for the
 * superclass. A single dirty flag marks a pending rebind from invalidateAll until executeBindings.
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
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class WaybillBinding extends WaybillBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so a new instance is pending. invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Thirteen ids fill slots 1 to 13, and adding root slot 0 gives the 14 passed to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlCompanyView, 1);
        viewIdMap.put(R.id.ivCompanyIcon, 2);
        viewIdMap.put(R.id.tvCompanyName, 3);
        viewIdMap.put(R.id.etWaybill, 4);
        viewIdMap.put(R.id.tvPhone, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.tvTakeCode, 7);
        viewIdMap.put(R.id.llPhotoView, 8);
        viewIdMap.put(R.id.tvPhoto, 9);
        viewIdMap.put(R.id.ivPhoto, 10);
        viewIdMap.put(R.id.etRemarks, 11);
        viewIdMap.put(R.id.tvReset, 12);
        viewIdMap.put(R.id.tvConfirm, 13);
    }

    public WaybillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private WaybillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots jump around (11, 4, 2,
        // 10 and so on). The photo row in slot 8 is cast to RelativeLayout and the company row in
        // slot 1 to LinearLayout. A cast that disagrees with the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[11]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and the value is not stored, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit and schedules executeBindings, which only clears the bit again
            // because no expressions are bound.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
