/*
 * Maps the activity_send_input_succeed view tree into the typed fields declared by
 * DetailItemsBinding and keeps two included contact-input bindings in step with it. The public
 * constructor runs mapBindings over 19 slots; the private one casts each slot and passes it up,
 * clears the root's tag and marks everything dirty. Afterwards invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own flag and then forward to
 * both children.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_send_input_succeed layout: the root at slot 0, 16 views found by id and 2
 * included layouts. It has no variables or observed fields.
 */
public class OrderInfoBinding extends DetailItemsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 19 slots: the root at 0, two includes at 4 and 11, and 16 id-mapped views in
        // the rest. Both includes sit under the root (parent slot 0) and use the same layout, so
        // only their slots tell them apart.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_send_input_contacts", "layout_send_input_contacts"},
            new int[] {4, 11},
            new int[] {R.layout.layout_send_input_contacts, R.layout.layout_send_input_contacts});
        // Maps each view id to its slot in the bindings array. Slots 0, 4 and 11 are absent
        // because the root and the includes are placed through the root and the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eighthItemView, 1);
        sViewsWithIds.put(R.id.fifthItemView, 2);
        sViewsWithIds.put(R.id.fifthTextView, 3);
        sViewsWithIds.put(R.id.firstItemView, 5);
        sViewsWithIds.put(R.id.firstTextView, 6);
        sViewsWithIds.put(R.id.fourthItemView, 7);
        sViewsWithIds.put(R.id.fourthTextView, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.secondItemView, 12);
        sViewsWithIds.put(R.id.secondTextView, 13);
        sViewsWithIds.put(R.id.seventhItemView, 14);
        sViewsWithIds.put(R.id.sixthItemView, 15);
        sViewsWithIds.put(R.id.tabBarView, 16);
        sViewsWithIds.put(R.id.thirdItemView, 17);
        sViewsWithIds.put(R.id.thirdTextView, 18);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set and is replaced by invalidateAll in the constructor. It is read
     * and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding. That is why invalidateAll uses
        // the next bit, 1 << 2 = 0x4, as this binding's own flag.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SendInputContactsBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (SendInputContactsBinding) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TabBarView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Also invalidates both children and requests the first rebind, so the whole tree is
        // applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        firstIncludedBinding.invalidateAll();
        secondIncludedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child, and returns as soon as one has work; a
        // pending child makes the parent pending too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstIncludedBinding.hasPendingBindings()) {
            return true;
        }
        if (secondIncludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstIncludedBinding.setLifecycleOwner(lifecycleOwner);
        secondIncludedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the children run. An invalidation that
            // arrives during the pass then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstIncludedBinding);
        executeBindingsOn(secondIncludedBinding);
    }
}
