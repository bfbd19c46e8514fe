/*
 * Builds the concrete binding for the layout held by WithdrawBaseBinding. The static table gives
 * each of 23 ids a slot from 1 to 23, and mapBindings fills a 24-slot array with the root at 0.
 * The private constructor casts slots 1 to 23 to the base class's parameter types in order. No
 * variables or observed fields exist, so the remaining methods keep one dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_commission_management layout: the root at slot 0, 23 views found by id. It has
 * no variables or observed fields.
 */
public class WithdrawBinding2 extends WithdrawBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the base constructor's parameter order. Adding a view therefore means
        // inserting it here, shifting every later slot, and raising the 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abnormalEmptyView, 1);
        sViewsWithIds.put(R.id.abnormalLayout, 2);
        sViewsWithIds.put(R.id.canWithdrawEmptyView, 3);
        sViewsWithIds.put(R.id.canWithdrawLayout, 4);
        sViewsWithIds.put(R.id.ineffectiveEmptyView, 5);
        sViewsWithIds.put(R.id.ineffectiveLayout, 6);
        sViewsWithIds.put(R.id.llGrandTotalWithdraw, 7);
        sViewsWithIds.put(R.id.llToWithdraw, 8);
        sViewsWithIds.put(R.id.punishLayout, 9);
        sViewsWithIds.put(R.id.rvAbnormal, 10);
        sViewsWithIds.put(R.id.rvCanWithdraw, 11);
        sViewsWithIds.put(R.id.rvIneffective, 12);
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.tvAbnormalTab, 14);
        sViewsWithIds.put(R.id.tvCanWithdrawMoney, 15);
        sViewsWithIds.put(R.id.tvCanWithdrawTab, 16);
        sViewsWithIds.put(R.id.tvIneffectiveTab, 17);
        sViewsWithIds.put(R.id.tvPayPunishMoney, 18);
        sViewsWithIds.put(R.id.tvPunishMoneyTip, 19);
        sViewsWithIds.put(R.id.tvTime1, 20);
        sViewsWithIds.put(R.id.tvTime2, 21);
        sViewsWithIds.put(R.id.tvTime3, 22);
        sViewsWithIds.put(R.id.tvWithdrawnMoney, 23);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public WithdrawBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one root slot plus 23 ids, so the largest slot, 23, stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WithdrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 13 must hold a
        // TabBarView; a mismatch throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (TabBarView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass scheduled; when it runs, executeBindings only resets the flag.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, nothing is registered that could
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
