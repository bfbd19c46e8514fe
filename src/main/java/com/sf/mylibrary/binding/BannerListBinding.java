/*
 * Binds a layout with a tab bar, a banner and a list. mapBindings fills four slots, the root plus
 * three ids, which are cast for the superclass, and the root LinearLayout is kept here. dirtyFlags
 * is the only state; there are no variables or observed fields.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class BannerListBinding extends BannerPageBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the constructor: 1 is TabBarView, 2 is Banner
        // and 3 is RecyclerView.
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.banner, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    /**
     * -1L makes a bind pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is root slot 0 plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private BannerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sf.business.utils.view.TabBarView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; nothing is bound from variables.
        synchronized (this) {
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

        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every call.
        return false;
    }
}
