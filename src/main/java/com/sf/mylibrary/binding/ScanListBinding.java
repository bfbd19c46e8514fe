/*
 * Binds a layout made of one included layout, two CustomItemView rows and a RecyclerView.
 * mapBindings returns five slots: the include fills slot 1, the views found by id fill 2 to 4, and
 * the root stays in slot 0. Each lifecycle call first updates this binding's own dirty word under
 * the instance lock, then repeats on headerBinding.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_transfer_connection layout: the root at slot 0, 3 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class ScanListBinding extends RecyclerPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; the single include sits under the root and fills slot 1, so the id slots
        // start at 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_dark_blue"},
            new int[] {1},
            new int[] {R.layout.layout_title_dark_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstItem, 2);
        sViewsWithIds.put(R.id.secondItem, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ScanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field for the single include; hence the full-rebind bit below is 0x2.
        super(bindingComponent, root, 1
            , (LinearTextBaseBinding) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomItemView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit after the one local field slot.
            mDirtyFlags = 0x2L;
        }
        // Invalidating headerBinding too means its content is refreshed together with this layout.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in headerBinding counts as pending here too.
        if (headerBinding.hasPendingBindings()) {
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
        // headerBinding gets the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before headerBinding runs, so an invalidate during the pass
            // is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
