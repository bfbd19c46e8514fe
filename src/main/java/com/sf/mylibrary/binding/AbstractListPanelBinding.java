/*
 * Collects the views of a list panel into final fields: an icon, a content layout, a ListView, two
 * tab bars, a title, an empty-state label, a select-all row made of an icon and a layout, and
 * cancel and confirm labels. A subclass finds each view and passes them in one constructor call.
 * The constructor initialises ViewDataBinding first, then stores the views, which stay fixed for
 * the binding's life.
 */
package com.sf.mylibrary.binding;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class AbstractListPanelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final LinearLayout llSelectAll;
    @NonNull
    public final TabBarView titleView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Arguments come in two runs: seven views up to textView, then the select-all icon and layout,
     * titleView, tvCancel and tvConfirm. tabBarView and titleView are both TabBarView, so
     * exchanging them compiles but wires each field to the other bar.
     */
    protected AbstractListPanelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                       android.widget.ImageView ivIcon,
                                       android.widget.LinearLayout layoutContent,
                                       android.widget.ListView listView,
                                       TabBarView tabBarView,
                                       TextView tvTitle,
                                       TextView tvEmpty,
                                       TextView textView
    , ImageView ivSelectAll, LinearLayout llSelectAll, TabBarView titleView, TextView tvCancel,
    TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutContent = layoutContent;
        this.listView = listView;
        this.tvTitle = tvTitle;
        this.tabBarView = tabBarView;
        this.tvEmpty = tvEmpty;
        this.ivSelectAll = ivSelectAll;
        this.llSelectAll = llSelectAll;
        this.titleView = titleView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
