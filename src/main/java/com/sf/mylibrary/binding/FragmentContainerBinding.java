/*
 * Binds a page with a tab bar and a fragment container. mapBindings fills three slots: the root
 * LinearLayout in 0, the tab bar in 1 and the container in 2. The slots are passed to the
 * superclass. Only dirtyFlags is tracked; there are no variables or observed fields.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class FragmentContainerBinding extends TabBarBinding3 {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot 0 is reserved for the root, which gives a three-slot array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.llFragmentView, 2);
    }

    /**
     * -1L means a bind is pending from construction.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Container slot 2 is passed before tab bar slot 1 because arguments follow the superclass
        // parameter order.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[2]
            , (com.sf.business.utils.view.TabBarView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there are no expressions to apply.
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

        // Accepts every id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
