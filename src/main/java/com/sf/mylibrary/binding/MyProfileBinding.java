/*
 * Binds a screen layout rooted in a NestedScrollView with 22 child views: a RelativeLayout, three
 * LinearLayouts, an ImageView, three TextViews, six CustomButtonViews and eight CustomItemViews.
 * mapBindings fills 23 slots from the id table. The private constructor casts slots 1 to 22 into
 * the MainFormBinding superclass in its parameter order and keeps slot 0, the root, itself. One
 * dirty bit is the only binding state: invalidateAll sets it and executeBindings clears it.
 * Nothing is observed, and setVariable stores nothing.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class MyProfileBinding extends MainFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets one slot from 1 to 22; these numbers decide where each view lands in the
        // array the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayout1, 1);
        sViewsWithIds.put(R.id.llStoreInfo, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvStoreName, 4);
        sViewsWithIds.put(R.id.tvDetailAddress, 5);
        sViewsWithIds.put(R.id.llLayout2, 6);
        sViewsWithIds.put(R.id.cbvScanSend, 7);
        sViewsWithIds.put(R.id.cbvMaterialMall, 8);
        sViewsWithIds.put(R.id.cbvOnlineService, 9);
        sViewsWithIds.put(R.id.llLayout3, 10);
        sViewsWithIds.put(R.id.tvManageBankCards, 11);
        sViewsWithIds.put(R.id.cbvMyYb, 12);
        sViewsWithIds.put(R.id.cbvCommissionManagement, 13);
        sViewsWithIds.put(R.id.cbvCollectionfee, 14);
        sViewsWithIds.put(R.id.civMyTeam, 15);
        sViewsWithIds.put(R.id.civPrintMaintenance, 16);
        sViewsWithIds.put(R.id.civActivityCenter, 17);
        sViewsWithIds.put(R.id.civFeedback, 18);
        sViewsWithIds.put(R.id.civSwitchIdentity, 19);
        sViewsWithIds.put(R.id.civAddressManagement, 20);
        sViewsWithIds.put(R.id.civVerified, 21);
        sViewsWithIds.put(R.id.civPersonalSettings, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public MyProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is slot 0 for the root plus slots 1 to 22, and it has to stay above the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which groups views by type rather than
        // by slot. The six button views come first, starting with slot 14 (cbvCollectionfee), then
        // the eight item views, starting with slot 17 (civActivityCenter). Swapping two arguments
        // of the same type still compiles but wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.sf.business.utils.view.CustomButtonView) bindings[14]
            , (com.sf.business.utils.view.CustomButtonView) bindings[13]
            , (com.sf.business.utils.view.CustomButtonView) bindings[8]
            , (com.sf.business.utils.view.CustomButtonView) bindings[12]
            , (com.sf.business.utils.view.CustomButtonView) bindings[9]
            , (com.sf.business.utils.view.CustomButtonView) bindings[7]
            , (com.sf.business.utils.view.CustomItemView) bindings[17]
            , (com.sf.business.utils.view.CustomItemView) bindings[20]
            , (com.sf.business.utils.view.CustomItemView) bindings[18]
            , (com.sf.business.utils.view.CustomItemView) bindings[15]
            , (com.sf.business.utils.view.CustomItemView) bindings[22]
            , (com.sf.business.utils.view.CustomItemView) bindings[16]
            , (com.sf.business.utils.view.CustomItemView) bindings[19]
            , (com.sf.business.utils.view.CustomItemView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the NestedScrollView root; it is not passed up, so this class keeps it.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Comes after every field is set, so the scheduled first bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; assigning it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, reports a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated from data here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
