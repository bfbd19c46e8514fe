/*
 * Creates the details binding from an inflated root. It maps 5 slots (the root at 0, the included
 * refresh list at 1 and ids at 2 to 4) and casts them in the private constructor. Invalidation,
 * the pending check, the lifecycle owner and binding execution are each applied both here and to
 * layoutList, so the list stays in step with this binding.
 */
package com.sf.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RefreshListBinding;

/**
 * Binds the activity_yb_details layout: the root at slot 0, 3 views found by id and 1 included
 * layout. It has no variables or observed fields.
 */
public class ActivityYbDetailsBindingImpl extends ActivityYbDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size, 5, matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(5);
        // The root in slot 0 contains one layout_refresh_list include. Its binding lands in slot 1
        // and is later cast to RefreshListBinding as layoutList.
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.tvIncomeExpenses, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityYbDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityYbDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, which is why invalidateAll uses bit 0x2.
        super(bindingComponent, root, 1
            , (RefreshListBinding) bindings[1]
            , (TabBarView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the list binding too means a single invalidateAll rebinds both layouts.
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true while only the list has pending work.
        if (layoutList.hasPendingBindings()) {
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
        // Hands the same owner to the included list binding.
        layoutList.setLifecycleOwner(lifecycleOwner);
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
        // Runs the list binding's pending work within this pass, after the flags are cleared.
        executeBindingsOn(layoutList);
    }
}
