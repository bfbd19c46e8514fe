/*
 * Wraps an inflated layout as a typed holder for a bottom line view and two text views, and binds
 * no variables. The public constructor has ViewDataBinding.mapBindings fill a four-slot array,
 * with slot 0 as the root layout and slots 1 to 3 taken from the id table. The private constructor
 * passes those slots to the superclass. invalidateAll marks dirtyFlags and schedules a pass, and
 * executeBindings only clears the flag, since nothing is copied into the views.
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

import com.sf.mylibrary.R;

public class AutoCancelConfirmBinding extends TwoTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the id's slot in the array from mapBindings, so it must stay below the
        // size 4 passed in the constructor.
        sViewsWithIds.put(R.id.btnAutoCancel, 1);
        sViewsWithIds.put(R.id.btnAutoConfirm, 2);
        sViewsWithIds.put(R.id.autoBottomLine, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public AutoCancelConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private AutoCancelConfirmBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slots go in the superclass's parameter order, not id order: the line view from slot 3,
        // then the cancel and confirm texts from slots 1 and 2.
        super(bindingComponent, root0, 0
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
