/*
 * Finds twelve views of a layout and passes them to LinearTextBinding in slot order. The public
 * constructor asks mapBindings to fill a 13-slot array, and the private one casts each slot to its
 * expected widget type before handing the views up. It then clears the root's layout tag,
 * registers this binding on the root and calls invalidateAll. The dirty flag is the only mutable
 * state; executeBindings just resets it because nothing is bound.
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
 * Binds the layout_bottom_two layout: the root at slot 0, 12 views found by id. It has no variables
 * or observed fields.
 */
public class ConfirmDialogBinding extends LinearTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers give the parent's argument order. For example, actionLayout at slot 10
        // becomes the second LinearLayout argument, and addButton at slot 11 the TextView after
        // it.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.textOne, 2);
        sViewsWithIds.put(R.id.textTwo, 3);
        sViewsWithIds.put(R.id.leftButton, 4);
        sViewsWithIds.put(R.id.rightButton, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
        sViewsWithIds.put(R.id.saveButton, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
        sViewsWithIds.put(R.id.editButton, 9);
        sViewsWithIds.put(R.id.actionLayout, 10);
        sViewsWithIds.put(R.id.addButton, 11);
        sViewsWithIds.put(R.id.printButton, 12);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root at slot 0 plus twelve id slots up to printButton at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The editButton slot 9 is cast to EditText while the other buttons are cast to TextView,
        // so the view under that id must be an EditText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty and requesting a rebind, so the first
        // frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under this binding's lock so a concurrent hasPendingBindings sees
            // either the old value or 1.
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
        // Returns true for every id, though the layout has no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
