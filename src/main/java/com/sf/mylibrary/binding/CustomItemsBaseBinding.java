/*
 * Abstract holder for a layout with a button, six item views, a tab bar and three text views,
 * which a subclass passes in after mapping them from the view tree. It extends ViewDataBinding
 * directly and adds no methods. The dirty-flag handling, executeBindings and the other abstract
 * ViewDataBinding members are therefore left to the subclass. Every field is public and final and
 * is set once in the constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomItemsBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.sf.business.utils.view.CustomButtonView buttonView;
    @NonNull
    public final com.sf.business.utils.view.CustomItemView itemOne;
    @NonNull
    public final com.sf.business.utils.view.CustomItemView itemTwo;
    @NonNull
    public final com.sf.business.utils.view.CustomItemView itemThree;
    @NonNull
    public final com.sf.business.utils.view.CustomItemView itemFour;
    @NonNull
    public final com.sf.business.utils.view.CustomItemView itemFive;
    @NonNull
    public final com.sf.business.utils.view.CustomItemView itemSix;
    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView valueText;

    protected CustomItemsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.sf.business.utils.view.CustomButtonView buttonView,@NonNull com.sf.business.utils.view.CustomItemView itemOne,@NonNull com.sf.business.utils.view.CustomItemView itemTwo,@NonNull com.sf.business.utils.view.CustomItemView itemThree,@NonNull com.sf.business.utils.view.CustomItemView itemFour,@NonNull com.sf.business.utils.view.CustomItemView itemFive,@NonNull com.sf.business.utils.view.CustomItemView itemSix,@NonNull com.sf.business.utils.view.TabBarView tabBar,@NonNull android.widget.TextView titleText,@NonNull android.widget.TextView subtitleText,@NonNull android.widget.TextView valueText

       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
