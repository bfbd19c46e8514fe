/*
 * Binds a layout whose root linear layout includes a refresh-list layout, with a tab bar and a
 * count text beside it. A four-slot array from mapBindings feeds the private constructor, which
 * passes the list binding, tab bar and text to the parent. Changes observed in the included list
 * raise a dirty bit. executeBindings clears the flags and then runs tabContent's pending bindings,
 * and lifecycle owners are copied to tabContent as well.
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
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class CountListBinding extends TabBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Slot 0 is the root and include host, slot 1 the included list's binding, and slots 2 and
        // 3 the tab bar and count text.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_refresh_list"}, new int[]{1}, new int[]{R.layout.layout_refresh_list});
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.tabBarView, 2);
        VIEWS.put(R.id.tvCount, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public CountListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    private boolean onRefreshListChanged(RefreshListBinding refreshList, int localFieldId) {
        // Only a change of the whole included object (the ALL id) marks this binding dirty.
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
        // After this binding's own flags, tabContent is checked, so any unapplied change there
        // keeps the answer true.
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
            // Cleared before the child pass, so a notice arriving during it is kept as a new bit.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(tabContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to tabContent too, because the parent call covers only this
        // binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        tabContent.setLifecycleOwner(lifecycleOwner);
    }

    private CountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RefreshListBinding) bindings[1], (TabBarView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
