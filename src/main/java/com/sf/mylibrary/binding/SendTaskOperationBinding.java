/*
 * Wraps a task item layout that includes a content sub-layout and holds an operation row with
 * cancel, cash pay, non-cash pay, handover and collect text views. mapBindings fills nine slots:
 * the root at 0, the included content binding at 1, and the operation views at 2 to 8 from the id
 * table. Invalidation, pending checks, passes and the lifecycle owner are handed on to the content
 * binding. Its change notices reach onChangeViewModel through onFieldChange.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class SendTaskOperationBinding extends SendTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, in slot 0, includes the content layout at slot 1. The ids below take slots 2
        // to 8, all below the size 9.
        includes.setIncludes(0, new String[]{"layout_send_task_content"}, new int[]{1}, new int[]{R.layout.layout_send_task_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOperationView, 2);
        sViewsWithIds.put(R.id.operationDottedLineView, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvCashPay, 5);
        sViewsWithIds.put(R.id.tvNonCashPay, 6);
        sViewsWithIds.put(R.id.tvHandover, 7);
        sViewsWithIds.put(R.id.tvCollect, 8);
    }

    private long dirtyFlags = -1L;
    public SendTaskOperationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    /**
     * Only a BindingVariables._all notice counts: it ORs bit 0x1 into dirtyFlags and returns true,
     * so for example 0x2 becomes 0x3.
     */
    private boolean onChangeViewModel(SendTaskContentBindingBase module, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeContent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included content also counts as pending here.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which drops any 0x1 change bit, before the content binding is
            // invalidated as well.
            dirtyFlags = 0x2L;
        }
        includeContent.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SendTaskContentBindingBase) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }
    private SendTaskOperationBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the single observed field, the content binding. After the line view the
        // superclass gets the root, then the texts from slots 4, 5, 8, 7 and 6, that is cancel,
        // cash pay, collect, handover and non-cash pay.
        super(bindingComponent, root0, 1
            , (SendTaskContentBindingBase) bindings[1]
            , (RelativeLayout) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
