/*
 * Binds a template list screen, a tab bar over a RecyclerView in a LinearLayout root, to
 * ListTabBaseBinding with no variables. The constructor maps two ids plus the root into a
 * three-slot array and passes the RecyclerView and tab bar to the base. It then clears the root's
 * tag, attaches to the root and schedules a first rebind that only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class TemplateListBinding extends ListTabBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime

    private long dirtyFlags = -1;

    static {
        // tabBarView fills slot 1 and rlvTemplateList slot 2. The super call takes the list first.
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.rlvTemplateList, 2);
    }

    public TemplateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private TemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TabBarView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing it in replaces any earlier value. 1 is the only bit
            // this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Reads the flag under the same lock that invalidateAll and executeBindings hold,
                // so a concurrent reset of the long value is seen whole.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass ends once the flag is cleared.
            this.dirtyFlags = 0;
        }
    }
}
