/*
 * Binds a layout whose root linear layout includes a refresh-list layout. It also holds a tab bar,
 * a name text, a select-all row with icon and label, a total-money text and a confirm text.
 * mapBindings fills a ten-slot array from the static tables, and the private constructor casts
 * those slots into the parent's fields. Change notices from the included list mark this binding
 * dirty. Each executeBindings pass clears the flags and forwards to tabContent.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class BankSelectBinding extends ExpressBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Slot 0 is the root itself and hosts the include, whose binding goes in slot 1; the other
        // eight views fill slots 2 to 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"layout_refresh_list"}, new int[]{1}, new int[]{R.layout.layout_refresh_list});
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.tabBarView, 2);
        VIEWS.put(R.id.rlSelectBank, 3);
        VIEWS.put(R.id.tvName, 4);
        VIEWS.put(R.id.llSelectAll, 5);
        VIEWS.put(R.id.ivSelectAll, 6);
        VIEWS.put(R.id.tvSelectAll, 7);
        VIEWS.put(R.id.tvTotalMoney, 8);
        VIEWS.put(R.id.tvConfirm, 9);
    }

    @NonNull
    private final LinearLayout rootLayout2;

    /**
     * All bits are set at first, so the first check reports pending work; the constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private long dirtyFlags = -1L;

    public BankSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS));
    }

    private boolean onRefreshListChanged(RefreshListBinding refreshList, int localFieldId) {
        // Only the whole-object id sets bit 0x1; any other id is ignored and reported as
        // unhandled.
        if (localFieldId == BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in tabContent counts as pending here too.
        if (tabContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // tabContent is reset as well, so the next pass rebinds it along with this level.
        tabContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRefreshListChanged((RefreshListBinding) object, fieldId);
        }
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
        ViewDataBinding.executeBindingsOn(tabContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabContent.setLifecycleOwner(lifecycleOwner);
    }

    private BankSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so the indices jump: 6, 5, 1, 3, 2, then 9, 4,
        // 7, 8. A cast that disagrees with VIEWS fails here, at construction.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (LinearLayout) bindings[5], (RefreshListBinding) bindings[1], (RelativeLayout) bindings[3], (TabBarView) bindings[2], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout2 = (LinearLayout) bindings[0];
        // The root was the include host; its lookup tag is dropped now that the view is held in a
        // field.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
