/*
 * Binds a layout whose second linear layout includes a refresh-list layout. Beside it sit a tab
 * bar, an all-select row with its icon, and delete and complete texts. The static tables tell
 * mapBindings which array slot each view fills, and the private constructor casts those slots into
 * the parent's fields. A whole-object change reported by the included list sets a dirty bit.
 * executeBindings clears the flags and then runs pending bindings on tabContent, so that work is
 * driven from this binding.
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

public class AllSelectBinding extends RelativeTabBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Eight slots in total: slot 1 hosts the include, and the included root's binding is
        // placed in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"layout_refresh_list"}, new int[]{2}, new int[]{R.layout.layout_refresh_list});
        VIEWS = new SparseIntArray();
        // Id-only views take fixed slots 3 to 7, and the private constructor reads them back by
        // the same numbers.
        VIEWS.put(R.id.tabBarView, 3);
        VIEWS.put(R.id.rlAllSelect, 4);
        VIEWS.put(R.id.ivAllSelect, 5);
        VIEWS.put(R.id.tvDelete, 6);
        VIEWS.put(R.id.tvComplete, 7);
    }

    @NonNull
    private final LinearLayout layoutFirst;

    @NonNull
    private final LinearLayout layoutSecond;

    /**
     * Starts with all bits set, so work counts as pending from the start. Bit 0x1 marks a change
     * in the included list and 0x2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    public AllSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS));
    }

    private boolean onRefreshListChanged(RefreshListBinding refreshList, int localFieldId) {
        // Only a whole-object change counts; any other field id returns false and leaves the flags
        // alone.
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
        // Unapplied work in tabContent also keeps this binding pending.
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
            // The flags are cleared under the lock before the child runs, so a change reported
            // during that run sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(tabContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabContent.setLifecycleOwner(lifecycleOwner);
    }

    private AllSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 5 (the icon) goes
        // first and slot 6 (delete) last. The 1 is the number of observed local fields, and the
        // included list is field 0 in onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (RefreshListBinding) bindings[2], (RelativeLayout) bindings[4], (TabBarView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        this.layoutFirst = (LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so tabContent gets bound once
        // before any change arrives.
        invalidateAll();
    }
}
