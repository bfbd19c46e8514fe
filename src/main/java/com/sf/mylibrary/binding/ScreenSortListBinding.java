/*
 * Binds a layout of three TextViews, a TabBarView and one included layout. Unlike the other
 * bindings in this package, the include takes the last slot: the id table fills slots 1 to 4 and
 * the include fills slot 5, so the binding array has six entries. Each lifecycle call acts on this
 * binding's own dirty word under the instance lock, then repeats on titleBarBinding.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_abnormal_out_warehosing layout: the root at slot 0, 4 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class ScreenSortListBinding extends TitleBarThreeTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 6 because the include's slot, 5, is the highest index used; the include sits under
        // the root at index 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {5},
            new int[] {R.layout.layout_refresh_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.thirdText, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ScreenSortListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScreenSortListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RefreshListBinding comes last in the argument list, matching its slot 5; 1 is the
        // local field count for that one include.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TabBarView) bindings[3]
            , (TextView) bindings[4]
            , (RefreshListBinding) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit after the single local field slot.
            mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when titleBarBinding still has work, even if this binding's own flags are clear.
        if (titleBarBinding.hasPendingBindings()) {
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
        // titleBarBinding gets the same owner as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock first; titleBarBinding's pass then runs outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
}
