/*
 * Abstract binding base for a form: a next button, six item rows, a tab bar, two texts, and two
 * containers each paired with an included contact-input section. The constructor stores these
 * views in public final fields. It also registers both included sections as contained bindings, so
 * a subclass only maps its layout and passes the views in.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

public abstract class ContactFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final CustomButtonView buttonNext;

    @NonNull
    public final CustomItemView itemName;

    @NonNull
    public final CustomItemView itemPhone;

    @NonNull
    public final CustomItemView itemArea;

    @NonNull
    public final CustomItemView itemAreaType;

    @NonNull
    public final CustomItemView itemDetailAddress;

    @NonNull
    public final CustomItemView itemStoreName;

    @NonNull
    public final LinearLayout containerTop;

    /**
     * Holds the binding of an included layout, not a plain view, and is registered with this
     * binding in the constructor.
     */
    @NonNull
    public final SendInputContactsBinding sectionTop;

    @NonNull
    public final LinearLayout containerBottom;

    @NonNull
    public final SendInputContactsBinding sectionBottom;

    @NonNull
    public final TabBarView tabBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected ContactFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButtonView buttonNext, CustomItemView itemName, CustomItemView itemPhone
            , CustomItemView itemArea, CustomItemView itemAreaType, CustomItemView itemDetailAddress
            , CustomItemView itemStoreName, LinearLayout containerTop, View topDivider
            , SendInputContactsBinding sectionTop, LinearLayout containerBottom, SendInputContactsBinding sectionBottom
            , TabBarView tabBar, TextView titleText, TextView middleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.itemName = itemName;
        this.itemPhone = itemPhone;
        this.itemArea = itemArea;
        this.itemAreaType = itemAreaType;
        this.itemDetailAddress = itemDetailAddress;
        this.itemStoreName = itemStoreName;
        this.containerTop = containerTop;
        this.sectionTop = sectionTop;
        // Registering the section makes this binding its container, so a rebind the section
        // requests is routed up through this binding rather than scheduled on its own.
        setContainedBinding(this.sectionTop);
        this.containerBottom = containerBottom;
        this.sectionBottom = sectionBottom;
        // The bottom section shares the SendInputContactsBinding type and needs the same
        // registration.
        setContainedBinding(this.sectionBottom);
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
