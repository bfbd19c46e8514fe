/*
 * Binds the balance screen's view tree: it maps 7 slots and passes six typed views to the parent
 * tab-form binding. The constructor schedules a first pass with invalidateAll, and later passes
 * only reset mDirtyFlags. Nothing is observed, so only an explicit invalidateAll marks the binding
 * dirty again.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_my_yb layout: the root at slot 0, 6 views found by id. It has no variables or
 * observed fields.
 */
public class BalanceBinding extends AbstractTabFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the three clickable rows, slot 4 is the tab bar, and slots 5 and 6 are
        // text views. The private constructor casts in this same order.
        sViewsWithIds.put(R.id.llUseDetails, 1);
        sViewsWithIds.put(R.id.llYbRecharge, 2);
        sViewsWithIds.put(R.id.llYbWithdraw, 3);
        sViewsWithIds.put(R.id.tabBarView, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public BalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 7: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. This is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TabBarView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single whole-binding bit; with no local fields, no lower bits are
            // reserved.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
