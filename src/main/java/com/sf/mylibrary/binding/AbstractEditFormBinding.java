/*
 * Exposes the views of an editable form as public final fields: a submit button, four custom item
 * rows, three edit texts, an icon, a tab bar and a total label. Code that fills and reads the form
 * uses these fields. A subclass locates every view in the inflated layout and passes them all in
 * one constructor call. The constructor hands the first three arguments to ViewDataBinding and
 * copies the views into the fields, which then stay fixed for the life of the binding.
 */
package com.sf.mylibrary.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

public abstract class AbstractEditFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final CustomItemView itemFirst;
    @NonNull
    public final CustomItemView itemSecond;
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CustomItemView itemThird;
    @NonNull
    public final CustomItemView itemFourth;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvTotal;

    /**
     * Arguments are positional, and several share a type: four CustomItemView and three EditText.
     * Reordering two of them still compiles but silently binds the wrong view. Any change to this
     * list must therefore be matched at every call site.
     */
    protected AbstractEditFormBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                      android.widget.Button btnSubmit,
                                      CustomItemView itemFirst,
                                      CustomItemView itemSecond,
                                      EditText etFirst,
                                      EditText etSecond,
                                      EditText etThird,
                                      androidx.constraintlayout.widget.Guideline guideline,
                                      ImageView ivIcon,
                                      android.widget.LinearLayout form,
                                      CustomItemView itemThird,
                                      CustomItemView itemFourth,
                                      TabBarView tabBarView,
                                      TextView tvFirst, TextView tvSecond, TextView tvTotal

    ) {
        // Java requires this call before any field assignment. The local field count sizes
        // ViewDataBinding's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.ivIcon = ivIcon;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.tabBarView = tabBarView;
        this.tvTotal = tvTotal;
    }
}
