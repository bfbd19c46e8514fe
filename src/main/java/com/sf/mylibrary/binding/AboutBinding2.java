/*
 * Binds a layout's views without any variables or observed fields. The static id map gives each
 * view id a slot, and the public constructor has mapBindings fill a slot array from it. The
 * private constructor then hands those slots to the superclass. The only state is a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class AboutBinding2 extends AboutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so a new instance reads as pending. The constructor's
     * invalidateAll then narrows it to 1. Any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so these nine ids fill slots 1 to 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.checkUpdates, 3);
        viewIdMap.put(R.id.view4, 4);
        viewIdMap.put(R.id.view3, 5);
        viewIdMap.put(R.id.guideline18, 6);
        viewIdMap.put(R.id.textView4, 7);
        viewIdMap.put(R.id.tvVersion, 8);
        viewIdMap.put(R.id.guideline20, 9);
    }

    public AboutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids. No included layouts are declared, so
        // none are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private AboutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not in slot order.
        // Each cast must match the view in that slot or construction throws ClassCastException.
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (CustomItemView) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[9]
                , (ImageView) bindings[2]
                , (TabBarView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[5]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id reports true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into views, so a rebind consists only of clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
