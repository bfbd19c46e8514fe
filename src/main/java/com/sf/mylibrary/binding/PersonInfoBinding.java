/*
 * Binds the personal-information form. mapBindings fills eight slots: the root LinearLayout plus a
 * tab bar, a hint text, four item views and a confirm button. The constructor casts them for the
 * superclass. There are no variables, includes or observed fields, so the dirtyFlags long is the
 * only state; invalidateAll sets it and executeBindings clears it.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class PersonInfoBinding extends FormSettingsBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 7. Slot 0 is the root, so the array holds 8.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.tvHint, 2);
        viewIdMap.put(R.id.civName, 3);
        viewIdMap.put(R.id.civPhoneNumber, 4);
        viewIdMap.put(R.id.civIdCard, 5);
        viewIdMap.put(R.id.civAddress, 6);
        viewIdMap.put(R.id.btnConfirm, 7);
    }

    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIdMap));
    }

    private PersonInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are zero observed fields. The four item views are passed as slots 6, 5, 3 and 4,
        // which matches the superclass parameter order rather than slot order.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[7]
            , (com.sf.business.utils.view.CustomItemView) bindings[6]
            , (com.sf.business.utils.view.CustomItemView) bindings[5]
            , (com.sf.business.utils.view.CustomItemView) bindings[3]
            , (com.sf.business.utils.view.CustomItemView) bindings[4]
            , (com.sf.business.utils.view.TabBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Slot 0, the root, is the only view kept in this class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all this bind does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every call.
        return false;
    }
}
