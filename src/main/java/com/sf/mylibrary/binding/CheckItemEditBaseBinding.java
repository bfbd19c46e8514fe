package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Base for a form with three EditTexts, a check item and a confirm button. It holds no included
 * bindings.
 */
public abstract class CheckItemEditBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final CustomCheckItemView checkItem;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final TabBarView tabBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView actionText;
    /**
     * Eleven views are matched by position. A subclass must pass them in this order, with
     * buttonLayout sixth.
     */
    protected CheckItemEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, EditText firstEdit, EditText secondEdit, EditText thirdEdit, CustomCheckItemView checkItem, android.widget.LinearLayout buttonLayout, android.widget.RelativeLayout relativeLayout, TabBarView tabBar, TextView titleText, TextView subText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.checkItem = checkItem;
        this.relativeLayout = relativeLayout;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subText = subText;
        this.actionText = actionText;
    }
}
