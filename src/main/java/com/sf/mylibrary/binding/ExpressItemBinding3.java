/*
 * Binds an express-item layout that has several root views, so it maps from a View array instead
 * of a single root. mapBindings fills a 19-slot array. The constructor passes seventeen of those
 * views to the base class and keeps two more in its own fields. It also clears the lookup tag on
 * the five tag-found views. There are no variables or observed fields. mDirtyFlags starts with all
 * bits set, becomes 0x1 on invalidateAll and returns to 0 in executeBindings.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class ExpressItemBinding3 extends ExpressItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 5 to 18. Slots 0 to 4 hold views without ids that mapBindings finds by
        // tag: selectRootLayout 0, lineView 1, statusLayout 2, infoText 3 and itemList 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSelectView, 5);
        sViewsWithIds.put(R.id.ivSelect, 6);
        sViewsWithIds.put(R.id.ivExpressIcon, 7);
        sViewsWithIds.put(R.id.llStatusView, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.ivBarcodeIcon, 10);
        sViewsWithIds.put(R.id.llWaybillView, 11);
        sViewsWithIds.put(R.id.tvExpressNameAndWaybill, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvNameAndPhone, 14);
        sViewsWithIds.put(R.id.ivCall, 15);
        sViewsWithIds.put(R.id.ivPrint, 16);
        sViewsWithIds.put(R.id.llSelectView, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
    }

    /**
     * Filled from slot 0 in the constructor and private to this class.
     */
    @NonNull
    private final android.widget.RelativeLayout selectRootLayout;
    /**
     * Filled from slot 2 in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the mask is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no field change ever schedules a
        // rebind.
        return false;
    }

    public ExpressItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 19 is the highest slot, 18, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }

    private ExpressItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {

        // The first argument is roots[0], so the base class treats the first root as its root. The
        // remaining arguments follow the base class's parameter order rather than slot order; for
        // example, bindings[10] comes second.
        super(bindingComponent, roots[0], 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[11], (android.widget.RelativeLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[18]);
        // The tags on the five tag-found slots are cleared here because mapBindings has already
        // read them. lineView, infoText and itemList are base class fields filled by the call
        // above.
        this.lineView.setTag(null);
        this.selectRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.selectRootLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.infoText.setTag(null);
        this.itemList.setTag(null);
        // Tags every root with this binding, not only roots[0], so the binding can be found from
        // any of them.
        setRootTag(roots);
        // Sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }

}
