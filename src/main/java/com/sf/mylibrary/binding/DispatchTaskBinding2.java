/*
 * Concrete binding for the transfer-manager layout. mapBindings resolves a five-slot array, and
 * the constructor passes the image, two included child bindings and a content container to the
 * base class. A single dirty-bit field records whether a pass is due. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to header
 * and footer, so the three bindings stay in step.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.R;

/**
 * Binds the adapter_transfer_manager layout: the root at slot 0, 2 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class DispatchTaskBinding2 extends ImageWithIncludesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the slot count given to mapBindings. Index 0 places both includes under
        // the root view, and their bindings land in slots 2 and 3.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_transfer_operation_view", "layout_dispatch_task_content"},
            new int[] {2, 3},
            new int[] {R.layout.layout_transfer_operation_view, R.layout.layout_dispatch_task_content});
        // Slots 1 and 4 fill the gaps left by the root and the two includes, so every slot in the
        // array is claimed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with all bits set, so nothing reads as clean until the constructor's invalidateAll
     * narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public DispatchTaskBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DispatchTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, which puts the full-rebind bit at 0x4, the first bit past
        // them.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ProfileHeaderBinding) bindings[2]
            , (IncludedFooterBinding) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Clearing the root's tag and then calling setRootTag makes the root point at this
        // binding, so the binding can be found again from the view.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state; without these calls its views would not refresh
        // on the next pass.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so an invalidate that arrives
        // during the pass sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
}
