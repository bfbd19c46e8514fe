/*
 * Binds a swipeable list row: a SwipeLayout holding an unbind panel, a phone panel and a content
 * row with an icon, name, phone, money, time and status image. There are no variables or observed
 * fields. The constructor maps ten ids plus the root into eleven slots and passes the child views
 * to SwipeLayoutItemBinding. It then invalidates, so a single binding pass runs, and that pass
 * only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.sf.mylibrary.R;

public class SwipeItemBinding extends SwipeLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelative;
    /**
     * -1 marks every bit dirty until executeBindings runs.
     */
    private long mDirtyFlags = -1l;

    public SwipeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The views go in base parameter order, e.g. icon
        // from slot 5, status image from slot 10, then the content row from slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5], (ImageView) bindings[10], (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (SwipeLayout) bindings[1]
                , (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[9]);
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root during mapping.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.rlUntie, 2);
        sViewsWithIds.put(R.id.rlPhone, 3);
        sViewsWithIds.put(R.id.rlLayout, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.ivStatus, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, since the row has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock so a concurrent invalidateAll either lands before the clear or
        // sets the flag again after it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
