/*
 * Maps the activity_take_picture_sign view tree into RecyclerBinding's fields. It drives one child
 * binding through the same invalidate, pending, lifecycle and execute steps as itself. The public
 * constructor takes 5 slots from mapBindings, and the private one casts them into the parent
 * constructor.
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
 * Binds the activity_take_picture_sign layout: the root at slot 0, 3 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class PhotoListBinding extends RecyclerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 5 slots: the root at 0, the title include at 2 under the root, and the empty
        // text, recycler view and tab bar at 1, 3 and 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyText, 1);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tabBar, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public PhotoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one local field for the child, bit 1 (0x2) is this binding's own rebind flag, which
        // is what invalidateAll sets.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LayoutTitleBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TabBarView) bindings[4]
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
        // navBar is invalidated together with the parent, so one scheduled rebind refreshes both.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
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
        // The owner goes to the superclass first, then to the child, so both share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flag is cleared under the lock, then the child runs its pending bindings in the
        // same pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
}
