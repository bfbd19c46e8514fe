/*
 * Wraps an inflated activity_store_info view tree for ProfileDetailBinding. mapBindings fills a
 * 9-entry array with the root at slot 0 and eight views found by id at slots 1 to 8. The private
 * constructor casts them and passes them on in slot order. One dirty-flag long guarded by the
 * instance lock records pending work. invalidateAll sets it to 0x1 and schedules a rebind, and
 * executeBindings clears it without setting any views.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_store_info layout: the root at slot 0, 8 views found by id. It has no
 * variables or observed fields.
 */
public class StoreInfoBinding extends ProfileDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow ProfileDetailBinding's argument order, not the order of the id names.
        // btnConfirm is slot 1 and is cast to TextView, and remarkItem at 7 comes after
        // ivStoreIcon at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.addressItem, 2);
        sViewsWithIds.put(R.id.emailItem, 3);
        sViewsWithIds.put(R.id.nameItem, 4);
        sViewsWithIds.put(R.id.phoneItem, 5);
        sViewsWithIds.put(R.id.ivStoreIcon, 6);
        sViewsWithIds.put(R.id.remarkItem, 7);
        sViewsWithIds.put(R.id.tabBar, 8);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public StoreInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each slot is cast to the type the superclass parameter
        // takes, so a layout view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomItemView) bindings[3]
            , (CustomItemView) bindings[4]
            , (CustomItemView) bindings[5]
            , (ImageView) bindings[6]
            , (CustomItemView) bindings[7]
            , (TabBarView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind is scheduled at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id and stores nothing.
        return true;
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
    }
}
