/*
 * Binds a value-added service screen. It has one included layout_bottom_two_3 plus a check item,
 * two item views and a tab bar, and passes all of them in slot order to the SettingsBinding2
 * constructor. The included layout has its own binding, held as includedCard. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's flag or
 * owner first and then forward to includedCard, keeping the two in step.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_value_added_service layout: the root at slot 0, 4 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class ServiceBinding extends SettingsBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts table is sized 6, like the bindings array. The include under the
        // root (index 0) puts layout_bottom_two_3 at slot 1, which is why the ids start at 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_two_3"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_two_3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkItemView, 2);
        sViewsWithIds.put(R.id.itemOne, 3);
        sViewsWithIds.put(R.id.itemTwo, 4);
        sViewsWithIds.put(R.id.tabBar, 5);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root at slot 0, the included binding at slot 1, and four ids at slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the included layout's binding, not a view, which is why it is cast to
        // BottomTwoBinding.
        super(bindingComponent, root, 1
            , (BottomTwoBinding) bindings[1]
            , (CustomCheckItemView) bindings[2]
            , (CustomItemView) bindings[3]
            , (CustomItemView) bindings[4]
            , (TabBarView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses bit 0x2, where the bindings with a local field count of 0 use 0x1.
            // Any nonzero value still makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views as well.
        includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work pending even when this binding's flag is 0, so both
        // are checked.
        if (includedCard.hasPendingBindings()) {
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
        // Passes the same owner on, so the included binding works under the same lifecycle as its
        // parent.
        includedCard.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending bindings within this pass, after this binding's flag
        // has been cleared.
        executeBindingsOn(includedCard);
    }
}
