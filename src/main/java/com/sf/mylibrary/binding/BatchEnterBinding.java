/*
 * Binds a batch-entry screen layout that embeds one included row layout with its own binding. The
 * public constructor maps 18 slots: the two root containers, the included binding and 15 id'd
 * views. The private constructor passes the typed slots to the parent. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included binding, so the two
 * refresh together. A change reported by the child sets a bit in this binding's dirty flags.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

public class BatchEnterBinding extends ActivityScanningWarehousingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation; the start
     * value of -1 sets both until the first rebind.
     */
    private long mDirtyFlags = -1l;

    public BatchEnterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 and 1 are the containers, 2 is the included binding, and 3 to 17 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BatchEnterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; onFieldChange treats field 0 as the included
        // binding.
        super(bindingComponent, root, 1
                , (EditText) bindings[9], (EditText) bindings[10], (ImageView) bindings[4], (ImageView) bindings[13]
                , (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[6], (ImageView) bindings[7]
                , (LinearLayout) bindings[12], (AdapterScanningWarehousingBinding) bindings[2], (RecyclerView) bindings[17]
                , (LinearLayout) bindings[3], (TextView) bindings[16], (TextView) bindings[15]
                , (TextView) bindings[11], (TextView) bindings[5]);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout gave this view for mapping, which leaves the tag free for
        // other use.
        this.relativeRoot.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sized to match the 18 slots. setIncludes states that the view in slot 1 holds one
        // included layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"adapter_scanning_warehousing"}, new int[]{2}, new int[]{R.layout.adapter_scanning_warehousing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivManualEdit, 6);
        sViewsWithIds.put(R.id.ivScanInputMode, 7);
        sViewsWithIds.put(R.id.ivDecodeMode, 8);
        sViewsWithIds.put(R.id.etShelfNum, 9);
        sViewsWithIds.put(R.id.etTakeCode, 10);
        sViewsWithIds.put(R.id.tvTakeCodeSetting, 11);
        sViewsWithIds.put(R.id.llBottomOperationView, 12);
        sViewsWithIds.put(R.id.ivCompanyIcon, 13);
        sViewsWithIds.put(R.id.ivDownArrow, 14);
        sViewsWithIds.put(R.id.tvHasScanCount, 15);
        sViewsWithIds.put(R.id.tvComplete, 16);
        sViewsWithIds.put(R.id.rlvBatchEnterList, 17);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2l;
        }
        // Also resets the included binding, so a full rebind refreshes the embedded row as well.
        this.includeScanningWarehousing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (this.includeScanningWarehousing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((AdapterScanningWarehousingBinding) object, fieldId);
        }
        return false;
    }

    // Marks this binding dirty when the included layout reports a change of all its fields.
    private boolean onChangeIncludedBinding(AdapterScanningWarehousingBinding Included, int fieldId) {
        // Only a change of all fields marks this binding dirty; any other field id returns false,
        // and no rebind is requested.
        if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle as this
        // one.
        this.includeScanningWarehousing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(includeScanningWarehousing);
    }
}
