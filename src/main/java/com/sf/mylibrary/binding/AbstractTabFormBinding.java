/*
 * Holds three LinearLayouts, a label and a tab bar of a tabbed form as final fields. A subclass
 * locates the views and passes them in one call. The constructor sets up ViewDataBinding before
 * assigning any field, as Java requires.
 */
package com.sf.mylibrary.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class AbstractTabFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final TabBarView tabBarView;

    /**
     * The three LinearLayout arguments share one type, so their order alone decides which becomes
     * firstLayout, secondLayout or thirdLayout. tabBarView comes before tvLabel in the list,
     * although the body assigns them the other way round.
     */
    protected AbstractTabFormBinding(Object _bindingComponent,
                                    android.view.View _root,
                                    int _localFieldCount,

                                    android.widget.LinearLayout firstLayout,
                                    android.widget.LinearLayout secondLayout,
                                    android.widget.LinearLayout thirdLayout,
                                    TabBarView tabBarView,
                                    android.widget.TextView tvLabel,
                                    TextView textView3) {
        // The local field count passed here sizes ViewDataBinding's table of observed objects. A
        // value of 0 means nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.tvLabel = tvLabel;
        this.tabBarView = tabBarView;
    }
}
