/*
 * Binds a scanning layout whose RelativeLayout root holds a frame, a surface view, a scan-area
 * view and a content layout. It keeps no root field of its own: slot 0 goes straight to the
 * superclass. A dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.ScanAreaView;
import com.sf.mylibrary.R;

public class ScanBinding3 extends ScanBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so the binding reads as pending. invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Four ids fill slots 1 to 4, and slot 0 holds the RelativeLayout root, so mapBindings is
        // asked for 5 slots.
        viewIdMap.put(R.id.scanView, 1);
        viewIdMap.put(R.id.surfaceView, 2);
        viewIdMap.put(R.id.scanAreaView, 3);
        viewIdMap.put(R.id.llContentView, 4);
    }

    public ScanBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ScanBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor: content layout 4, root 0, scan area 3,
        // frame 1, surface 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ScanAreaView) bindings[3]
                , (FrameLayout) bindings[1]
                , (SurfaceView) bindings[2]
        );
        // Clears the tag on the superclass's scanLayout view. The other four views were found by
        // id and need no tag reset.
        this.scanLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id reports true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
