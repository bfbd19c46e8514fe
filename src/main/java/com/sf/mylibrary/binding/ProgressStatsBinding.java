/*
 * Connects a statistics-detail list item to the fields of its superclass. The static table maps
 * eight view ids to slots 1 to 8, and the public constructor has mapBindings fill a nine-slot
 * array from the inflated root. The private constructor casts each slot to its widget type and
 * passes the views up in slot order. There are no variables or observed fields, so mDirtyFlags
 * only records whether the single empty binding pass is still due.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the adapter_business_statistics_details_item layout: the root at slot 0, 8 views found by
 * id. It has no variables or observed fields.
 */
public class ProgressStatsBinding extends BusinessDetailsItemBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 stays reserved for
        // the root, so these entries run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backupsQuantityText, 1);
        sViewsWithIds.put(R.id.companyLogo, 2);
        sViewsWithIds.put(R.id.companyNameText, 3);
        sViewsWithIds.put(R.id.inputQuantityText, 4);
        sViewsWithIds.put(R.id.outQuantityText, 5);
        sViewsWithIds.put(R.id.pendingQuantityText, 6);
        sViewsWithIds.put(R.id.processedProgress, 7);
        sViewsWithIds.put(R.id.processedText, 8);
    }

    @NonNull
    private final View mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending from creation until the first
     * executeBindings; invalidateAll then narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProgressStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the array: the root at index 0 plus the highest id slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProgressStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; with nothing to bind, that pass only resets
        // mDirtyFlags to 0.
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
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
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
