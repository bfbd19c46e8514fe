/*
 * Binds a QR-code screen to GuidelineBaseBinding: a tab bar, two ImageViews, two texts and six
 * guidelines under a ConstraintLayout root. The constructor maps eleven ids plus the root into a
 * twelve-slot array and passes them in the base class's argument order. It then clears the root
 * tag, attaches to the root and schedules a first rebind. With no variables or observed fields,
 * rebinding only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class QrCodeBinding2 extends GuidelineBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime

    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tabBarView, 1);
        viewIdMap.put(R.id.tvTop, 2);
        viewIdMap.put(R.id.ivQrcode, 3);
        viewIdMap.put(R.id.textView6, 4);
        viewIdMap.put(R.id.tvContent, 5);
        // Guidelines take slots 6 to 11 and are passed first, in slot order, to the base
        // constructor.
        viewIdMap.put(R.id.guideline24, 6);
        viewIdMap.put(R.id.guideline25, 7);
        viewIdMap.put(R.id.guideline26, 8);
        viewIdMap.put(R.id.guideline27, 9);
        viewIdMap.put(R.id.guideline31, 10);
        viewIdMap.put(R.id.guideline32, 11);
    }

    public QrCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root and ids 1 to 11. A new mapped id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private QrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tvTop) is cast to ImageView, so that id must name an ImageView in the layout or
        // this cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (Guideline) bindings[11], (ImageView) bindings[3], (TabBarView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it here.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the 0 passed to super registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
