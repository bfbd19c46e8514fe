/*
 * Abstract data-binding base for a layout with a RecyclerView, a tab bar and three text views,
 * each kept as a public final field that a subclass fills through the protected constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListTabThreeTextBinding extends ViewDataBinding {

    protected ListTabThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sf.business.utils.view.TabBarView tabBarView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
        // Text views are renamed by position: textView2 becomes firstText, textView3 becomes
        // secondText and textView4 becomes thirdText, so the digits in the argument names do not
        // match the ordinal field names.
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBarView;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;
}
