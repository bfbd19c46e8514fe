/*
 * Wraps an inflated layout_dispatch_task_content view tree for IncludedFooterBinding. mapBindings
 * walks the tree into a 39-slot array, with the root in slot 0 and 38 id-mapped views after it.
 * The private constructor casts each slot in order into the superclass arguments: TextViews, six
 * ImageViews, one LinearLayout and three RecyclerViews. No data reaches the views; the dirty flag
 * set by invalidateAll and cleared by executeBindings is all the state it keeps.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

/**
 * Binds the layout_dispatch_task_content layout: the root at slot 0, 38 views found by id. It has
 * no variables or observed fields.
 */
public class TakeCodeBindingImpl extends IncludedFooterBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and fills every slot from
     * sViewsWithIds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids are numbered 1 to 38 in alphabetical order of their names; each number is both the
        // array index and the position of the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.attributionText, 2);
        sViewsWithIds.put(R.id.companyLogo, 3);
        sViewsWithIds.put(R.id.companyNameText, 4);
        sViewsWithIds.put(R.id.connectionPersonText, 5);
        sViewsWithIds.put(R.id.contactText, 6);
        sViewsWithIds.put(R.id.extraInfoView, 7);
        sViewsWithIds.put(R.id.extraNoteView, 8);
        sViewsWithIds.put(R.id.extraTagView, 9);
        sViewsWithIds.put(R.id.ivCompanyLogo, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.ivPhone, 12);
        sViewsWithIds.put(R.id.llNotice, 13);
        sViewsWithIds.put(R.id.moreIcon, 14);
        sViewsWithIds.put(R.id.operationTimeText, 15);
        sViewsWithIds.put(R.id.orderAttributionText, 16);
        sViewsWithIds.put(R.id.phoneText, 17);
        sViewsWithIds.put(R.id.productNameText, 18);
        sViewsWithIds.put(R.id.rvSpecial, 19);
        sViewsWithIds.put(R.id.selectIcon, 20);
        sViewsWithIds.put(R.id.sendTypeText, 21);
        sViewsWithIds.put(R.id.specialListView, 22);
        sViewsWithIds.put(R.id.specialRecycler, 23);
        sViewsWithIds.put(R.id.statusText, 24);
        sViewsWithIds.put(R.id.tagView, 25);
        sViewsWithIds.put(R.id.tvAddress, 26);
        sViewsWithIds.put(R.id.tvCompanyName, 27);
        sViewsWithIds.put(R.id.tvContact, 28);
        sViewsWithIds.put(R.id.tvOperationTime, 29);
        sViewsWithIds.put(R.id.tvOrderAttribution, 30);
        sViewsWithIds.put(R.id.tvPhone, 31);
        sViewsWithIds.put(R.id.tvProductName, 32);
        sViewsWithIds.put(R.id.tvStatus, 33);
        sViewsWithIds.put(R.id.tvWantedInfo, 34);
        sViewsWithIds.put(R.id.tvWaybill, 35);
        sViewsWithIds.put(R.id.wantedInfoText, 36);
        sViewsWithIds.put(R.id.wantedText, 37);
        sViewsWithIds.put(R.id.waybillText, 38);
    }

    /**
     * Kept only so the constructor can clear its mapping tag.
     */
    @NonNull
    private final View mboundView0;

    /**
     * Every bit is set until invalidateAll narrows it to bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public TakeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 is one root slot plus the 38 id slots; the array has to exist before the
        // private constructor's super call, which is why mapBindings runs inside the this(...)
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private TakeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, for example slot 3 (companyLogo) if it were
        // not an ImageView, would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[19]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the plain tag used for mapping before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, since no variables exist to store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables the field id is never matched and nothing becomes dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
