/*
 * Abstract holder that keeps a tab bar and a nested RefreshListBinding for the tab content,
 * leaving all binding logic to a subclass.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.sf.mylibrary.binding.RefreshListBinding tabContent;
    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBar;

    protected TabBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.sf.mylibrary.binding.RefreshListBinding tabContent,@NonNull com.sf.business.utils.view.TabBarView tabBar,@NonNull android.widget.TextView unUsedView

       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContent = tabContent;
        // Makes this binding the container of tabContent, so the nested binding's rebind requests
        // reach this one.
        setContainedBinding(this.tabContent);
        this.tabBar = tabBar;
    }

}
