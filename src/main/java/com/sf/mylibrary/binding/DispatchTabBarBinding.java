/*
 * Concrete binding for a search screen layout with five views found by id, two of them
 * CustomTopBarView buttons, and no includes or variables. The constructor maps six slots, hands
 * the five views to the base class in slot order, then tags the root and invalidates. After that,
 * the dirty flag cycle only sets and clears a flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomTopBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_search_order layout: the root at slot 0, 5 views found by id. It has no
 * variables or observed fields.
 */
public class DispatchTabBarBinding extends TopBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 follow the base constructor's argument order: the two top bar buttons, the
        // left icon, the button container and the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvLeftButton, 1);
        sViewsWithIds.put(R.id.ctvRightButton, 2);
        sViewsWithIds.put(R.id.ivLeftIcon, 3);
        sViewsWithIds.put(R.id.llButtonContent, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public DispatchTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the five ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DispatchTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTopBarView) bindings[1]
            , (CustomTopBarView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared first, and setRootTag then marks the root with this binding so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 (0x1) serves as the invalidate-all flag because the super call reserves no
            // local field slots.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
