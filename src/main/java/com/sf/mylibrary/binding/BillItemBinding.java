/*
 * Binds a bill list row. mapBindings fills six slots: the root LinearLayout in 0 and five text
 * views in 1 to 5. All six are passed to the superclass. Only the local dirtyFlags long is kept;
 * there are no variables or observed fields.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class BillItemBinding extends BaseBillItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot 0 is left for the root, so the five ids take 1 to 5 and the array size is 6.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvTime, 1);
        viewIdMap.put(R.id.tvMoney, 2);
        viewIdMap.put(R.id.tvReceive, 3);
        viewIdMap.put(R.id.tvSend, 4);
        viewIdMap.put(R.id.tvHandwork, 5);
    }

    /**
     * -1L makes hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public BillItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    private BillItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 goes to the superclass, which holds rootLayout. Arguments follow the
        // superclass parameter order, not slot numbers.
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        // Uses the inherited rootLayout that the super call received.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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

        // Returns true for any id; the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
