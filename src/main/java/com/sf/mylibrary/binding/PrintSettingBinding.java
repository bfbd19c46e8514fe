/*
 * Maps the activity_pickup_code_printing view tree, which has no includes, into the fields of
 * AbstractEditFormBinding: a button, item views, edit texts, a guideline, an image, a form layout,
 * a tab bar and text views. The public constructor gathers 16 slots with mapBindings, and the
 * private one casts slots 1 to 15 in order into the parent constructor. The rebind cycle reduces
 * to one dirty flag, which executeBindings clears because nothing is bound to data.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_pickup_code_printing layout: the root at slot 0, 15 views found by id. It has
 * no variables or observed fields.
 */
public class PrintSettingBinding extends AbstractEditFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, the root plus the 15 ids below fill all 16 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.itemFirst, 2);
        sViewsWithIds.put(R.id.itemSecond, 3);
        sViewsWithIds.put(R.id.etFirst, 4);
        sViewsWithIds.put(R.id.etSecond, 5);
        sViewsWithIds.put(R.id.etThird, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.form, 9);
        sViewsWithIds.put(R.id.itemThird, 10);
        sViewsWithIds.put(R.id.itemFourth, 11);
        sViewsWithIds.put(R.id.tabBarView, 12);
        sViewsWithIds.put(R.id.tvFirst, 13);
        sViewsWithIds.put(R.id.tvSecond, 14);
        sViewsWithIds.put(R.id.tvTotal, 15);
    }

    @NonNull
    private final View mboundView0;

    /**
     * The initial -1 sets every bit; invalidateAll in the constructor then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public PrintSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PrintSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, 0x1 is the own flag. The casts must agree with the view types in
        // the layout: a slot holding another type throws ClassCastException here, while an empty
        // slot passes through as null.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomItemView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (CustomItemView) bindings[10]
            , (CustomItemView) bindings[11]
            , (TabBarView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first, empty binding pass. After it runs, hasPendingBindings returns false
        // until invalidateAll is called again.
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
        // Reports any variable id as handled without storing the value, because this binding holds
        // no variables.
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
