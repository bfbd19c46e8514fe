/*
 * Wraps an inflated adapter_dispatch_task_item view tree for DispatchTaskItemBinding. The static
 * tables tell mapBindings how to fill a 40-entry array: the root at slot 0, one included layout's
 * binding at slot 7, and 38 views found by id in the other slots. The private constructor casts
 * each entry and passes them on in slot order. One dirty-flag long, guarded by the instance lock,
 * records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the included binding held as includeActions, keeping it in step with this one.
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

import com.sf.mylibrary.R;

/**
 * Binds the adapter_dispatch_task_item layout: the root at slot 0, 38 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class SignWarehouseOutBinding extends DispatchTaskItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 40 matches the array size given to mapBindings. The layout_bottom_two_3 include is
        // attached under the root at slot 0, and its binding is placed in slot 7, which is why the
        // id map below skips 7.
        sIncludes = new IncludedLayouts(40);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_two_3"},
            new int[] {7},
            new int[] {R.layout.layout_bottom_two_3});
        // Each id gets a fixed slot, 1 to 6 and 8 to 39, for 38 ids in all. Adding the root at
        // slot 0 and the include at slot 7 gives 40. Adding a view needs a new slot here, a larger
        // count in both size arguments and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnWarehouse, 1);
        sViewsWithIds.put(R.id.callView, 2);
        sViewsWithIds.put(R.id.collapsedLayout, 3);
        sViewsWithIds.put(R.id.collapsedView, 4);
        sViewsWithIds.put(R.id.contactIcon, 5);
        sViewsWithIds.put(R.id.detailView, 6);
        // Numbering resumes at 8 because slot 7 holds the included binding.
        sViewsWithIds.put(R.id.ivCheck, 8);
        sViewsWithIds.put(R.id.ivCompanyLogo, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.ivPhone, 11);
        sViewsWithIds.put(R.id.ivSms, 12);
        sViewsWithIds.put(R.id.llBottomActions, 13);
        sViewsWithIds.put(R.id.llCall, 14);
        sViewsWithIds.put(R.id.llDetail, 15);
        sViewsWithIds.put(R.id.llSendSms, 16);
        sViewsWithIds.put(R.id.llSmsNotice, 17);
        sViewsWithIds.put(R.id.llTopActions, 18);
        sViewsWithIds.put(R.id.operationView, 19);
        sViewsWithIds.put(R.id.removeView, 20);
        sViewsWithIds.put(R.id.rvSpecial, 21);
        sViewsWithIds.put(R.id.rvSpecialList, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
        sViewsWithIds.put(R.id.tvCompanyName, 24);
        sViewsWithIds.put(R.id.tvContact, 25);
        sViewsWithIds.put(R.id.tvContactName, 26);
        sViewsWithIds.put(R.id.tvOrderAttribution, 27);
        sViewsWithIds.put(R.id.tvPhone, 28);
        sViewsWithIds.put(R.id.tvPhoneNotice, 29);
        sViewsWithIds.put(R.id.tvProductName, 30);
        sViewsWithIds.put(R.id.tvSendType, 31);
        sViewsWithIds.put(R.id.tvSign, 32);
        sViewsWithIds.put(R.id.tvSmsAction, 33);
        sViewsWithIds.put(R.id.tvSmsStatus, 34);
        sViewsWithIds.put(R.id.tvTakeCode, 35);
        sViewsWithIds.put(R.id.tvWantedInfo, 36);
        sViewsWithIds.put(R.id.tvWarehouseTime, 37);
        sViewsWithIds.put(R.id.tvWaybill, 38);
        sViewsWithIds.put(R.id.vSmsDivider, 39);
    }

    @NonNull
    private final View mboundView0;

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2. It is guarded by
     * synchronized (this) wherever it is touched.
     */
    private long mDirtyFlags = -1L;

    public SignWarehouseOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 40-entry array from the root view using the two static tables before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private SignWarehouseOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 39. Slot 7 is cast to LinearTwoTextBinding because it
        // holds the include's binding, not a view. The local field count is 1. If a slot does not
        // match its cast type, construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearTwoTextBinding) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[23]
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
            , (TextView) bindings[39]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the tag data binding put on the root, then registers this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, the include included, so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include here means a full invalidation also rebinds the included
        // layout.
        includeActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are clear, so the include's pending work
        // decides the result.
        if (includeActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored; there are no variables to store.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both observe one lifecycle.
        includeActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the include rebinds. The root has no bound expressions of its
        // own.
        executeBindingsOn(includeActions);
    }
}
