/*
 * Finds seven views of a list layout and hands them to TopBarListBinding in slot order. These are
 * two TextView buttons, two CustomCheckView bars, a RecyclerView, a SearchInputView and a
 * TabBarView. Construction goes through mapBindings, then a cast of each slot, then re-tagging the
 * root with this binding and a call to invalidateAll. The one mutable field is a dirty flag,
 * guarded by the binding's own lock and cleared by executeBindings.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomCheckView;
import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_special_user_management layout: the root at slot 0, 7 views found by id. It
 * has no variables or observed fields.
 */
public class ContactListBinding extends TopBarListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers set the parent's argument order; for example, firstTopBarView at slot 2 and
        // secondTopBarView at slot 6 are both cast to CustomCheckView.
        sViewsWithIds.put(R.id.firstButton, 1);
        sViewsWithIds.put(R.id.firstTopBarView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.searchInputView, 4);
        sViewsWithIds.put(R.id.secondButton, 5);
        sViewsWithIds.put(R.id.secondTopBarView, 6);
        sViewsWithIds.put(R.id.tabBarView, 7);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ContactListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven id slots; a new id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, and each slot is cast to the type the parent expects in that
        // position.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomCheckView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SearchInputView) bindings[4]
            , (TextView) bindings[5]
            , (CustomCheckView) bindings[6]
            , (TabBarView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        // Removes the layout tag that mapBindings read, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Changes the flag only under the lock, so hasPendingBindings reads a consistent
            // value.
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
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag to 0, since no expressions write into the views.
            mDirtyFlags = 0;
        }
    }
}
