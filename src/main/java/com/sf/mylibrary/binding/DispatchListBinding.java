/*
 * Concrete binding for a list screen layout that combines five views found by id with four
 * included layouts, each with its own child binding. The constructor maps ten slots, passes the
 * views and child bindings by position to the base class, and invalidates. Every state change is
 * then passed on, in the same fixed order, to batchBar, listLayout, tabBar and titleBar. So
 * invalidating this object, checking it for pending work, setting its lifecycle owner or executing
 * its bindings also covers all four children.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.R;

/**
 * Binds the activity_transfer_manager layout: the root at slot 0, 5 views found by id and 4
 * included layouts. It has no variables or observed fields.
 */
public class DispatchListBinding extends SendDetailBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two kinds of slot are interleaved. Includes take 1, 3, 5 and 6, and ids take 2, 4,
        // 7, 8 and 9, which with the root at 0 makes ten slots. The three parallel arrays in
        // setIncludes must stay aligned, so the layout name, slot and resource at each position
        // belong together.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_transfer_bottom_operation", "layout_refresh_list", "layout_dispatch_tab", "layout_title_blue"},
            new int[] {1, 3, 5, 6},
            new int[] {R.layout.layout_transfer_bottom_operation, R.layout.layout_refresh_list, R.layout.layout_dispatch_tab, R.layout.layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.rlLayout, 4);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public DispatchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DispatchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are reserved, the same number as the includes above.
        super(bindingComponent, root, 4
            , (IconBinding) bindings[1]
            , (ImageView) bindings[2]
            , (RefreshListBinding) bindings[3]
            , (RelativeLayout) bindings[4]
            , (FourTabBindingBase) bindings[5]
            , (IconLabelBinding) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x10) is the first bit past the four local field slots reserved in the super
            // call.
            mDirtyFlags = 0x10L;
        }
        batchBar.invalidateAll();
        listLayout.invalidateAll();
        tabBar.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns as soon as one child has pending work, checking the children in the same order
        // invalidateAll uses.
        if (batchBar.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        batchBar.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(batchBar);
        executeBindingsOn(listLayout);
        executeBindingsOn(tabBar);
        executeBindingsOn(titleBar);
    }
}
