/*
 * Concrete binding for an express list item built from an array of root views. mapBindings fills a
 * 21-slot array: slots 7 to 20 come from the ids in sViewsWithIds, and slots 0 to 6 come from the
 * tags the layout sets on those views. The private constructor casts the slots into
 * DispatchTaskBinding's fields, clears those tags, tags the roots with this binding and marks it
 * dirty. With no variables or observed fields, a rebind only resets mDirtyFlags.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class ExpressItemBindingImpl extends DispatchTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 7 because slots 0 to 6 are filled from tags. For instance,
        // R.id.ivCall maps to 17, and bindings[17] reaches the superclass as an ImageView.
        sViewsWithIds.put(R.id.rlSelectView, 7);
        sViewsWithIds.put(R.id.ivSelect, 8);
        sViewsWithIds.put(R.id.ivExpressIcon, 9);
        sViewsWithIds.put(R.id.llStatusView, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvResidenceDay, 12);
        sViewsWithIds.put(R.id.llWaybillView, 13);
        sViewsWithIds.put(R.id.tvExpressNameAndWaybill, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.tvTakeCodeAndNamePhone, 16);
        sViewsWithIds.put(R.id.ivCall, 17);
        sViewsWithIds.put(R.id.ivSignImage, 18);
        sViewsWithIds.put(R.id.tvEnterWarehouseTime, 19);
        sViewsWithIds.put(R.id.tvOutWarehouseTime, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ExpressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // All roots in the array are scanned by mapBindings and later tagged by setRootTag, while
        // only root[0] is passed up as the binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ExpressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // These views were located through their layout tags, so each tag is cleared once a field
        // holds the view; slots 0 and 3 are kept here as the root and content layouts rather than
        // in the superclass.
        this.etSelectInputView.setTag(null);
        this.expressListView.setTag(null);
        this.expressRouteView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.ivSelectNumber.setTag(null);
        this.timeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this constructor call replaces that
                // with the single bit 0x1. requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
