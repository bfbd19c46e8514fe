/*
 * Binds a layout made of a tab bar, six item rows, a call button and three texts, with no includes
 * and no observed fields. mapBindings fills a twelve-slot array, and the private constructor casts
 * the slots into the parent's fields. Binding state is a single dirty bit: invalidateAll sets it
 * and requests a rebind. executeBindings only clears it, since there are no expressions or
 * children to update.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class ExpressContactBinding extends CustomItemsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // With no included layouts, mapBindings gets null here and fills the slots from VIEWS
        // alone.
        INCLUDES = null;
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.tabBarView, 1);
        VIEWS.put(R.id.ctvExpress, 2);
        VIEWS.put(R.id.ctvWaybill, 3);
        VIEWS.put(R.id.ctvShelfNum, 4);
        VIEWS.put(R.id.ctvTakeCode, 5);
        VIEWS.put(R.id.ctvName, 6);
        VIEWS.put(R.id.ctvPhone, 7);
        VIEWS.put(R.id.cbvCall, 8);
        VIEWS.put(R.id.tvDelete, 9);
        VIEWS.put(R.id.tvUpdateAndSave, 10);
        VIEWS.put(R.id.tvUpdate, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is the only flag used. The initial -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ExpressContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS));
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    private ExpressContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. Slot 8 (the call button) is passed first to
        // match the parent's parameter order, and slot 10 comes last.
        super(bindingComponent, root, 0, (CustomButtonView) bindings[8], (CustomItemView) bindings[2], (CustomItemView) bindings[6], (CustomItemView) bindings[7], (CustomItemView) bindings[4], (CustomItemView) bindings[5], (CustomItemView) bindings[3], (TabBarView) bindings[1], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change notice can need handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
