/*
 * Maps the activity_sign_pay view tree into FormBinding's fields and keeps two child bindings in
 * step with it. The public constructor gathers 14 slots with mapBindings, and the private one
 * casts slots 1 to 13 in ascending order into the parent constructor. Each lifecycle method
 * handles this binding's own flag and then forwards to navBar and statusBar.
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
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.R;

/**
 * Binds the activity_sign_pay layout: the root at slot 0, 11 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class PayResultBinding extends FormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 14 slots: the root at 0, includes at 9 (layout_bottom_one) and 11
        // (layout_title_blue) directly under the root, and 11 id-mapped views.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one", "layout_title_blue"},
            new int[] {9, 11},
            new int[] {R.layout.layout_bottom_one, R.layout.layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.cancelText, 2);
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.extraText, 6);
        sViewsWithIds.put(R.id.inputField, 7);
        sViewsWithIds.put(R.id.messageText, 8);
        sViewsWithIds.put(R.id.qrIcon, 10);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.topLayout, 13);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public PayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 2 local fields for the two children, the own-rebind flag is 1 << 2 = 0x4. Slot 9
        // must hold a ConfirmBindingBase and slot 11 an IconLabelBinding, or the cast throws.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (ConfirmBindingBase) bindings[9]
            , (ImageView) bindings[10]
            , (IconLabelBinding) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            );
        // Clears the mapping tag on the root and registers the binding on it; invalidateAll then
        // schedules the first rebind.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        navBar.invalidateAll();
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either child has work. The lock is held only while
        // reading this binding's own flag, not while querying the children.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (statusBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flag is cleared first, then each child runs its pending bindings within the same
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
        executeBindingsOn(statusBar);
    }
}
