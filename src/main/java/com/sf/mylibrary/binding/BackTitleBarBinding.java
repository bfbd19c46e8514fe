/*
 * Binds the title-bar layout: it maps the view tree into a 15-slot array and passes the 14
 * id-mapped views to the parent binding class as typed references. The constructor casts, tags the
 * root and schedules one binding pass. The layout has no variables, observed fields or includes,
 * so every pass only clears mDirtyFlags.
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

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the layout_title layout: the root at slot 0, 14 views found by id. It has no variables or
 * observed fields.
 */
public class BackTitleBarBinding extends LayoutTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order of the parent constructor's parameters, not the order of the
        // views in the layout. For example, btnBack takes slot 5 after textView's slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
        sViewsWithIds.put(R.id.leftButton, 7);
        sViewsWithIds.put(R.id.leftText, 8);
        sViewsWithIds.put(R.id.rightButton, 9);
        sViewsWithIds.put(R.id.rightText, 10);
        sViewsWithIds.put(R.id.backView, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.headerBar, 13);
        sViewsWithIds.put(R.id.tvHint, 14);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public BackTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 15: the root at slot 0 plus ids 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BackTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is a RelativeLayout, slot 6 a LinearLayout, slot 1 an ImageView and slot 13 a
        // TabBarView; the rest are TextViews. Each cast throws if the layout holds another type
        // behind that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TabBarView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single whole-binding bit used with zero local fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a read from another
        // thread sees a consistent flag value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here; no view is written during a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
