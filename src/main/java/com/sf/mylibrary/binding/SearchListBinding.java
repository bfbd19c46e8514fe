/*
 * Turns an inflated layout root into a typed binding: mapBindings fills a 21-slot array, the
 * private constructor casts each slot into the superclass fields, and invalidateAll then schedules
 * the first pass. This class has nothing of its own to bind. It only forwards invalidation, the
 * lifecycle owner and pending checks to toolbarInclude. mDirtyFlags, read and written under the
 * instance lock, records whether this binding still owes a pass.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.CustomTopBarView;
import com.sf.business.utils.view.SearchInputView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_send_list_manager layout: the root at slot 0, 19 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class SearchListBinding extends SearchPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root's single include goes into slot 13 of the 21-slot array, which is why
        // sViewsWithIds below skips 13.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {13},
            new int[] {R.layout.layout_refresh_list});
        // Id-to-slot map for slots 1 to 12 and 14 to 20; with the root at 0 and the include at 13,
        // each index from 0 to 20 is used exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.topBarMain, 2);
        sViewsWithIds.put(R.id.topBarSecond, 3);
        sViewsWithIds.put(R.id.topBarThree, 4);
        sViewsWithIds.put(R.id.topBarFour, 5);
        sViewsWithIds.put(R.id.topBarFive, 6);
        sViewsWithIds.put(R.id.topBarSix, 7);
        sViewsWithIds.put(R.id.scanIcon, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.footerLayout, 10);
        sViewsWithIds.put(R.id.rlHeader, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.searchInput, 14);
        sViewsWithIds.put(R.id.labelOne, 15);
        sViewsWithIds.put(R.id.labelTwo, 16);
        sViewsWithIds.put(R.id.labelThree, 17);
        sViewsWithIds.put(R.id.labelFour, 18);
        sViewsWithIds.put(R.id.labelFive, 19);
        sViewsWithIds.put(R.id.labelSix, 20);
    }

    @NonNull
    private final View mboundView0;

    /**
     * All bits are set, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; if the layout puts a view of another type at a slot, this fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (CustomButtonView) bindings[1]
            , (CustomTopBarView) bindings[2]
            , (CustomTopBarView) bindings[3]
            , (CustomTopBarView) bindings[4]
            , (CustomTopBarView) bindings[5]
            , (CustomTopBarView) bindings[6]
            , (CustomTopBarView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RefreshListBinding) bindings[13]
            , (SearchInputView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 shifted left by the local field count of 1; hasPendingBindings only tests
            // for nonzero, and executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so the scheduled pass finds the include
        // dirty too.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id and value, always returning true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include runs, so an invalidateAll that arrives during
            // that pass marks this binding dirty again rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
