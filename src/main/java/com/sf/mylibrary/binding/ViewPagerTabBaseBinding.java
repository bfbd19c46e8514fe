/*
 * Abstract binding base exposing a tab bar, a title text and a ViewPager. The constructor forwards
 * the component, root and observed field count to ViewDataBinding, then stores the three views for
 * subclasses and callers.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.business.utils.view.TabBarView;

public abstract class ViewPagerTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabBarView tabBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    protected ViewPagerTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabBarView tabBar, TextView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.title = title;
        this.viewPager = viewPager;
    }

}
