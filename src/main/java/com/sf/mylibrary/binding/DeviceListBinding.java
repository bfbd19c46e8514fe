/*
 * Binds the device list page. mapBindings fills five slots, the root plus four ids, and the
 * constructor casts them for the superclass while keeping the root LinearLayout here. There are no
 * variables or observed fields, so dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings resets it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class DeviceListBinding extends ListPageBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 must match the constructor casts: TabBarView, TextView, ListView and Button.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.tvMessage, 2);
        viewIdMap.put(R.id.llDeviceList, 3);
        viewIdMap.put(R.id.btnConfirm, 4);
    }

    /**
     * -1L keeps a bind pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is root slot 0 plus four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are no observed local fields. Arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (com.sf.business.utils.view.TabBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and schedules the first bind.
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Any id is accepted and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every call.
        return false;
    }
}
