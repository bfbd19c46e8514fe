/*
 * Builds the transfer binding from an already inflated root. The public constructor walks the view
 * tree once with mapBindings, filling a 22-slot array from the static include and id tables. The
 * private constructor then casts each slot to the type ActivityTransferBinding expects. Nothing
 * here is bound to data, so a rebind only clears the dirty flags and runs the bottom bar binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to bottomBar as well.
 */
package com.sf.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoTextBaseBinding;

/**
 * Binds the activity_transfer layout: the root at slot 0, 20 views found by id and 1 included
 * layout. It has no variables or observed fields.
 */
public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the 22 slots: the root at 0, the include at 1 and the ids at 2 to
        // 21. This matches the count later passed to mapBindings.
        sIncludes = new IncludedLayouts(22);
        // Records that the view in slot 0 holds a single include of layout_send_bottom_option. Its
        // binding goes into slot 1, which the private constructor reads as bottomBar.
        sIncludes.setIncludes(0,
            new String[] {"layout_send_bottom_option"},
            new int[] {1},
            new int[] {R.layout.layout_send_bottom_option});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, etNumber maps to slot 2, which the
        // private constructor casts to EditText.
        sViewsWithIds.put(R.id.etNumber, 2);
        sViewsWithIds.put(R.id.etRemark, 3);
        sViewsWithIds.put(R.id.ivManualMode, 4);
        sViewsWithIds.put(R.id.ivQrCode, 5);
        sViewsWithIds.put(R.id.ivScanMode, 6);
        sViewsWithIds.put(R.id.layoutManualMode, 7);
        sViewsWithIds.put(R.id.layoutScanMode, 8);
        sViewsWithIds.put(R.id.noticeTimeView, 9);
        sViewsWithIds.put(R.id.noticeTypeView, 10);
        sViewsWithIds.put(R.id.numberLayout, 11);
        sViewsWithIds.put(R.id.phoneInput, 12);
        sViewsWithIds.put(R.id.remarkLayout, 13);
        sViewsWithIds.put(R.id.resultInput, 14);
        sViewsWithIds.put(R.id.scanLayout, 15);
        sViewsWithIds.put(R.id.senderView, 16);
        sViewsWithIds.put(R.id.settingView, 17);
        sViewsWithIds.put(R.id.titleView, 18);
        sViewsWithIds.put(R.id.tvManualMode, 19);
        sViewsWithIds.put(R.id.tvQrText, 20);
        sViewsWithIds.put(R.id.tvScanMode, 21);
    }

    @NonNull
    private final View mboundView0;

    /**
     * A nonzero value means a rebind is pending. The field starts with every bit set, and the
     * invalidateAll call at the end of the constructor replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field slot count, which matches invalidateAll using bit 0x2 here.
        // ActivityWithdrawBindingImpl passes 0 and uses 0x1.
        super(bindingComponent, root, 1
            , (TwoTextBaseBinding) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (CustomItemView) bindings[9]
            , (CustomItemView) bindings[10]
            , (LinearLayout) bindings[11]
            , (CustomItemView) bindings[12]
            , (LinearLayout) bindings[13]
            , (CustomItemView) bindings[14]
            , (LinearLayout) bindings[15]
            , (CustomItemView) bindings[16]
            , (TextView) bindings[17]
            , (TabBarView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that marked the root as a bound view. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so anyone waiting on this binding also
        // waits for the bottom bar.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id and value are ignored and true is reported.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change here never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs. An invalidation that
            // arrives during the pass therefore sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
}
