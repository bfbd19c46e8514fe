/*
 * Abstract binding base for a layout with three check items, a submit button and a tab bar, built
 * on ActivityWaybillSettingsBinding. Its constructor hands the check items, a linear layout and
 * the tab bar to that parent. It also keeps them, plus the button, in its own public final fields.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityWaybillSettingsBinding;

public abstract class CheckSubmitBaseBinding extends ActivityWaybillSettingsBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CustomCheckItemView checkFirst;

    @NonNull
    public final CustomCheckItemView checkSecond;

    @NonNull
    public final CustomCheckItemView checkThird;

    @NonNull
    public final TabBarView tabBar;

    protected CheckSubmitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton, CustomCheckItemView checkFirst, Guideline guidelineFirst
            , Guideline guidelineSecond, Guideline guidelineThird, CustomCheckItemView checkSecond
            , CustomCheckItemView checkThird, TabBarView tabBar, LinearLayout networkIdLayout) {
        // The parent takes the views as first check, layout, second check, third check, then tab
        // bar, which is a different order from this constructor's parameters.
        super(_bindingComponent, _root, _localFieldCount, checkFirst, networkIdLayout, checkSecond, checkThird
            , tabBar);
        // The submit button is the one view stored here that the parent does not receive.
        this.submitButton = submitButton;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.tabBar = tabBar;
    }

}
