/*
 * Binds a layout with a tab bar, amount and hint texts, a set-all action, a money input and a
 * confirm action, with no bound variables. The static id map gives mapBindings seven slots, and
 * the private constructor passes them to the superclass. One dirty flag tracks pending rebinds.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class WithdrawBinding extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so a new instance is pending. invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Six ids fill slots 1 to 6 after root slot 0, hence the 7 in mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.tvAmount, 2);
        viewIdMap.put(R.id.tvHint, 3);
        viewIdMap.put(R.id.tvSetAll, 4);
        viewIdMap.put(R.id.etWithdrawMoney, 5);
        viewIdMap.put(R.id.tvConfirm, 6);
    }

    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's order: input 5, tab bar 1, then texts 2, 3, 6 and 4. A
        // wrong cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (TabBarView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so this is never asked to track a change.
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
