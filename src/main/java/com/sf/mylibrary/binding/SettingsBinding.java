/*
 * Binds a personal settings screen with twenty-one views found by id and one included
 * layout_bottom_one. All twenty-two are passed in slot order to the ActivityPersonalSettingBinding
 * constructor. The included binding is held as layoutLogout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each deal with this binding's dirty flag or owner first,
 * and then forward to layoutLogout.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityPersonalSettingBinding;

/**
 * Binds the activity_personal_setting layout: the root at slot 0, 21 views found by id and 1
 * included layout. It has no variables or observed fields.
 */
public class SettingsBinding extends ActivityPersonalSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 23 slots: the root at 0, ids at 1 to 20 and at 22, and the
        // included layout at 21. This is why the id numbering below skips 21.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_one"},
            new int[] {21},
            new int[] {R.layout.layout_bottom_one});
        // Slots 1 to 10 hold the form views and slots 11 to 20 the other setting items. The
        // constructor's cast list reads them in this same numeric order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.fifthItem, 2);
        sViewsWithIds.put(R.id.firstCheckItem, 3);
        sViewsWithIds.put(R.id.firstItem, 4);
        sViewsWithIds.put(R.id.fourthItem, 5);
        sViewsWithIds.put(R.id.secondCheckItem, 6);
        sViewsWithIds.put(R.id.secondItem, 7);
        sViewsWithIds.put(R.id.sixthItem, 8);
        sViewsWithIds.put(R.id.tabBar, 9);
        sViewsWithIds.put(R.id.thirdItem, 10);
        sViewsWithIds.put(R.id.itemAbout, 11);
        sViewsWithIds.put(R.id.itemAccountSecurity, 12);
        sViewsWithIds.put(R.id.itemClause1, 13);
        sViewsWithIds.put(R.id.itemClause3, 14);
        sViewsWithIds.put(R.id.itemClause6, 15);
        sViewsWithIds.put(R.id.itemDepositManagement, 16);
        sViewsWithIds.put(R.id.itemMonthCardPay, 17);
        sViewsWithIds.put(R.id.itemPush, 18);
        sViewsWithIds.put(R.id.itemSignBillReturn, 19);
        sViewsWithIds.put(R.id.itemWaybillSetting, 20);
        // titleView takes slot 22 because slot 21 belongs to the include. The constructor casts it
        // to TabBarView.
        sViewsWithIds.put(R.id.titleView, 22);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must equal the IncludedLayouts size and be larger than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go strictly by slot from 1 to 22, so the superclass parameter order must
        // follow the slot numbers. bindings[21] is the included binding, cast to
        // ConfirmBindingBase, and every other slot is a view.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (CustomItemView) bindings[2]
            , (CustomCheckItemView) bindings[3]
            , (CustomItemView) bindings[4]
            , (CustomItemView) bindings[5]
            , (CustomCheckItemView) bindings[6]
            , (CustomItemView) bindings[7]
            , (CustomItemView) bindings[8]
            , (TabBarView) bindings[9]
            , (CustomItemView) bindings[10]
            , (CustomItemView) bindings[11]
            , (CustomItemView) bindings[12]
            , (CustomItemView) bindings[13]
            , (CustomItemView) bindings[14]
            , (CustomItemView) bindings[15]
            , (CustomItemView) bindings[16]
            , (CustomCheckItemView) bindings[17]
            , (CustomCheckItemView) bindings[18]
            , (CustomCheckItemView) bindings[19]
            , (CustomItemView) bindings[20]
            , (ConfirmBindingBase) bindings[21]
            , (TabBarView) bindings[22]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a pending pass, and executeBindings resets the whole value to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding before requesting a rebind of this one, so both have
        // work due.
        layoutLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after this binding's own flag, because it can still have
        // work pending when that flag is 0.
        if (layoutLogout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding uses the same lifecycle as this screen.
        layoutLogout.setLifecycleOwner(lifecycleOwner);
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
        // Runs layoutLogout's pending bindings inside this binding's pass, after this binding's
        // flag is cleared.
        executeBindingsOn(layoutLogout);
    }
}
