/*
 * Binds a notice detail screen with a tab bar, a content text and a title text. The id table sends
 * each view to a slot, and the private constructor hands slots 1 to 3 to the parent in order. A
 * single dirty flag records pending work. invalidateAll raises it and requests a rebind, and
 * executeBindings clears it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_message_notice_details layout: the root at slot 0, 3 views found by id. It has
 * no variables or observed fields.
 */
public class TitleContentBinding extends TitleContentBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three ids fill slots 1 to 3, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        // The view with id tv_title goes to slot 3, which the constructor passes as the parent's
        // tvTitle.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public TitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 entries: the root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabBarView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind pending when construction finishes.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, but no value is stored.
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
