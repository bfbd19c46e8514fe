/*
 * Builds the binding for a layout whose root holds two id views and one included layout, and
 * tracks pending work with a dirty-flag word. Construction maps the view tree into four slots,
 * passes slots 1 to 3 to the parent class, then marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then pass the same call to titleBarBinding.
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
 * Binds the activity_yb_use_record layout: the root at slot 0, 2 views found by id and 1 included
 * layout. It has no variables or observed fields.
 */
public class FragmentTabListBinding extends TitleBarContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the four binding slots. setIncludes(0, ...) says the root view in slot 0
        // directly contains the layout_refresh_list include, whose binding lands in slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {3},
            new int[] {R.layout.layout_refresh_list});
        // Maps view ids to slots, giving 0 root, 1 tvSelect, 2 tabBar and 3 the included binding;
        // the casts in the private constructor rely on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelect, 1);
        sViewsWithIds.put(R.id.tabBar, 2);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, the bit just
     * above the one local field passed to super.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TabBarView) bindings[2]
            , (RefreshListBinding) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag once mapping is done, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included binding runs, so an invalidation arriving
        // during that work sets them again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
}
