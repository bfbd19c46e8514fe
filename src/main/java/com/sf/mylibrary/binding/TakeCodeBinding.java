/*
 * Wraps an inflated activity_send_detail view tree, including three nested layouts that are
 * themselves bindings. mapBindings fills a 29-slot array: the root at 0, 25 views by id and,
 * through sIncludes, the included layouts at slots 5, 6 and 16. The private constructor casts all
 * of them into TakeCodeBindingBase. Each refresh method here fans out to the three included
 * bindings, so invalidation, pending checks, lifecycle owner and execution cover the whole tree.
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

import com.sf.business.utils.view.ModifyEditText;
import com.sf.mylibrary.R;

/**
 * Binds the activity_send_detail layout: the root at slot 0, 25 views found by id and 3 included
 * layouts. It has no variables or observed fields.
 */
public class TakeCodeBinding extends TakeCodeBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 29 matches the slot count given to mapBindings below.
        sIncludes = new IncludedLayouts(29);
        // Places the three included layouts under the root view at index 0 and gives them slots 5,
        // 6 and 16; because sViewsWithIds skips those numbers, each slot from 1 to 28 is filled
        // from exactly one source.
        sIncludes.setIncludes(0,
            new String[] {"layout_dispatch_bottom_option", "layout_send_bottom_option", "layout_title_blue"},
            new int[] {5, 6, 16},
            new int[] {R.layout.layout_dispatch_bottom_option, R.layout.layout_send_bottom_option, R.layout.layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callButton, 1);
        sViewsWithIds.put(R.id.exceptionLayout, 2);
        sViewsWithIds.put(R.id.handledLayout, 3);
        sViewsWithIds.put(R.id.ivCompany, 4);
        sViewsWithIds.put(R.id.phoneModifyView, 7);
        sViewsWithIds.put(R.id.resendButton, 8);
        sViewsWithIds.put(R.id.returnButton, 9);
        sViewsWithIds.put(R.id.rvSignImage, 10);
        sViewsWithIds.put(R.id.rvSpecial, 11);
        sViewsWithIds.put(R.id.sendWayButton, 12);
        sViewsWithIds.put(R.id.signButton, 13);
        sViewsWithIds.put(R.id.signInfoLayout, 14);
        sViewsWithIds.put(R.id.takeCodeModifyView, 15);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvCompanyWaybill, 18);
        sViewsWithIds.put(R.id.tvExceptionDescribe, 19);
        sViewsWithIds.put(R.id.tvOrderAttribution, 20);
        sViewsWithIds.put(R.id.tvProductName, 21);
        sViewsWithIds.put(R.id.tvRecipientConcat, 22);
        sViewsWithIds.put(R.id.tvSendTypeDescribe, 23);
        sViewsWithIds.put(R.id.tvSignAccount, 24);
        sViewsWithIds.put(R.id.tvSignUserName, 25);
        sViewsWithIds.put(R.id.tvWantedInfo, 26);
        sViewsWithIds.put(R.id.tvWarehouseTime, 27);
        sViewsWithIds.put(R.id.waitSignLayout, 28);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public TakeCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private TakeCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observed-field count handed to ViewDataBinding; slots 5, 6 and 16 arrive as
        // binding objects of the included layouts rather than as views.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (FourLabelBinding) bindings[5]
            , (TwoTextBaseBinding) bindings[6]
            , (ModifyEditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (ModifyEditText) bindings[15]
            , (IconLabelBinding) bindings[16]
            , (TextView) bindings[17]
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
            , (LinearLayout) bindings[28]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 3 (0x8L), one above the three observed-field slots passed to the
            // superclass.
            mDirtyFlags = 0x8L;
        }
        // Invalidates each included binding too, so the next rebind refreshes the nested layouts
        // as well as this one.
        layoutAction.invalidateAll();
        layoutBottom.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, each included binding is asked in turn; any one with pending
        // work makes the whole tree report true.
        if (layoutAction.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything; neither this layout nor
        // its included ones receive variables from here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each included one, so the nested
        // layouts observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAction.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears this binding's flag first, then runs the pending bindings of each included
            // layout in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAction);
        executeBindingsOn(layoutBottom);
        executeBindingsOn(titleBar);
    }
}
