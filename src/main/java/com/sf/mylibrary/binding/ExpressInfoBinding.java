/*
 * Binds a manual-input dialog whose bottom bar is an included layout. The include table places
 * that child binding at slot 1, the id table places seven views at slots 2 to 8, and the
 * superclass receives them all in slot order. Invalidation, the pending check, the lifecycle owner
 * and execution are each mirrored onto the included binding, which the superclass holds as
 * includedCard. Nothing is bound into the views themselves.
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
 * Binds the dialog_enter_warehousing_manual_input layout: the root at slot 0, 7 views found by id
 * and 1 included layout. It has no variables or observed fields.
 */
public class ExpressInfoBinding extends ItemListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // Index 0 names the root as the view that holds the include, and the child layout goes to
        // slot 1; that is why the id slots begin at 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_two_3"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_two_3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView1, 2);
        sViewsWithIds.put(R.id.itemView2, 3);
        sViewsWithIds.put(R.id.itemView3, 4);
        sViewsWithIds.put(R.id.itemView4, 5);
        sViewsWithIds.put(R.id.itemView5, 6);
        sViewsWithIds.put(R.id.itemView6, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ExpressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ExpressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the included layout's binding, so the cast to BottomTwoBinding fails if
        // the include table moves it to another slot.
        super(bindingComponent, root, 1
            , (BottomTwoBinding) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomItemView) bindings[3]
            , (CustomItemView) bindings[4]
            , (CustomItemView) bindings[5]
            , (CustomItemView) bindings[6]
            , (CustomItemView) bindings[7]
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
            // 0x2 is the bit used here for a full rebind; invalidating the child as well makes the
            // next pass refresh both.
            mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the bottom bar.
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
        // The flag is cleared before the child runs, so a request that arrives during the child's
        // pass marks this binding dirty again instead of being lost.
        executeBindingsOn(includedCard);
    }
}
