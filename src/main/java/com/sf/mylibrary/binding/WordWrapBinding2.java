/*
 * Builds the activity_replace_sign binding from an inflated root. mapBindings fills a 9-slot array
 * from the include table and the id map set up in the static block, and the private constructor
 * casts each slot into the base class fields. A dirty flag guarded by this, together with the two
 * included bindings, decides whether a rebind is pending. The binding has no expressions of its
 * own, so a rebind clears its flag and runs the pending work of both included bindings.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.business.utils.view.WordWrapView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_replace_sign layout: the root at slot 0, 6 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class WordWrapBinding2 extends WordWrapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // Both includes sit under slot 0, the root, and fill slots 2 and 5 with layout_bottom_two.
        // The three arrays pair up by position.
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_two", "layout_bottom_two"},
            new int[] {2, 5},
            new int[] {R.layout.layout_bottom_two, R.layout.layout_bottom_two});
        // Maps each view id to its slot. Slots 1, 3, 4, 6, 7 and 8, together with 0, 2 and 5,
        // cover all nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomWordView, 1);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.topWordView, 4);
        sViewsWithIds.put(R.id.firstWordWrapView, 6);
        sViewsWithIds.put(R.id.secondWordWrapView, 7);
        sViewsWithIds.put(R.id.tabBarView, 8);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public WordWrapBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at 0, two includes and six id views, so the highest slot
        // is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WordWrapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included binding. Slot 2 becomes buttonLayout and
        // slot 5 becomes buttonBarBinding.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (LinearTextBinding) bindings[2]
            , (TabBarView) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearTextBinding) bindings[5]
            , (WordWrapView) bindings[6]
            , (WordWrapView) bindings[7]
            , (TabBarView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on root, so the binding
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit above the two local-field bits: 1 << 2 = 0x4.
            mDirtyFlags = 0x4L;
        }
        buttonLayout.invalidateAll();
        buttonBarBinding.invalidateAll();
        // Both children are flagged before the rebind is requested, so the scheduled pass runs
        // them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads its own flag under the lock, then asks the two children after the lock is
            // released. Pending work in any of the three makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing; the result is true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
        buttonBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a rebind requested while they run sets the flag
            // again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonLayout);
        executeBindingsOn(buttonBarBinding);
    }
}
