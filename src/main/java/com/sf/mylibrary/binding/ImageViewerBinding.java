/*
 * Binds an image viewer screen to ViewPagerTabBaseBinding: a tab bar, a ViewPager and a
 * read-position text under a RelativeLayout root. The constructor maps views by id into a
 * four-slot array, clears the root's tag, attaches itself to the root and schedules a first
 * rebind. No variables or fields are observed, so rebinding only resets the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class ImageViewerBinding extends ViewPagerTabBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // runtime

    private long dirtyFlags = -1;

    static {
        // tabBarView goes to slot 1, vpImages to 2 and tvReadPosition to 3. The casts in the
        // private constructor read these same slots.
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.vpImages, 2);
        viewIdMap.put(R.id.tvReadPosition, 3);
    }

    public ImageViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabBarView) bindings[1], (TextView) bindings[3], (ViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
