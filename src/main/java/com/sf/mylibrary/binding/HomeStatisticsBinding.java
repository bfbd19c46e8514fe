/*
 * Binds the home statistics screen to HomeStatisticsBindingBase. The public constructor has
 * mapBindings collect twenty-eight slots from the view tree. The private one casts slots 1 to 27
 * into the superclass fields and slot 0 into the root NestedScrollView, then schedules a first
 * pass. The layout has no variables or observable fields, so invalidateAll, hasPendingBindings and
 * executeBindings only move the dirty flag between 1 and 0 under the object's lock.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeStatisticsBinding extends HomeStatisticsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; indexes run from 1 to 27 with no gaps, leaving 0 for the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sf.mylibrary.R.id.searchInputView, 1);
        sViewsWithIds.put(com.sf.mylibrary.R.id.llDispatchStatisticsView, 2);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvTodayEnterWarehouse, 3);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvTodayOutWarehouse, 4);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvWaitOutWarehouse, 5);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvNoticeFail, 6);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvWaitNotice, 7);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvSurplusCount, 8);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvDispatchEnterWarehouse, 9);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvQuickSignIn, 10);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvPreEnterWarehousingCount, 11);
        sViewsWithIds.put(com.sf.mylibrary.R.id.rlMessageNoticeView, 12);
        sViewsWithIds.put(com.sf.mylibrary.R.id.ivMessageNoticeIcon, 13);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvMessageCount, 14);
        sViewsWithIds.put(com.sf.mylibrary.R.id.viewFlipper, 15);
        sViewsWithIds.put(com.sf.mylibrary.R.id.llItem, 16);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvMessageNotice1, 17);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvMessageNotice2, 18);
        sViewsWithIds.put(com.sf.mylibrary.R.id.llItem1, 19);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvMessageNotice3, 20);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvMessageNotice4, 21);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvTimeoutPiece, 22);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvAbnormalPiece, 23);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvReturnPiece, 24);
        sViewsWithIds.put(com.sf.mylibrary.R.id.cbvWaitTakeAway, 25);
        sViewsWithIds.put(com.sf.mylibrary.R.id.rlFunctionList, 26);
        sViewsWithIds.put(com.sf.mylibrary.R.id.banner, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HomeStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the twenty-seven ids above. A new id needs a new index and this
        // count raised by one, since every index must stay below the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HomeStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, grouped by type, not slot order. The
        // Banner in slot 27 comes first, then nine CustomButtonViews (slots 23, 9, 10, 24, 22, 3,
        // 4, 5, 25), the ImageView in 13, the LinearLayouts in 2, 16 and 19, the lists, the search
        // input in 1, and the TextViews. Swapping two same-typed slots moves a view into the wrong
        // field silently.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[27]
            , (com.sf.business.utils.view.CustomButtonView) bindings[23]
            , (com.sf.business.utils.view.CustomButtonView) bindings[9]
            , (com.sf.business.utils.view.CustomButtonView) bindings[10]
            , (com.sf.business.utils.view.CustomButtonView) bindings[24]
            , (com.sf.business.utils.view.CustomButtonView) bindings[22]
            , (com.sf.business.utils.view.CustomButtonView) bindings[3]
            , (com.sf.business.utils.view.CustomButtonView) bindings[4]
            , (com.sf.business.utils.view.CustomButtonView) bindings[5]
            , (com.sf.business.utils.view.CustomButtonView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.sf.business.utils.view.SearchInputView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[15]
            );
        // The cast throws ClassCastException if the layout root is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's own tag, then stores this binding on it so the binding can be found
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty flag starts with all bits set; this method, called from the constructor, narrows
     * it to 1 under the lock and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction because the flag is 1, and false after the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are bound, so change notifications never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate, so views keep whatever state the
     * layout or callers gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
