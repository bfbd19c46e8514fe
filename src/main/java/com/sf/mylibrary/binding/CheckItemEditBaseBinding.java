/*
 * Abstract base binding that holds the views of a form screen as public final fields: a confirm
 * button, edit texts, check-item views, two TabBarView fields, text views and an outtime row. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores the
 * views in one pass. There are no contained bindings and no observable state, so subclasses supply
 * all rebind logic.
 */
package com.sf.mylibrary.binding;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.TabBarView;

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
    @NonNull
    public final TextView btnSendAgain;
    @NonNull
    public final CustomCheckItemView defaultSwitch;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etOuttime;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llOuttime;
    @NonNull
    public final TabBarView titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final TextView tvSmsNum;
    /**
     * Arguments are positional and many share a type, such as the six EditText and the two
     * TabBarView parameters. A subclass that swaps two of them compiles but wires the wrong view
     * to a field.
     */
    protected CheckItemEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, EditText firstEdit, EditText secondEdit, EditText thirdEdit, CustomCheckItemView checkItem, android.widget.LinearLayout buttonLayout, android.widget.RelativeLayout relativeLayout, TabBarView tabBar, TextView titleText, TextView subText, TextView actionText,
        TextView btnSendAgain, CustomCheckItemView defaultSwitch, EditText etAddress,
        EditText etOuttime, EditText etPhone, LinearLayout llOuttime, TabBarView titleBar,
        TextView tvContent, TextView tvLength, TextView tvSmsNum) {
        // ViewDataBinding must be built first, and it sizes its observer slots from
        // _localFieldCount.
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
        this.btnSendAgain = btnSendAgain;
        this.defaultSwitch = defaultSwitch;
        this.etAddress = etAddress;
        this.etOuttime = etOuttime;
        this.etPhone = etPhone;
        this.llOuttime = llOuttime;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvLength = tvLength;
        this.tvSmsNum = tvSmsNum;
    }
}
