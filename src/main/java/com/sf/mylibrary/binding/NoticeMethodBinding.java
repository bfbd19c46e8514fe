/*
 * Connects eighteen views of a notice settings screen to the fields of CheckItemsBinding: four
 * check items with icons, their row layouts, a confirm button and titles. The public constructor
 * asks mapBindings for a 19-slot array, with the root at 0 and each id in sViewsWithIds at its
 * mapped slot. The private constructor casts slots 1 to 18 in order and passes them up. With no
 * variables or observed fields, the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_notice_set layout: the root at slot 0, 18 views found by id. It has no
 * variables or observed fields.
 */
public class NoticeMethodBinding extends CheckItemsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are grouped by kind: 1 is the button, 2 to 5 the check items, 6 to 9 the icons, 10
        // and 15 linear layouts, 11 to 14 relative layouts and 16 to 18 text views. The casts
        // below follow the same order.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.checkItemOne, 2);
        sViewsWithIds.put(R.id.checkItemTwo, 3);
        sViewsWithIds.put(R.id.checkItemThree, 4);
        sViewsWithIds.put(R.id.checkItemFour, 5);
        sViewsWithIds.put(R.id.iconOne, 6);
        sViewsWithIds.put(R.id.iconTwo, 7);
        sViewsWithIds.put(R.id.iconThree, 8);
        sViewsWithIds.put(R.id.iconFour, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.rlLayout1, 11);
        sViewsWithIds.put(R.id.rlLayout2, 12);
        sViewsWithIds.put(R.id.rlLayout3, 13);
        sViewsWithIds.put(R.id.panelFour, 14);
        // rootView is an ordinary child at slot 15 and is not the binding root, which stays at
        // slot 0.
        sViewsWithIds.put(R.id.rootView, 15);
        sViewsWithIds.put(R.id.tvSendTimeSet, 16);
        sViewsWithIds.put(R.id.tvTitle1, 17);
        sViewsWithIds.put(R.id.tvTitle2, 18);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public NoticeMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the 18 ids, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NoticeMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CustomCheckItemView) bindings[2]
            , (CustomCheckItemView) bindings[3]
            , (CustomCheckItemView) bindings[4]
            , (CustomCheckItemView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
