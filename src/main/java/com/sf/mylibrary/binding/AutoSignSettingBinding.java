/*
 * Binds the timeout-rule editing screen, which includes one nested bottom-bar layout. The public
 * constructor maps 6 slots, and the included layout's binding arrives already built in slot 1.
 * Every lifecycle step is passed on to that child: invalidation, the pending check, lifecycle
 * owner changes and binding execution. The parent and child therefore run and report together.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_editing_timeout_rules layout: the root at slot 0, 4 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class AutoSignSettingBinding extends AutoSignBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 6 slots mapBindings fills. Index 0 means the include sits directly under
        // the root view, and its binding is stored in slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_one});
        sViewsWithIds = new SparseIntArray();
        // The numbering starts at 2 because slot 1 belongs to the included bottom layout.
        sViewsWithIds.put(R.id.ruleList, 2);
        sViewsWithIds.put(R.id.ruleOneTab, 3);
        sViewsWithIds.put(R.id.ruleTwoTab, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public AutoSignSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutoSignSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves bit 0 of the dirty flags, which is why invalidateAll
        // below uses the next bit.
        super(bindingComponent, root, 1
            , (ConfirmBindingBase) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TabBarView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 shifted left by the local field count of 1. It marks the whole binding
            // dirty without touching the reserved bit 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind of this screen also refreshes the bottom
        // bar.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole screen, even when
        // this binding's own flags are clear.
        if (bottomLayout.hasPendingBindings()) {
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
        // Passes the same owner to the child, so both bindings observe under one lifecycle.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings right after clearing this binding's flags, so both
        // update in the same pass.
        executeBindingsOn(bottomLayout);
    }
}
