/*
 * Builds the binding for a dialog layout with eight id views and two included layouts, mapping the
 * tree into eleven slots and handing slots 1 to 10 to the parent class in slot order. A dirty-flag
 * word tracks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handle that word here and then pass the same call to topBar and bottomBar.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.CustomNumberOperationView;
import com.sf.business.utils.view.WordWrapView;
import com.sf.mylibrary.R;

/**
 * Binds the dialog_send_goods_type layout: the root at slot 0, 8 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class GoodsEditBinding extends NumberInputListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in all. The root in slot 0 directly holds layout_bottom_one at slot 1 and
        // dialog_title_close at slot 6; the name, slot and layout arrays pair up by position.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one", "dialog_title_close"},
            new int[] {1, 6},
            new int[] {R.layout.layout_bottom_one, R.layout.dialog_title_close});
        // The remaining ids fill slots 2 to 5 and 7 to 10, around the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 2);
        sViewsWithIds.put(R.id.numberOperationView, 3);
        sViewsWithIds.put(R.id.wordWrapView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.firstTextView, 8);
        sViewsWithIds.put(R.id.secondTextView, 9);
        sViewsWithIds.put(R.id.thirdTextView, 10);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Replaced by 0x4 in the constructor, which is 1 shifted left by the two local fields passed
     * to super.
     */
    private long mDirtyFlags = -1L;

    public GoodsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodsEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order. If the layout's view at an id differs from its cast, for
        // example a non-TextView at the id mapped to slot 7, construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (ConfirmBindingBase) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomNumberOperationView) bindings[3]
            , (WordWrapView) bindings[4]
            , (RecyclerView) bindings[5]
            , (DialogTitleCloseBinding) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The own flag is set first and both child bindings are invalidated next, so the
            // single requestRebind covers all three.
            mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first source with pending work. It returns false only when the own
        // flags are zero and neither child reports pending work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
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
        topBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the child bindings run, so an invalidation during their
        // work is kept for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        executeBindingsOn(bottomBar);
    }
}
