/*
 * Binds the password-change screen. Twenty-two views found by id are cast and passed in slot order
 * to ActivityModifyPasswordBinding, while the root stays here. mapBindings builds a 23-slot array,
 * with index 0 for the root and 1 to 22 for the ids in the static block. The binding carries no
 * variables, so invalidateAll only marks it dirty and schedules a rebind, and executeBindings
 * clears the mark without touching any view.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomEditText;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityModifyPasswordBinding;

/**
 * Binds the activity_modify_password layout: the root at slot 0, 22 views found by id. It has no
 * variables or observed fields.
 */
public class ChangePasswordBinding extends ActivityModifyPasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here is also the argument position in the super call. Adding or moving
        // an id means updating this table, the slot count of 23 and the casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.firstEdit, 3);
        sViewsWithIds.put(R.id.secondEdit, 4);
        sViewsWithIds.put(R.id.thirdEdit, 5);
        sViewsWithIds.put(R.id.topGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.dividerGuideline, 8);
        sViewsWithIds.put(R.id.couponGuideline, 9);
        sViewsWithIds.put(R.id.phoneGuideline, 10);
        sViewsWithIds.put(R.id.bottomGuideline, 11);
        sViewsWithIds.put(R.id.maxCouponGuideline, 12);
        sViewsWithIds.put(R.id.selectPhoneErrorText, 13);
        sViewsWithIds.put(R.id.unmatchPhoneErrorText, 14);
        sViewsWithIds.put(R.id.titleLayout, 15);
        sViewsWithIds.put(R.id.addressLayout, 16);
        // Two ids resolve to TabBarView: tabBar at 17 and titleView at 22. Both get the same cast,
        // so only the slot number keeps them apart.
        sViewsWithIds.put(R.id.tabBar, 17);
        sViewsWithIds.put(R.id.confirmPasswordEdit, 18);
        sViewsWithIds.put(R.id.newPasswordEdit, 19);
        sViewsWithIds.put(R.id.oldPasswordEdit, 20);
        sViewsWithIds.put(R.id.submitButton, 21);
        sViewsWithIds.put(R.id.titleView, 22);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class. For example, slot 3 (firstEdit) is cast to
        // CustomEditText while slots 18 to 20 are plain EditText. A type change in the layout
        // would throw ClassCastException here during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (TabBarView) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (TextView) bindings[21]
            , (TabBarView) bindings[22]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the library can
        // find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so the first pass is scheduled right
        // after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is always read
        // and written under one monitor.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
