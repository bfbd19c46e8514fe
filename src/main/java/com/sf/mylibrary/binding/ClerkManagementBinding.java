/*
 * Binds a team-management screen and hands its views, by slot, to ActivityMyTeamBinding. The 21
 * views are two buttons held as TextViews, a logo, four linear sections, three recycler lists, a
 * search bar, a title bar and eight text views. mapBindings builds a 22-slot array with the root
 * at 0. The binding has no variables, so invalidateAll only marks it dirty and schedules a pass,
 * and executeBindings clears the mark.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_my_team layout: the root at slot 0, 21 views found by id. It has no variables
 * or observed fields.
 */
public class ClerkManagementBinding extends ActivityMyTeamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the super constructor's argument order, so btnAddClerk at 1 is the
        // first view argument and tvToBeConfirmed3 at 21 the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddClerk, 1);
        sViewsWithIds.put(R.id.btnNetworkRegister, 2);
        sViewsWithIds.put(R.id.ivNetworkLogo, 3);
        sViewsWithIds.put(R.id.llAssistant, 4);
        sViewsWithIds.put(R.id.llMember, 5);
        sViewsWithIds.put(R.id.llNetwork, 6);
        sViewsWithIds.put(R.id.llParentNetwork, 7);
        // The three recycler lists take slots 8, 9 and 10 in the order rvAssistant, rvMember,
        // rvNetwork. Because they share a type, swapping them here would hand the parent the wrong
        // list without any error.
        sViewsWithIds.put(R.id.rvAssistant, 8);
        sViewsWithIds.put(R.id.rvMember, 9);
        sViewsWithIds.put(R.id.rvNetwork, 10);
        sViewsWithIds.put(R.id.searchBar, 11);
        // titleView is cast to TabBarView and searchBar at 11 to SearchInputView, so both layout
        // views must be of those classes.
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.tvNetworkAddress, 13);
        sViewsWithIds.put(R.id.tvNetworkCount, 14);
        sViewsWithIds.put(R.id.tvNetworkName, 15);
        sViewsWithIds.put(R.id.tvOwnerName, 16);
        sViewsWithIds.put(R.id.tvOwnerPhone, 17);
        sViewsWithIds.put(R.id.tvTitle1, 18);
        sViewsWithIds.put(R.id.tvTitle2, 19);
        sViewsWithIds.put(R.id.tvTitle3, 20);
        sViewsWithIds.put(R.id.tvToBeConfirmed3, 21);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ClerkManagementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus 21 ids, which is the highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ClerkManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SearchInputView) bindings[11]
            , (TabBarView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view after its tag was cleared, so the
        // library can map the view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still due, and only executeBindings sets it back to
            // zero.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
