/*
 * Concrete binding for an order detail screen holding forty views. mapBindings fills a 41-slot
 * array using sViewsWithIds, and the private constructor casts slots 1 to 40 into
 * OrderDetailBinding's fields while keeping slot 0 as the root layout. It then tags the root with
 * this binding and marks it dirty. The layout declares no variables or observed fields, so
 * setVariable stores nothing, onFieldChange never requests a rebind and executeBindings only
 * resets mDirtyFlags.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 40
        // without gaps, so adding a view needs a new slot number and a matching size in the
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 1);
        sViewsWithIds.put(R.id.ivCourierCompany, 2);
        sViewsWithIds.put(R.id.tvTrackingNumber, 3);
        sViewsWithIds.put(R.id.ivSend, 4);
        sViewsWithIds.put(R.id.tvSendName, 5);
        sViewsWithIds.put(R.id.tvSendPhone, 6);
        sViewsWithIds.put(R.id.tvSendAddress, 7);
        sViewsWithIds.put(R.id.ivPhone, 8);
        sViewsWithIds.put(R.id.ivReceive, 9);
        sViewsWithIds.put(R.id.tvReceiveName, 10);
        sViewsWithIds.put(R.id.tvReceivePhone, 11);
        sViewsWithIds.put(R.id.tvReceiveAddress, 12);
        sViewsWithIds.put(R.id.llData, 13);
        sViewsWithIds.put(R.id.courierCompany, 14);
        sViewsWithIds.put(R.id.civProductType, 15);
        sViewsWithIds.put(R.id.information, 16);
        sViewsWithIds.put(R.id.paymentMethod, 17);
        sViewsWithIds.put(R.id.llService, 18);
        sViewsWithIds.put(R.id.quotationService, 19);
        sViewsWithIds.put(R.id.addServices, 20);
        sViewsWithIds.put(R.id.llDetails, 21);
        sViewsWithIds.put(R.id.courierCompanyDetails, 22);
        sViewsWithIds.put(R.id.civProductTypeDetails, 23);
        sViewsWithIds.put(R.id.informationTypeDetails, 24);
        sViewsWithIds.put(R.id.informationDetails, 25);
        sViewsWithIds.put(R.id.photo, 26);
        sViewsWithIds.put(R.id.paymentMethodDetails, 27);
        sViewsWithIds.put(R.id.addserviceDeta, 28);
        sViewsWithIds.put(R.id.discountedPrice, 29);
        sViewsWithIds.put(R.id.expressFreight, 30);
        sViewsWithIds.put(R.id.llOperationView, 31);
        sViewsWithIds.put(R.id.llBottomBar, 32);
        sViewsWithIds.put(R.id.tvTotal, 33);
        sViewsWithIds.put(R.id.tvCancel, 34);
        sViewsWithIds.put(R.id.tvPriteWaybill, 35);
        sViewsWithIds.put(R.id.tvLogisticsTracking, 36);
        sViewsWithIds.put(R.id.tvCashPay, 37);
        sViewsWithIds.put(R.id.tvNonCashPay, 38);
        sViewsWithIds.put(R.id.tvHandover, 39);
        sViewsWithIds.put(R.id.tvCollect, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 is the highest slot, 40, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For instance,
        // R.id.tvCollect maps to 40 and bindings[40] is passed as a TextView, while the tab bar
        // comes from slot 1.
        super(bindingComponent, root, 0
            , (com.sf.business.utils.view.CustomItemView) bindings[20]
            , (com.sf.business.utils.view.CustomItemView) bindings[28]
            , (com.sf.business.utils.view.CustomItemView) bindings[15]
            , (com.sf.business.utils.view.CustomItemView) bindings[23]
            , (com.sf.business.utils.view.CustomItemView) bindings[14]
            , (com.sf.business.utils.view.CustomItemView) bindings[22]
            , (com.sf.business.utils.view.CustomItemView) bindings[29]
            , (com.sf.business.utils.view.CustomItemView) bindings[30]
            , (com.sf.business.utils.view.CustomItemView) bindings[16]
            , (com.sf.business.utils.view.CustomItemView) bindings[25]
            , (com.sf.business.utils.view.CustomItemView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sf.business.utils.view.CustomItemView) bindings[17]
            , (com.sf.business.utils.view.CustomItemView) bindings[27]
            , (com.sf.business.utils.view.CustomItemView) bindings[26]
            , (com.sf.business.utils.view.CustomItemView) bindings[19]
            , (com.sf.business.utils.view.TabBarView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 has no id entry, so mapBindings found the root through its layout tag; that tag
        // is cleared once the field holds the view.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with one bit, and requestRebind then schedules
                // executeBindings. Calling this again before that runs just sets the same bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a concurrent executeBindings
            // is seen either before or after its reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the dirty bits. hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
