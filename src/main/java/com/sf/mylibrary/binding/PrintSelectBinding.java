/*
 * Binds a layout with a tab bar, a name and prompt row with a check icon, two item views and
 * cancel and confirm buttons, none of which take bound values. mapBindings collects the views into
 * an 11-slot array through the static id map, and the private constructor passes them to the
 * superclass. A single dirty flag records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class PrintSelectBinding extends ButtonPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding reads as pending at once. invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Ten ids fill slots 1 to 10, and slot 0 is the root, which gives the 11 passed to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.linearLayout2, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvPrompt, 4);
        viewIdMap.put(R.id.ivCheck, 5);
        viewIdMap.put(R.id.printTemplate, 6);
        viewIdMap.put(R.id.selectPrint, 7);
        viewIdMap.put(R.id.btnCancel, 8);
        viewIdMap.put(R.id.btnConfirm, 9);
        viewIdMap.put(R.id.guideline33, 10);
    }

    public PrintSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private PrintSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: buttons 8 and 9 come first and the
        // tab bar from slot 1 comes late. A slot cast to the wrong type throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (CustomItemView) bindings[6]
                , (CustomItemView) bindings[7]
                , (TabBarView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field ever calls in, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings sets the flag to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
