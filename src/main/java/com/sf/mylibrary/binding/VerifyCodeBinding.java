/*
 * Binds an account change screen with phone and code inputs, buttons, guidelines, text views and
 * two tab bars. A 17-entry id table tells mapBindings where each view goes, and the private
 * constructor casts slots 1 to 17 in order for the parent. Nothing is bound from data, so the only
 * state is the dirty flag. invalidateAll sets it with a rebind request, and executeBindings clears
 * it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityModifyAccountBinding;

/**
 * Binds the activity_modify_account layout: the root at slot 0, 17 views found by id. It has no
 * variables or observed fields.
 */
public class VerifyCodeBinding extends ActivityModifyAccountBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 17 are assigned in put order, and slot 0 stays for the root. The highest
        // slot, 17, sets the array size at 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonLeft, 1);
        sViewsWithIds.put(R.id.buttonRight, 2);
        sViewsWithIds.put(R.id.editA, 3);
        // Three guideline ids take slots 4 to 6, and the constructor casts them to Guideline.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guidelineOne, 5);
        sViewsWithIds.put(R.id.guidelineTwo, 6);
        sViewsWithIds.put(R.id.editB, 7);
        sViewsWithIds.put(R.id.tabBar, 8);
        sViewsWithIds.put(R.id.textViewOne, 9);
        sViewsWithIds.put(R.id.textViewTwo, 10);
        sViewsWithIds.put(R.id.textViewThree, 11);
        sViewsWithIds.put(R.id.viewOne, 12);
        sViewsWithIds.put(R.id.codeEdit, 13);
        sViewsWithIds.put(R.id.confirmButton, 14);
        sViewsWithIds.put(R.id.getCodeButton, 15);
        sViewsWithIds.put(R.id.phoneEdit, 16);
        sViewsWithIds.put(R.id.titleView, 17);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 18 covers the root plus 17 id slots. A smaller size would leave the last
        // slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order exactly. For example, slot 12 is a plain
        // View while slots 13 and 16 are EditText, and slots 8 and 17 are both TabBarView.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (EditText) bindings[7]
            , (TabBarView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (EditText) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (EditText) bindings[16]
            , (TabBarView) bindings[17]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind. hasPendingBindings stays true until executeBindings resets the flag.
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
