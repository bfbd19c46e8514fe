/*
 * Maps a list row layout to typed view fields. A static table gives each view id its slot,
 * mapBindings walks the root into a nine-slot array, and the private constructor casts each slot
 * into its field. The dirty-flag methods only track whether a rebind is pending, since
 * executeBindings writes nothing into the views. Construction ends with invalidateAll, so the
 * first pass is empty and only clears the flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

/**
 * Binds the adapter_one_key_handover layout, one ready order of the one-key handover list: the root
 * at slot 0 and the row's views by id. It has no variables or observed fields.
 */
public class ExpressHandoverItemBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root; the highest slot, 8,
        // plus the root gives the array size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.tvWaybill, 2);
        sViewsWithIds.put(R.id.tvExpressName, 3);
        sViewsWithIds.put(R.id.tvShelf, 4);
        sViewsWithIds.put(R.id.tvContact, 5);
        sViewsWithIds.put(R.id.tvRemark, 6);
        sViewsWithIds.put(R.id.tvRemove, 7);
        sViewsWithIds.put(R.id.tvHandover, 8);
    }

    @NonNull
    private final View mboundView0;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView waybillText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView shelfText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView removeButton;

    @NonNull
    public final TextView handoverButton;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ExpressHandoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ExpressHandoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that data binding wrote on the root in the layout; setRootTag then stores
        // this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.selectIcon = (ImageView) bindings[1];
        this.waybillText = (TextView) bindings[2];
        this.companyText = (TextView) bindings[3];
        this.shelfText = (TextView) bindings[4];
        this.contactText = (TextView) bindings[5];
        this.remarkText = (TextView) bindings[6];
        this.removeButton = (TextView) bindings[7];
        this.handoverButton = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under the lock, but requestRebind runs outside it so the scheduling
        // call does not hold the monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
