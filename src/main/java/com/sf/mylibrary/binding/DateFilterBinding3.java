/*
 * Binds a date filter layout to DateFilterBindingBase. The public constructor has mapBindings walk
 * the view tree into thirteen slots. The private one casts twelve of them into the superclass
 * fields and slot 0 into the root RelativeLayout before scheduling a first pass. With no variables
 * or observable fields in the layout, each bind pass only clears the dirty flag that invalidateAll
 * sets and hasPendingBindings checks.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DateFilterBinding3 extends DateFilterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes 1 to 12 for the id-mapped views, with no gaps; slot 0 stays reserved for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sf.mylibrary.R.id.llBottomView, 1);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvReset, 2);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvConfirm, 3);
        sViewsWithIds.put(com.sf.mylibrary.R.id.rlvDateSelectList, 4);
        sViewsWithIds.put(com.sf.mylibrary.R.id.llCustomDateView, 5);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvStartDateTag, 6);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvStartDate, 7);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvEndDateTag, 8);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvEndDate, 9);
        sViewsWithIds.put(com.sf.mylibrary.R.id.rlvCompanyList, 10);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvAlreadyPrint, 11);
        sViewsWithIds.put(com.sf.mylibrary.R.id.tvNoPrint, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DateFilterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve entries above; adding an id means raising
        // this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DateFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which groups views by type: slot 1,
        // then 5, 10, 4, 11, 3, 9, 8, 12, 2, 7, 6. So the date list in slot 4 is passed after the
        // company list in slot 10, and swapping two same-typed slots here silently crosses their
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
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
            // True right after construction, since invalidateAll leaves the flag at 1, and false
            // once executeBindings has reset it to 0.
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
}
