/*
 * Connects the views of a details screen, including one nested title layout with its own binding,
 * to the fields of ItemDetailBinding. mapBindings fills a 9-slot array from the root, the ids in
 * sViewsWithIds and the include in sIncludes. The private constructor casts slots 1 to 8 and
 * passes them to the superclass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the inherited includedItem, so the nested layout is
 * invalidated, checked and rebound together with this one.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_sms_send_record_details layout: the root at slot 0, 7 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class MessageItemBinding3 extends ItemDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // The include tagged layout_title inside the root (slot 0) is inflated as a
        // LayoutTitleBinding into slot 5, which is why sViewsWithIds skips 5.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelOne, 1);
        sViewsWithIds.put(R.id.labelTwo, 2);
        sViewsWithIds.put(R.id.itemOne, 3);
        sViewsWithIds.put(R.id.itemTwo, 4);
        sViewsWithIds.put(R.id.textViewLeftOne, 6);
        sViewsWithIds.put(R.id.textViewRightOne, 7);
        sViewsWithIds.put(R.id.textViewRightTwo, 8);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public MessageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven ids and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CustomItemView) bindings[3]
            , (CustomItemView) bindings[4]
            , (LayoutTitleBinding) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarding here keeps the nested title from being left with stale bindings when this one
        // is reset.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title alone is enough to return true.
        if (includedItem.hasPendingBindings()) {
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
        includedItem.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested title's pending bindings after this binding's flag is cleared.
        executeBindingsOn(includedItem);
    }
}
