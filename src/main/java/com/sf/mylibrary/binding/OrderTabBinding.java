/*
 * Wires the activity_commission_record view tree into the fields of CommissionRecordBinding and
 * keeps six child bindings in step with it. The public constructor gathers 36 slots with
 * mapBindings, and the private one casts them into the parent constructor's parameter order.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first. They then go through firstInclude, secondInclude, thirdInclude, and listTab1 to
 * listTab3, in that order.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.CommissionRecordBinding;

/**
 * Binds the activity_commission_record layout: the root at slot 0, 29 views found by id and 6
 * included layouts. It has no variables or observed fields.
 */
public class OrderTabBinding extends CommissionRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 36 slots in all. Only slots 5 to 7 come from includes, one layout_refresh_list
        // each. The first argument of setIncludes is the slot of the parent view the include sits
        // in.
        sIncludes = new IncludedLayouts(36);
        // Each tab's panel (tags binding_1 to binding_3) holds that tab's list.
        sIncludes.setIncludes(1, new String[] {"layout_refresh_list"}, new int[] {5}, new int[] {R.layout.layout_refresh_list});
        sIncludes.setIncludes(2, new String[] {"layout_refresh_list"}, new int[] {6}, new int[] {R.layout.layout_refresh_list});
        sIncludes.setIncludes(3, new String[] {"layout_refresh_list"}, new int[] {7}, new int[] {R.layout.layout_refresh_list});
        // The slot number, not the order of these puts, decides which constructor argument a view
        // becomes. For example, R.id.tabBar lands in slot 9 and so becomes the TabBarView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.searchInput, 8);
        sViewsWithIds.put(R.id.tabBar, 9);
        sViewsWithIds.put(R.id.textOne, 10);
        sViewsWithIds.put(R.id.textTwo, 11);
        sViewsWithIds.put(R.id.textThree, 12);
        sViewsWithIds.put(R.id.textFour, 13);
        sViewsWithIds.put(R.id.textFive, 14);
        sViewsWithIds.put(R.id.textSix, 15);
        sViewsWithIds.put(R.id.tvTab1, 16);
        sViewsWithIds.put(R.id.tvTab2, 17);
        sViewsWithIds.put(R.id.tvTab3, 18);
        sViewsWithIds.put(R.id.searchView, 25);
        sViewsWithIds.put(R.id.titleView, 26);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Every bit is set until invalidateAll in the constructor replaces it with bit 6.
     */
    private long mDirtyFlags = -1L;

    public OrderTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private OrderTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 6 local fields, one per child binding, invalidateAll uses bit 6, 1 << 6 = 0x40, as
        // this binding's own flag. A slot that holds a view of another type throws
        // ClassCastException here, while an empty slot passes through as null.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RefreshListBinding) bindings[5]
            , (RefreshListBinding) bindings[6]
            , (RefreshListBinding) bindings[7]
            , (SearchInputView) bindings[8]
            , (TabBarView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (RefreshListBinding) bindings[5]
            , (RefreshListBinding) bindings[6]
            , (RefreshListBinding) bindings[7]
            , (SearchInputView) bindings[25]
            , (TabBarView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            );
        // The root comes from slot 0. Its mapping tag is cleared, and setRootTag marks the root so
        // the binding can be found from its view.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, then invalidates all six children so that one scheduled
            // rebind refreshes the whole tree.
            mDirtyFlags = 0x40L;
        }
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        thirdInclude.invalidateAll();
        listTab1.invalidateAll();
        listTab2.invalidateAll();
        listTab3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits: the first dirty source, either this binding or a child in field order,
        // ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (listTab1.hasPendingBindings()) {
            return true;
        }
        if (listTab2.hasPendingBindings()) {
            return true;
        }
        if (listTab3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to every child, so all six children work
        // under the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
        listTab1.setLifecycleOwner(lifecycleOwner);
        listTab2.setLifecycleOwner(lifecycleOwner);
        listTab3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before the children run lets an invalidation that lands mid-pass
            // set a new bit and trigger another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
        executeBindingsOn(thirdInclude);
        executeBindingsOn(listTab1);
        executeBindingsOn(listTab2);
        executeBindingsOn(listTab3);
    }
}
