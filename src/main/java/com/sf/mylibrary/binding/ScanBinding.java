/*
 * Binds 15 views of an inflated layout. mapBindings walks the tree with the static id table and
 * returns 16 slots, and the private constructor casts slots 1 to 15 to the types the base class
 * expects. There are no includes, variables or observed fields, so rebinding reduces to one dirty
 * word under the instance lock: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.ScanAreaView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_base_scan layout: the root at slot 0, 15 views found by id. It has no
 * variables or observed fields.
 */
public class ScanBinding extends ScanBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // null because there are no includes, so every slot above 0 comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which constructor argument each view becomes: tvAutoPhoto (1)
        // becomes autoPhotoText, ivBack (2) becomes backButton, and so on down to viewfinder (15).
        sViewsWithIds.put(R.id.tvAutoPhoto, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSwitchBarcode, 3);
        sViewsWithIds.put(R.id.bottomBar, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.cameraSurface, 6);
        sViewsWithIds.put(R.id.contentContainer, 7);
        sViewsWithIds.put(R.id.ivFlashlight, 8);
        sViewsWithIds.put(R.id.ivSwitchMeanwhileDecode, 9);
        sViewsWithIds.put(R.id.tvCloseOcr, 10);
        sViewsWithIds.put(R.id.ivSwitchSf, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolsLayout, 14);
        sViewsWithIds.put(R.id.viewfinder, 15);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the 15 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (SurfaceView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TabBarView) bindings[13]
            , (LinearLayout) bindings[14]
            , (ScanAreaView) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1: with no local fields, bit 0 is the full-rebind bit.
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
        // Stores nothing; true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written during a pass.
            mDirtyFlags = 0;
        }
    }
}
