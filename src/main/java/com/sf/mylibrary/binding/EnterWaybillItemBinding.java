/*
 * Concrete binding for a list-item layout that wraps an included content card and three views
 * found by id in a five-slot array. The static tables tell mapBindings to inflate the content
 * layout as a child binding in slot 1 and to place ivFirst, ivSecond and rlContent in slots 2 to
 * 4. Each invalidation, pending check, lifecycle call and execution is passed on to includedCard,
 * so the card rebinds together with this item.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.R;

/**
 * Binds the adapter_enter_warehousing_list layout: the root at slot 0, 3 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class EnterWaybillItemBinding extends AdapterEnterWarehousingListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 attaches the include under the root view; slot 1 receives its binding rather
        // than a view.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_enter_waybill_content_view"},
            new int[] {1},
            new int[] {R.layout.layout_enter_waybill_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFirst, 2);
        sViewsWithIds.put(R.id.ivSecond, 3);
        sViewsWithIds.put(R.id.rlContent, 4);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public EnterWaybillItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EnterWaybillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, so invalidateAll uses 0x2, the first bit above it.
        super(bindingComponent, root, 1
            , (EnterWaybillContentBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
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
        // The card keeps its own dirty state; without this call its views would not refresh on the
        // next pass.
        includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCard.hasPendingBindings()) {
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
        // Forwarded so the card observes the same lifecycle owner as this binding.
        includedCard.setLifecycleOwner(lifecycleOwner);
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
        // Flags are cleared under the lock before the card runs, so an invalidate arriving
        // mid-pass sets a fresh bit and is not lost.
        executeBindingsOn(includedCard);
    }
}
