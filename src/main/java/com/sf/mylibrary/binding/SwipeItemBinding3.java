/*
 * Wraps an inflated adapter_upper_lower_levels_network_item view tree for SwipeItemBinding2.
 * mapBindings fills a 9-entry array with the root at slot 0 and eight views at slots 1 to 8, in
 * the superclass's argument order, and the private constructor casts them and passes them on. A
 * dirty-flag long under the instance lock marks pending work. invalidateAll sets it to 0x1 and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daimajia.swipe.SwipeLayout;
import com.sf.mylibrary.R;

/**
 * Binds the adapter_upper_lower_levels_network_item layout: the root at slot 0, 8 views found by
 * id. It has no variables or observed fields.
 */
public class SwipeItemBinding3 extends SwipeItemBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers equal each view's position in SwipeItemBinding2's constructor. For example,
        // R.id.swipeLayout maps to 6, and bindings[6] is cast to SwipeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.rlLeft, 4);
        sViewsWithIds.put(R.id.rlRight, 5);
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.tvFirst, 7);
        sViewsWithIds.put(R.id.tvSecond, 8);
    }

    @NonNull
    private final View mboundView0;

    /**
     * All bits set until invalidateAll in the constructor writes 0x1. It is guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public SwipeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SwipeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (SwipeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the root's layout tag, then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; there is no include to ask.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, as the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
