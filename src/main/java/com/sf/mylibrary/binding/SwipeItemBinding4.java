/*
 * Binds a swipeable list item to SwipeItemBaseBinding: a SwipeLayout, a delete area and a time
 * row, with the root passed in as a second RelativeLayout. Views are mapped by id into a four-slot
 * array. The rightLayout tag is then cleared, the binding attaches to the root and schedules a
 * first rebind, which only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;

public class SwipeItemBinding4 extends SwipeItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // runtime

    private long dirtyFlags = -1;

    static {
        // swipeLayout takes slot 1, rlDelete slot 2 and civTime slot 3. The super call passes the
        // slots in the order 3, 2, 0, 1.
        viewIdMap.put(R.id.swipeLayout, 1);
        viewIdMap.put(R.id.rlDelete, 2);
        viewIdMap.put(R.id.civTime, 3);
    }

    public SwipeItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private SwipeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomItemView) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[0], (SwipeLayout) bindings[1]);
        // rightLayout is the base-class field whose layout tag is cleared here. No other view's
        // tag is touched.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings, which resets the flag to 0.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside invalidateAll sets the dirty flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
