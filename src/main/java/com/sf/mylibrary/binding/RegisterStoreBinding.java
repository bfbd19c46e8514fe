/*
 * Builds the form binding from an inflated view. mapBindings fills a 31-slot array using the id
 * table set up once in the static block. Slot 0 becomes the root, and slots 1 to 30 are cast and
 * handed, in order, to the base class fields. With no variables, observed fields or includes, the
 * binding's whole state is one dirty word under the instance lock. invalidateAll sets it and
 * requests a rebind, executeBindings clears it and does nothing else, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

/**
 * Binds the activity_register layout: the root at slot 0, 30 views found by id. It has no variables
 * or observed fields.
 */
public class RegisterStoreBinding extends RegisterStoreBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null here and resolves views by id
        // only.
        sIncludes = null;
        // Each entry maps a view id to its slot in the binding array, and the slot numbers must
        // agree with the casts in the private constructor. For example, etAddress is slot 2 and
        // becomes the second view argument, after btnRegister in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRegister, 1);
        sViewsWithIds.put(R.id.etAddress, 2);
        sViewsWithIds.put(R.id.etCaptcha, 3);
        sViewsWithIds.put(R.id.etContact, 4);
        sViewsWithIds.put(R.id.etMobile, 5);
        sViewsWithIds.put(R.id.etNetworkJobNo, 6);
        sViewsWithIds.put(R.id.etNetworkName, 7);
        sViewsWithIds.put(R.id.etNetworkProxyNo, 8);
        sViewsWithIds.put(R.id.etReferrerPhone, 9);
        sViewsWithIds.put(R.id.etTeamworkExpressNum, 10);
        sViewsWithIds.put(R.id.etTownshipJobNo, 11);
        sViewsWithIds.put(R.id.ivAgreement, 12);
        sViewsWithIds.put(R.id.ivBusinessLicense, 13);
        sViewsWithIds.put(R.id.ivNationalEmblem, 14);
        sViewsWithIds.put(R.id.ivNetworkPhoto, 15);
        sViewsWithIds.put(R.id.ivPortrait, 16);
        sViewsWithIds.put(R.id.layoutCityInfo, 17);
        sViewsWithIds.put(R.id.layoutDeliveryMode, 18);
        sViewsWithIds.put(R.id.layoutExtraInfo, 19);
        sViewsWithIds.put(R.id.layoutFirstTabInfo, 20);
        sViewsWithIds.put(R.id.layoutJobInfo, 21);
        sViewsWithIds.put(R.id.layoutNetworkJobNo, 22);
        sViewsWithIds.put(R.id.layoutTownshipInfo, 23);
        sViewsWithIds.put(R.id.layoutTownshipJobNo, 24);
        sViewsWithIds.put(R.id.tvAgreement, 25);
        sViewsWithIds.put(R.id.tvArea, 26);
        sViewsWithIds.put(R.id.tvDeliveryMode, 27);
        sViewsWithIds.put(R.id.tvFirstTab, 28);
        sViewsWithIds.put(R.id.tvGetCaptcha, 29);
        sViewsWithIds.put(R.id.tvSecondTab, 30);
    }

    @NonNull
    private final View mboundView0;

    /**
     * -1 sets every bit, so the binding reads as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public RegisterStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus the 30 id slots; the size must exceed the largest slot
        // number used, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private RegisterStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so ViewDataBinding keeps no observer slots for this
        // binding.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        this.mboundView0 = (View) bindings[0];
        // Slot 0 is the root; its tag is cleared once mapBindings has used it to place the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 << 0: with zero local fields, the first bit is the full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag word is checked, as there are no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and value give true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty bits; there are no expressions to evaluate, so the pass ends there.
            mDirtyFlags = 0;
        }
    }
}
