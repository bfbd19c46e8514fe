/*
 * Concrete binding for an order-detail screen that resolves a thirty-slot array and passes slots 1
 * to 29 to its abstract base in parameter order. Slot 0 is the root, slot 11 holds the included
 * layout as a child binding, and every other slot comes from the id table. A single dirty flag,
 * together with the include's own state, decides whether a pass is due. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach layoutEdit, so the included
 * layout refreshes with the page.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_dispatch_order_detail layout: the root at slot 0, 28 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class ExpressDetailBinding extends ExpressDetailBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 30 matches the slot count passed to mapBindings. Index 0 puts the include under the
        // root, and its binding takes slot 11.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_two_3"},
            new int[] {11},
            new int[] {R.layout.layout_bottom_two_3});
        // The ids fill slots 1 to 10 and 12 to 29, skipping 11 for the include, so no two entries
        // share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civDispatcher, 1);
        sViewsWithIds.put(R.id.civName, 2);
        sViewsWithIds.put(R.id.civOutWarehouseTime, 3);
        sViewsWithIds.put(R.id.civPhone, 4);
        sViewsWithIds.put(R.id.civSignImage, 5);
        sViewsWithIds.put(R.id.civSpecialTag, 6);
        sViewsWithIds.put(R.id.civTakeCode, 7);
        sViewsWithIds.put(R.id.civWarehouseDay, 8);
        sViewsWithIds.put(R.id.civWarehouseTime, 9);
        sViewsWithIds.put(R.id.ivCompanyIcon, 10);
        sViewsWithIds.put(R.id.llInStockInfo, 12);
        sViewsWithIds.put(R.id.llOperateBar, 13);
        sViewsWithIds.put(R.id.llOrderDetail, 14);
        sViewsWithIds.put(R.id.rvOperateRecord, 15);
        sViewsWithIds.put(R.id.rvSpecial, 16);
        sViewsWithIds.put(R.id.titleView, 17);
        sViewsWithIds.put(R.id.tvCompanyName, 18);
        sViewsWithIds.put(R.id.tvDetailTab, 19);
        sViewsWithIds.put(R.id.tvExceptionOutStock, 20);
        sViewsWithIds.put(R.id.tvNoticeRecord, 21);
        sViewsWithIds.put(R.id.tvOutStock, 22);
        sViewsWithIds.put(R.id.tvPhotoOutStock, 23);
        sViewsWithIds.put(R.id.tvRecordTab, 24);
        sViewsWithIds.put(R.id.tvSendSms, 25);
        sViewsWithIds.put(R.id.tvSmsContent, 26);
        sViewsWithIds.put(R.id.tvSmsStatus, 27);
        sViewsWithIds.put(R.id.tvStatus, 28);
        sViewsWithIds.put(R.id.tvWaybill, 29);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ExpressDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ExpressDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Nine CustomItemViews and
        // twelve TextViews in a row mean a shifted index still compiles but binds the wrong view,
        // or fails with a ClassCastException where the types differ.
        super(bindingComponent, root, 1
            , (CustomItemView) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomItemView) bindings[3]
            , (CustomItemView) bindings[4]
            , (CustomItemView) bindings[5]
            , (CustomItemView) bindings[6]
            , (CustomItemView) bindings[7]
            , (CustomItemView) bindings[8]
            , (CustomItemView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearTwoTextBinding) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (TabBarView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the first bit above the one local field reserved in the super call.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because its dirty state is separate and would
        // otherwise stay clean.
        layoutEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and the value is ignored, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner as this binding.
        layoutEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before the include runs, so a change that arrives during the pass
        // re-marks the flag instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEdit);
    }
}
