/*
 * Connects twenty-five views of an operation bar to the fields of ProfileHeaderBinding: image and
 * text pairs, action rows, and two buttons with icons. The public constructor has mapBindings
 * gather the root and the ids in sViewsWithIds into a 26-slot array. The private constructor casts
 * slots 1 to 25 in the order the superclass constructor takes them. Nothing is bound into the
 * views; mDirtyFlags is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the layout_transfer_operation_view layout: the root at slot 0, 25 views found by id. It has
 * no variables or observed fields.
 */
public class OperationBarBindingImpl extends ProfileHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the superclass parameter order, not the on-screen order. Adding an id
        // therefore means renumbering here, raising the array size below and inserting the cast at
        // the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFirst, 1);
        sViewsWithIds.put(R.id.imageSecond, 2);
        sViewsWithIds.put(R.id.imageThird, 3);
        sViewsWithIds.put(R.id.layoutFirst, 4);
        sViewsWithIds.put(R.id.layoutSecond, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textFirst, 7);
        sViewsWithIds.put(R.id.textSecond, 8);
        sViewsWithIds.put(R.id.actionRow, 9);
        sViewsWithIds.put(R.id.actionsLayout, 10);
        // Several ids that read like containers or buttons are cast to TextView below, among them
        // firstAction, primaryButton, menuAnchor and vAction, so the views under them must be
        // TextViews.
        sViewsWithIds.put(R.id.extraAction, 11);
        sViewsWithIds.put(R.id.firstAction, 12);
        sViewsWithIds.put(R.id.firstActionIcon, 13);
        sViewsWithIds.put(R.id.firstActionText, 14);
        sViewsWithIds.put(R.id.menuAnchor, 15);
        sViewsWithIds.put(R.id.primaryButton, 16);
        sViewsWithIds.put(R.id.primaryIcon, 17);
        sViewsWithIds.put(R.id.primaryText, 18);
        sViewsWithIds.put(R.id.secondAction, 19);
        sViewsWithIds.put(R.id.secondActionIcon, 20);
        sViewsWithIds.put(R.id.secondActionText, 21);
        sViewsWithIds.put(R.id.secondaryButton, 22);
        sViewsWithIds.put(R.id.secondaryIcon, 23);
        sViewsWithIds.put(R.id.secondaryText, 24);
        sViewsWithIds.put(R.id.vAction, 25);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public OperationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus 25 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private OperationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // No fields are observed, so no field id ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
