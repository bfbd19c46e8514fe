/*
 * Binds a dispatch tab strip of 32 views and no includes. The id table assigns slots 1 to 32,
 * mapBindings fills a 33-slot array with the root at 0, and the private constructor casts slots 1
 * to 32 into the superclass's fields in ascending order. Four tab groups of count, indicator,
 * label and tab come first, followed by the layouts, texts and lines of four more sections. The
 * flag methods only mark and clear a pending rebind, and executeBindings sets no view values.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the layout_dispatch_tab layout: the root at slot 0, 32 views found by id. It has no
 * variables or observed fields.
 */
public class FourTabBinding extends FourTabBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The put order follows the superclass's parameter list, so each id's slot equals its
        // argument position: completedCount is slot 1 and vSendBackLine is slot 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completedCount, 1);
        sViewsWithIds.put(R.id.completedIndicator, 2);
        sViewsWithIds.put(R.id.completedLabel, 3);
        sViewsWithIds.put(R.id.completedTab, 4);
        sViewsWithIds.put(R.id.doorCount, 5);
        sViewsWithIds.put(R.id.doorIndicator, 6);
        sViewsWithIds.put(R.id.doorLabel, 7);
        sViewsWithIds.put(R.id.doorTab, 8);
        sViewsWithIds.put(R.id.handoverCount, 9);
        sViewsWithIds.put(R.id.handoverIndicator, 10);
        sViewsWithIds.put(R.id.handoverLabel, 11);
        sViewsWithIds.put(R.id.handoverTab, 12);
        sViewsWithIds.put(R.id.selfPickupCount, 13);
        sViewsWithIds.put(R.id.selfPickupIndicator, 14);
        sViewsWithIds.put(R.id.selfPickupLabel, 15);
        sViewsWithIds.put(R.id.selfPickupTab, 16);
        sViewsWithIds.put(R.id.llConnectEnd, 17);
        sViewsWithIds.put(R.id.llConnection, 18);
        sViewsWithIds.put(R.id.llReadyInput, 19);
        sViewsWithIds.put(R.id.llSendBack, 20);
        sViewsWithIds.put(R.id.tvConnectEnd, 21);
        sViewsWithIds.put(R.id.tvConnectEndCount, 22);
        sViewsWithIds.put(R.id.tvConnection, 23);
        sViewsWithIds.put(R.id.tvConnectionCount, 24);
        sViewsWithIds.put(R.id.tvReadyInput, 25);
        sViewsWithIds.put(R.id.tvReadyInputCount, 26);
        sViewsWithIds.put(R.id.tvSendBack, 27);
        sViewsWithIds.put(R.id.tvSendBackCount, 28);
        sViewsWithIds.put(R.id.vConnectEndLine, 29);
        sViewsWithIds.put(R.id.vConnectionLine, 30);
        sViewsWithIds.put(R.id.vReadyInputLine, 31);
        sViewsWithIds.put(R.id.vSendBackLine, 32);
    }

    @NonNull
    private final View mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FourTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the top slot, 32, plus the root slot; the array must be at least that long for
        // every cast below to find its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FourTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 19, 25, 26 and 31 are cast to EditText, so the views under those ids must be
        // EditText or a subclass of it, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (EditText) bindings[31]
            , (TextView) bindings[32]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the binding has no variables whose changes would need
            // separate bits.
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
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
