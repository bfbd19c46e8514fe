/*
 * Binds a form layout of a tab bar, eight item rows, four image views and two buttons, with no
 * includes and no observed fields. mapBindings fills a sixteen-slot array using VIEWS, and the
 * private constructor casts each slot into the parent's fields. A single dirty bit tracks state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it. There is nothing
 * further to apply.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class StoreInfoBinding2 extends StoreInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        // Slot 0 is the root; the fifteen id-only views take slots 1 to 15 in the order listed.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.tabBarView, 1);
        VIEWS.put(R.id.civName, 2);
        VIEWS.put(R.id.civPhoneNumber, 3);
        VIEWS.put(R.id.ivIdCardFront, 4);
        VIEWS.put(R.id.ivIdCardBehind, 5);
        VIEWS.put(R.id.civArea, 6);
        VIEWS.put(R.id.civDetailAddress, 7);
        VIEWS.put(R.id.civAreaType, 8);
        VIEWS.put(R.id.civStoreName, 9);
        VIEWS.put(R.id.civNetworkProxyNo, 10);
        VIEWS.put(R.id.civJobNum, 11);
        VIEWS.put(R.id.ivBusinessLicense, 12);
        VIEWS.put(R.id.ivStorePhoto, 13);
        VIEWS.put(R.id.bt1, 14);
        VIEWS.put(R.id.bt2, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as -1, so work is pending until the first executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public StoreInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    private StoreInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots come out of order: the buttons
        // in slots 14 and 15 go first and the tab bar in slot 1 goes last. Zero local fields are
        // observed.
        super(bindingComponent, root, 0, (Button) bindings[14], (Button) bindings[15], (CustomItemView) bindings[6], (CustomItemView) bindings[8], (CustomItemView) bindings[7], (CustomItemView) bindings[11], (CustomItemView) bindings[2], (CustomItemView) bindings[10], (CustomItemView) bindings[3], (CustomItemView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[13], (TabBarView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass, which here only clears the dirty bit.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
