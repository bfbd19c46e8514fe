/*
 * Binds a record screen that includes two other layouts and one hint text. The include table tells
 * mapBindings to inflate bindings for both included layouts into slots 1 and 2, and the id table
 * puts the hint at slot 3. Each lifecycle call is forwarded to the two nested bindings, headerBar
 * and itemHeader: invalidation, pending checks, lifecycle owner and execution. The parent's own
 * flag uses bit 0x4.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.R;

/**
 * Binds the activity_sms_send_record layout: the root at slot 0, 1 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class TitleRefreshBinding extends ContainedPairBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the bindings array: the root plus three slots.
        sIncludes = new IncludedLayouts(4);
        // Attaches both includes to the view at index 0, the root. Each layout name pairs by
        // position with its slot and its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list", "layout_title_blue"},
            new int[] {1, 2},
            new int[] {R.layout.layout_refresh_list, R.layout.layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The hint takes slot 3, after the two include slots.
        sViewsWithIds.put(R.id.tvHint, 3);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public TitleRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 local fields, matching the two nested bindings passed next.
        super(bindingComponent, root, 2
            , (RefreshListBinding) bindings[1]
            , (IconLabelBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, which lies above the two low bits of the two declared local fields.
            mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so a full refresh reaches the included
        // layouts.
        headerBar.invalidateAll();
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one, even when this
        // binding's own flag is zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (itemHeader.hasPendingBindings()) {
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
        // Passes the same owner to both nested bindings so they follow the same lifecycle.
        headerBar.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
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
        // Runs both nested bindings after clearing this flag, headerBar first and then itemHeader.
        executeBindingsOn(headerBar);
        executeBindingsOn(itemHeader);
    }
}
