/*
 * Binds a screen for adding a shelf number. It has an included layout_bottom_one at slot 1 and
 * seven views found by id, all handed in slot order to the FormBinding2 constructor. The included
 * binding is held as includedToolbar and kept in step with this one: invalidating, checking for
 * pending work, setting the lifecycle owner and executing bindings each act on this binding's flag
 * or owner first, and then on includedToolbar.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_added_shelf_num layout: the root at slot 0, 7 views found by id and 1 included
 * layout. It has no variables or observed fields.
 */
public class ShelfNumBarcodeBinding extends FormBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts table is sized 9, like the bindings array. The include under the
        // root (index 0) fills slot 1 with layout_bottom_one, so the ids start at 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_one});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the two EditTexts, 4 and 5 the two ImageViews, 6 the LinearLayout, 7
        // the TabBarView and 8 the title TextView. The casts below follow this order.
        sViewsWithIds.put(R.id.inputFirst, 2);
        sViewsWithIds.put(R.id.inputSecond, 3);
        sViewsWithIds.put(R.id.imageIcon, 4);
        sViewsWithIds.put(R.id.imageBack, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.tabBar, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ShelfNumBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root at slot 0, the include at slot 1, and seven ids at slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShelfNumBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the included binding, not a view, so it is cast to ConfirmBindingBase.
        // The other slots are views passed in slot order.
        super(bindingComponent, root, 1
            , (ConfirmBindingBase) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TabBarView) bindings[7]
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
            // This class uses bit 0x2 instead of 0x1. Any nonzero value still makes
            // hasPendingBindings true until executeBindings sets it to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also reaches its views.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can still have work pending when this binding's flag is 0, so both
        // are checked.
        if (includedToolbar.hasPendingBindings()) {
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
        // Forwards the owner, so the included binding uses the same lifecycle as its parent.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs includedToolbar's pending bindings as part of this pass, after this binding's flag
        // is cleared.
        executeBindingsOn(includedToolbar);
    }
}
