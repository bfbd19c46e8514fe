/*
 * Binds a screen built from two included layouts plus two TextViews found by id. The constructor
 * casts slots 1 and 2 to the include bindings and slots 3 and 4 to text views, then passes all
 * four to the superclass. Each lifecycle call here (invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings) handles this binding's own part first. The dirty word is
 * handled under the instance lock. Each call is then repeated on contentInclude and titleInclude,
 * so the three bindings stay in step.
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
 * Binds the activity_return_warehouse layout: the root at slot 0, 2 views found by id and 2
 * included layouts. It has no variables or observed fields.
 */
public class ReturnNumberBinding extends TwoIncludeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; both includes sit under the root at index 0 and take slots 1 and 2, in the
        // same order as their layout names and ids.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list", "layout_title"},
            new int[] {1, 2},
            new int[] {R.layout.layout_refresh_list, R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.statusText, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ReturnNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReturnNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include; this is why the full-rebind bit below is 0x4.
        super(bindingComponent, root, 2
            , (RefreshListBinding) bindings[1]
            , (LayoutTitleBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
            // 0x4 is 1 << 2, the bit after the two local field slots.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind here also refreshes them.
        contentInclude.invalidateAll();
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either include still has work, even when this binding's own flags are clear.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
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
        // The includes get the same owner, so anything they observe follows this binding's
        // lifecycle.
        contentInclude.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, under the lock; the include passes then run outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
        executeBindingsOn(titleInclude);
    }
}
