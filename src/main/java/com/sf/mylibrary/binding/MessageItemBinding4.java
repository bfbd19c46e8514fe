/*
 * Binds a message list item to MessageItemBindingBase: a message text, a selection icon, and an
 * edit row with delete and change texts, all under a LinearLayout root. The constructor maps five
 * ids plus the root into a six-slot array and passes the child views in the base class's argument
 * order. It then schedules a first rebind. No variables are bound, so rebinding only clears the
 * dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class MessageItemBinding4 extends MessageItemBindingBase {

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
        // The cast order in the super call differs from this order: slot 2 (ivAutoSelected) is
        // passed first and slot 1 (tvMessage) last.
        viewIdMap.put(R.id.tvMessage, 1);
        viewIdMap.put(R.id.ivAutoSelected, 2);
        viewIdMap.put(R.id.llEditView, 3);
        viewIdMap.put(R.id.tvDelete, 4);
        viewIdMap.put(R.id.tvChange, 5);
    }

    public MessageItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private MessageItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        // Accepts every variable id without storing anything.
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
            this.dirtyFlags = 0;
        }
    }
}
