/*
 * Builds the binding for an inflated layout by finding twenty-one child views by id and passing
 * them, cast to their widget types, to CheckItemEditBaseBinding as fields. mapBindings runs once
 * in the public constructor. The private constructor then casts slots 1 to 21 in order, clears the
 * slot-0 view's tag, calls setRootTag and marks the binding dirty. The dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether
 * it is set. No variable or field is observed, so a rebind writes nothing to the views.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_sms_template_details layout: the root at slot 0, 21 views found by id. It has
 * no variables or observed fields.
 */
public class CustomSendBinding extends CheckItemEditBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put ties a view id to a slot index. The cast in the private constructor for that
        // index must match the view's real class, or the cast throws ClassCastException while the
        // binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.firstEdit, 2);
        sViewsWithIds.put(R.id.secondEdit, 3);
        sViewsWithIds.put(R.id.thirdEdit, 4);
        sViewsWithIds.put(R.id.checkItem, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.tabBar, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.subText, 10);
        sViewsWithIds.put(R.id.actionText, 11);
        sViewsWithIds.put(R.id.btnSendAgain, 12);
        sViewsWithIds.put(R.id.defaultSwitch, 13);
        sViewsWithIds.put(R.id.etAddress, 14);
        sViewsWithIds.put(R.id.etOuttime, 15);
        sViewsWithIds.put(R.id.etPhone, 16);
        sViewsWithIds.put(R.id.llOuttime, 17);
        sViewsWithIds.put(R.id.titleBar, 18);
        sViewsWithIds.put(R.id.tvContent, 19);
        sViewsWithIds.put(R.id.tvLength, 20);
        sViewsWithIds.put(R.id.tvSmsNum, 21);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public CustomSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root at index 0 plus the 21 ids mapped above, the highest of which is
        // 21. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CustomSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order, 1 through 21, and must line up with the base constructor's
        // parameters. A null slot passes its cast unchanged, so the base would receive null rather
        // than this line failing.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (CustomCheckItemView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TabBarView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (CustomCheckItemView) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (LinearLayout) bindings[17]
            , (TabBarView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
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
