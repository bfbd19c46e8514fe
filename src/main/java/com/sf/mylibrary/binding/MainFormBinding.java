/*
 * Abstract data-binding base for a main form layout that holds six CustomButtonViews, eight
 * CustomItemViews, an ImageView, a LinearLayout and three text views as public final fields. A
 * subclass locates the views and passes them in a fixed positional order. The constructor forwards
 * the first three arguments to ViewDataBinding and then copies the views into fields named by
 * ordinal rather than by their argument names. Because the fields are final, the mapping set here
 * holds for the life of the binding, and changing it means editing the parameter list, the
 * assignments and every caller of this constructor together.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainFormBinding extends ViewDataBinding {

    protected MainFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.business.utils.view.CustomButtonView allFunction
        , com.sf.business.utils.view.CustomButtonView btnTakeParcel
        , com.sf.business.utils.view.CustomButtonView btnTakeParcels
        , com.sf.business.utils.view.CustomButtonView btnOfficeDelivery
        , com.sf.business.utils.view.CustomButtonView btnDetainedItems
        , com.sf.business.utils.view.CustomButtonView btnParcelupWarehouse
        , com.sf.business.utils.view.CustomItemView charging
        , com.sf.business.utils.view.CustomItemView prepay
        , com.sf.business.utils.view.CustomItemView prepayConfirm
        , com.sf.business.utils.view.CustomItemView cashPayment
        , com.sf.business.utils.view.CustomItemView customsClearance
        , com.sf.business.utils.view.CustomItemView packageDetails
        , com.sf.business.utils.view.CustomItemView protectDetails
        , com.sf.business.utils.view.CustomItemView clientClass
        , android.widget.ImageView ivBackground
        , android.widget.RelativeLayout rlIcon
        , android.widget.LinearLayout llWarehouse
        , android.widget.LinearLayout llNotice
        , android.widget.LinearLayout llPackageManagementLayout
        , android.widget.TextView tvBusinessCard
        , android.widget.TextView tvNotice
        , android.widget.TextView tvCompanyName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Buttons keep argument order: allFunction becomes firstButton and btnTakeParcel becomes
        // secondButton, continuing through to btnParcelupWarehouse as sixthButton.
        this.firstButton = allFunction;
        this.secondButton = btnTakeParcel;
        this.thirdButton = btnTakeParcels;
        this.fourthButton = btnOfficeDelivery;
        this.fifthButton = btnDetainedItems;
        this.sixthButton = btnParcelupWarehouse;
        // The items follow the same pattern: charging becomes firstItem and prepay becomes
        // secondItem, continuing through to clientClass as eighthItem.
        this.firstItem = charging;
        this.secondItem = prepay;
        this.thirdItem = prepayConfirm;
        this.fourthItem = cashPayment;
        this.fifthItem = customsClearance;
        this.sixthItem = packageDetails;
        this.seventhItem = protectDetails;
        this.eighthItem = clientClass;
        // ivBackground is exposed as iconView and llPackageManagementLayout as contentLayout.
        this.iconView = ivBackground;
        this.contentLayout = llPackageManagementLayout;
        // tvBusinessCard, tvNotice and tvCompanyName become firstText, secondText and thirdText,
        // in that order.
        this.firstText = tvBusinessCard;
        this.secondText = tvNotice;
        this.thirdText = tvCompanyName;
    }
    /**
     * Fields appear in the same order as the assignments above, so the ordinal in each name
     * matches the argument's position among the arguments of its view type.
     */
    @NonNull
    public final com.sf.business.utils.view.CustomButtonView firstButton;

    @NonNull
    public final com.sf.business.utils.view.CustomButtonView secondButton;

    @NonNull
    public final com.sf.business.utils.view.CustomButtonView thirdButton;

    @NonNull
    public final com.sf.business.utils.view.CustomButtonView fourthButton;

    @NonNull
    public final com.sf.business.utils.view.CustomButtonView fifthButton;

    @NonNull
    public final com.sf.business.utils.view.CustomButtonView sixthButton;

    /**
     * The eight CustomItemView fields, firstItem through eighthItem, mirror the arguments from
     * charging to clientClass.
     */
    @NonNull
    public final com.sf.business.utils.view.CustomItemView firstItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView secondItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView thirdItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView fourthItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView fifthItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView sixthItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView seventhItem;

    @NonNull
    public final com.sf.business.utils.view.CustomItemView eighthItem;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;
}
