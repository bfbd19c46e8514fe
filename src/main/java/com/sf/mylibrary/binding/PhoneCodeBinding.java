/*
 * Maps the activity_modify_user_account view tree, which has no includes, into the parent's
 * fields, so the binding cycle is a single dirty flag. The public constructor asks mapBindings for
 * 10 slots, and the private one casts slots 1 to 9 and passes them up. executeBindings only clears
 * the flag because nothing is bound to data.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityModifyUserAccountBinding;

/**
 * Binds the activity_modify_user_account layout: the root at slot 0, 9 views found by id. It has no
 * variables or observed fields.
 */
public class PhoneCodeBinding extends ActivityModifyUserAccountBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so mapBindings receives null and every non-root slot comes from
        // this id map: 9 ids plus the root make the 10 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.inputEdit, 3);
        sViewsWithIds.put(R.id.tabBarView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.codeEdit, 6);
        sViewsWithIds.put(R.id.getCodeButton, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.userAccountText, 9);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public PhoneCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PhoneCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the own-rebind flag is bit 0, 0x1. Slots 4 and 8 must both be
        // TabBarViews, and slots 3 and 6 EditTexts, or the cast throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TabBarView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TabBarView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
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
        // With no children, pending work means exactly a non-zero flag, read under the lock.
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
        // Clearing the flag is the whole pass, because there are no expressions or children to
        // run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
