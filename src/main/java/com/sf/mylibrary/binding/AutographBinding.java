/*
 * Binds the send-signature screen, whose tree holds 22 id-mapped views and two included layouts.
 * The public constructor maps all 25 slots once. The private constructor casts each slot to the
 * type the parent constructor expects, with the included bindings at slots 2 and 14.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on both included bindings, bottomLayout first and headerBinding second. A
 * rebind or pending check therefore covers the whole screen.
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

import com.sf.business.utils.view.AutographView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_send_sign layout: the root at slot 0, 22 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class AutographBinding extends AutographProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit under the root (index 0). layout_send_bottom_option lands in slot 2
        // and layout_bottom_two in slot 14, matching the two arrays position by position.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"layout_send_bottom_option", "layout_bottom_two"},
            new int[] {2, 14},
            new int[] {R.layout.layout_send_bottom_option, R.layout.layout_bottom_two});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 14 are skipped here because they belong to the included layouts set up
        // above.
        sViewsWithIds.put(R.id.autographView, 1);
        sViewsWithIds.put(R.id.ivSignPreview, 3);
        sViewsWithIds.put(R.id.llPhotoSign, 4);
        sViewsWithIds.put(R.id.llProxySign, 5);
        sViewsWithIds.put(R.id.llSelfSign, 6);
        sViewsWithIds.put(R.id.signerView, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.tvClear, 9);
        sViewsWithIds.put(R.id.tvPhotoSign, 10);
        sViewsWithIds.put(R.id.tvProxySign, 11);
        sViewsWithIds.put(R.id.tvSelfSign, 12);
        sViewsWithIds.put(R.id.firstRow, 13);
        sViewsWithIds.put(R.id.hintText, 15);
        sViewsWithIds.put(R.id.iconImage, 16);
        sViewsWithIds.put(R.id.itemView, 17);
        sViewsWithIds.put(R.id.secondRow, 18);
        sViewsWithIds.put(R.id.signatureView, 19);
        sViewsWithIds.put(R.id.subtitleText, 20);
        sViewsWithIds.put(R.id.tabBar, 21);
        sViewsWithIds.put(R.id.thirdRow, 22);
        sViewsWithIds.put(R.id.titleText, 23);
        sViewsWithIds.put(R.id.valueText, 24);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public AutographBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 25: the root, 22 ids and 2 included layouts give slots 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private AutographBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, and the casts for slots 2 and 14 produce binding objects,
        // not views. These become bottomLayout and headerBinding in the parent class.
        super(bindingComponent, root, 2
            , (AutographView) bindings[1]
            , (TwoTextBaseBinding) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (CustomItemView) bindings[7]
            , (TabBarView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearTextBinding) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (CustomItemView) bindings[17]
            , (LinearLayout) bindings[18]
            , (AutographView) bindings[19]
            , (TextView) bindings[20]
            , (TabBarView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 shifted left by the local field count of 2, leaving bits 0 and 1 free for
            // the two local fields.
            mDirtyFlags = 0x4L;
        }
        // Invalidates both children along with this binding, so one call refreshes the full
        // screen.
        bottomLayout.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first source of pending work: this binding's flags, then
        // bottomLayout, then headerBinding.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so every part of the screen observes under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the children's pending bindings after this binding's flags are cleared. It uses the
        // same order as invalidateAll.
        executeBindingsOn(bottomLayout);
        executeBindingsOn(headerBinding);
    }
}
