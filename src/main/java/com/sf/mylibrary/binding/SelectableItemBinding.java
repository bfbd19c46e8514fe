/*
 * Binds a list item with an icon, a name and a selected marker. mapBindings fills four slots: the
 * root RelativeLayout in 0 and the three views in 1 to 3. The views are cast for the superclass.
 * The class keeps only the root and a dirtyFlags long; it has no variables or observed fields.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class SelectableItemBinding extends ImageTextHeaderBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slot order is 1 for the icon image, 2 for the name text and 3 for the selected image. The
     * constructor casts depend on this order.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.ivSelected, 3);
    }

    /**
     * Starts at -1L, so a bind is pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is the root plus three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags.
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

        // Accepts every id; the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every call.
        return false;
    }
}
