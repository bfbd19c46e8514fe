/*
 * Binds a share page made of a title area, a scroll view and two groups, each with a layout, an
 * image and two buttons. mapBindings fills 16 slots from the id table and the inflated view. The
 * constructor casts slots 1 to 15 for the superclass and keeps slot 0, the RelativeLayout root.
 * There are no variables or observed fields, so dirtyFlags is the only state; invalidateAll sets
 * it and executeBindings clears it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class SharePageBinding extends DetailActionsBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 15 and slot 0 is the root, so mapBindings is given 16.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.titleView, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvTitle1, 3);
        viewIdMap.put(R.id.tvTitle2, 4);
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.rlLayout1, 6);
        viewIdMap.put(R.id.llShareView1, 7);
        viewIdMap.put(R.id.ivPickupCode, 8);
        viewIdMap.put(R.id.btPickup1, 9);
        viewIdMap.put(R.id.btPickup2, 10);
        viewIdMap.put(R.id.rlLayout2, 11);
        viewIdMap.put(R.id.llShareView2, 12);
        viewIdMap.put(R.id.ivSendCode, 13);
        viewIdMap.put(R.id.btSend1, 14);
        viewIdMap.put(R.id.btSend2, 15);
    }

    /**
     * -1L keeps a bind pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public SharePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewIdMap));
    }

    private SharePageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are zero observed fields. Arguments follow the superclass parameter order, so slot
        // 1, the title LinearLayout, is passed after slot 5, the scroll view.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root, kept in this class.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags; no values are bound.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
