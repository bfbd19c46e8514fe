/*
 * Abstract holder for a company-header layout with an icon, a root LinearLayout, a RelativeLayout,
 * a tab bar, three text views and a nested RefreshListBinding for the tab content. A subclass maps
 * the views and passes them in. This class only stores them and registers the nested binding,
 * leaving the binding logic to the subclass.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpressBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView companyIcon;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.sf.mylibrary.binding.RefreshListBinding tabContent;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBar;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView moneyText;

    protected ExpressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView companyIcon,@NonNull android.widget.LinearLayout rootLayout,@NonNull com.sf.mylibrary.binding.RefreshListBinding tabContent,@NonNull android.widget.RelativeLayout contentLayout,@NonNull com.sf.business.utils.view.TabBarView tabBar,@NonNull android.widget.TextView nameText,@NonNull android.widget.TextView timeText,@NonNull android.widget.TextView unUsedView,@NonNull android.widget.TextView moneyText

       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyIcon = companyIcon;
        this.rootLayout = rootLayout;
        this.tabContent = tabContent;
        // Makes this binding the container of tabContent right after the field is set. The nested
        // binding's rebind requests are then routed to this parent binding.
        setContainedBinding(this.tabContent);
        this.contentLayout = contentLayout;
        this.tabBar = tabBar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.moneyText = moneyText;
    }

}
