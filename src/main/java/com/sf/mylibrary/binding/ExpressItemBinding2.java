/*
 * Concrete binding for an express-item layout with no variables and no observed fields. The public
 * constructor maps the root into a six-slot array, with slot 0 as the root RelativeLayout and
 * slots 1–5 as the id-tagged views, and hands those five views to EnterWaybillContentBinding. A
 * single dirty bit marks a pending rebind, and because executeBindings has no views to update, it
 * only clears that bit.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class ExpressItemBinding2 extends com.sf.mylibrary.binding.EnterWaybillContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives an id-tagged view its slot in the array that mapBindings fills, e.g.
        // R.id.tvPhone lands at bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivExpressIcon, 1);
        sViewsWithIds.put(R.id.tvWaybill, 2);
        sViewsWithIds.put(R.id.tvReceivedName, 3);
        sViewsWithIds.put(R.id.tvTakeCode, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ExpressItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[5]
        // (tvPhone) is passed before bindings[3] (tvReceivedName).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing this tag and then calling setRootTag leaves the root tagged with this binding,
        // so the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
