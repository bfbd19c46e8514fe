/*
 * Casts a 10-slot array into RelativeTabBaseBinding, one slot of which is an included list layout,
 * and then drives only that include. Invalidation, the lifecycle owner, pending checks and the
 * binding pass each reach bottomTwo after this binding's own step. mDirtyFlags is guarded by the
 * instance lock.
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

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_commission_withdraw layout: the root at slot 0, 8 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class SelectBankBinding2 extends RelativeTabBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include of the root, layout_refresh_list, at slot 3 of 10.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list"},
            new int[] {3},
            new int[] {R.layout.layout_refresh_list});
        // Eight ids take slots 1, 2 and 4 to 9, leaving slot 3 to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectAll, 1);
        sViewsWithIds.put(R.id.llSelectAll, 2);
        sViewsWithIds.put(R.id.rlSelectBank, 4);
        sViewsWithIds.put(R.id.tabBarView, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.tvTotalMoney, 9);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SelectBankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectBankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the one included binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RefreshListBinding) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TabBarView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 = 0x2, the bit above the single field bit; executeBindings sets the flags
            // back to 0.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the requested rebind reaches it.
        bottomTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are zero.
        if (bottomTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores every variable id and value and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner.
        bottomTwo.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its flags, this binding runs the include's pending pass.
        executeBindingsOn(bottomTwo);
    }
}
