/*
 * Wraps an inflated activity_take_number_setting view tree for AbstractRecyclerPanelBinding. The
 * two static tables tell mapBindings which view or included binding goes into each slot of an
 * 8-entry array, and the private constructor casts each slot and passes it on. One dirty-flag
 * long, guarded by the instance lock, records whether a rebind is pending. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding
 * held as includedRefresh, so the include is invalidated, checked, given the lifecycle owner and
 * rebound along with this binding.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_take_number_setting layout: the root at slot 0, 6 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class ShelfTakeNumBinding extends AbstractRecyclerPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 8 slots passed to mapBindings. setIncludes(0, ...) says the
        // layout_bottom_two include sits under the root at slot 0 and that its binding is placed
        // in slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_two"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_two});
        // Maps each view id to its slot, 2 through 7. Slot 0 is the root and slot 1 is the
        // include, so no id maps to either. For example, R.id.tvFirst maps to 6, and bindings[6]
        // is cast to TextView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.rlContent, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tabBarView, 5);
        sViewsWithIds.put(R.id.tvFirst, 6);
        sViewsWithIds.put(R.id.tvSecond, 7);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 straight
     * away, and it is only read or written inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ShelfTakeNumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-entry array, filled according to the two static
        // tables, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShelfTakeNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The slots must follow the
        // superclass constructor's parameter order. Reordering this list or the id map would put a
        // view in the wrong field, or the cast would fail.
        super(bindingComponent, root, 1
            , (LinearTextBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabBarView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag data binding leaves on the root view. setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The include is invalidated separately on the
            // next line.
            mDirtyFlags = 0x2L;
        }
        includedRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released. Pending work in the include also counts
        // as pending here.
        if (includedRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since the class holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first under the lock, then the include's pending bindings run.
            // The root has no expressions of its own to set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedRefresh);
    }
}
