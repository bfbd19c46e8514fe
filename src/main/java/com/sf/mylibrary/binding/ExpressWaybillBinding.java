/*
 * Binds a scanning list row with thirty views and no includes. The id table assigns slots 1 to 30,
 * and mapBindings fills a 31-slot array with the root at 0. The private constructor hands slots 1
 * to 30 to the superclass in ascending order, casting each to the type that superclass expects.
 * The dirty-flag methods only track whether a rebind is pending; executeBindings clears the flag
 * and sets no view values.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the adapter_scanning_warehousing layout: the root at slot 0, 30 views found by id. It has
 * no variables or observed fields.
 */
public class ExpressWaybillBinding extends AdapterScanningWarehousingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number is also the argument position in the super call below. Adding an id
        // therefore means adding a table entry, adding a cast at the matching position, and
        // raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmLayout, 1);
        sViewsWithIds.put(R.id.confirmView, 2);
        sViewsWithIds.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.deleteView, 4);
        sViewsWithIds.put(R.id.editView, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.expressIcon, 7);
        sViewsWithIds.put(R.id.failedDeleteView, 8);
        sViewsWithIds.put(R.id.newUserView, 9);
        sViewsWithIds.put(R.id.phoneText, 10);
        sViewsWithIds.put(R.id.receiverText, 11);
        sViewsWithIds.put(R.id.takeCodeText, 12);
        sViewsWithIds.put(R.id.waybillText, 13);
        sViewsWithIds.put(R.id.weChatNoticeView, 14);
        sViewsWithIds.put(R.id.leftButton, 15);
        sViewsWithIds.put(R.id.rightButton, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.ivExpressLogo, 20);
        sViewsWithIds.put(R.id.llActions, 21);
        sViewsWithIds.put(R.id.llReceiver, 22);
        sViewsWithIds.put(R.id.llReceiverPanel, 23);
        sViewsWithIds.put(R.id.tvConfirm, 24);
        sViewsWithIds.put(R.id.tvDelete, 25);
        sViewsWithIds.put(R.id.tvModify, 26);
        sViewsWithIds.put(R.id.tvPhone, 27);
        sViewsWithIds.put(R.id.tvReceiverName, 28);
        sViewsWithIds.put(R.id.tvTakeCode, 29);
        sViewsWithIds.put(R.id.tvWaybill, 30);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Begins with all bits set so the binding reads as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ExpressWaybillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one for the root; if the count is too small, the higher
        // slots fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ExpressWaybillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must match the view types in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it schedules sees a complete
        // binding.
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
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized (this) {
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
        // With no variables to apply, the pass only resets the flag, so hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
