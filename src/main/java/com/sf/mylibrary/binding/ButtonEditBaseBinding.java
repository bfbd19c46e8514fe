/*
 * Abstract base binding that exposes a confirm button, three CustomEditText inputs and a
 * TabBarView as public final fields. The constructor hands the component, root and local field
 * count to ViewDataBinding, then stores the views. The class has no contained bindings or dirty
 * flags, so subclasses supply all rebind logic.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.sf.business.utils.view.CustomEditText;
import com.sf.business.utils.view.TabBarView;

public abstract class ButtonEditBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CustomEditText firstEdit;
    @NonNull
    public final CustomEditText secondEdit;
    @NonNull
    public final CustomEditText thirdEdit;
    @NonNull
    public final TabBarView tabBar;
    /**
     * The three CustomEditText arguments share a type, so a subclass that swaps two of them still
     * compiles but wires the wrong view to firstEdit, secondEdit or thirdEdit.
     */
    protected ButtonEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, TextView addressText, CustomEditText firstEdit, CustomEditText secondEdit, CustomEditText thirdEdit, Guideline topGuideline, Guideline rightGuideline, Guideline dividerGuideline, Guideline couponGuideline, Guideline phoneGuideline, Guideline bottomGuideline, Guideline maxCouponGuideline, TextView selectPhoneErrorText, TextView unmatchPhoneErrorText, android.widget.RelativeLayout titleLayout, android.widget.RelativeLayout addressLayout, TabBarView tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.tabBar = tabBar;
    }
}
