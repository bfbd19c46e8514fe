/*
 * Exposes a panel made of an included refresh layout, two RelativeLayouts, a RecyclerView, a tab
 * bar and two labels. A subclass passes in the included layout's binding along with the views. The
 * constructor stores them all and links the child binding to this one, so both are updated in one
 * pass.
 */
package com.sf.mylibrary.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class AbstractRecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearTextBinding includedRefresh;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    /**
     * rlTop and rlContent are both RelativeLayout, and tvFirst and tvSecond are both TextView.
     * Keeping each pair in the declared order is the only thing that puts every view in the right
     * field.
     */
    protected AbstractRecyclerPanelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                           LinearTextBinding includedRefresh,
                                           android.widget.RelativeLayout rlTop,
                                           android.widget.RelativeLayout rlContent,
                                           androidx.recyclerview.widget.RecyclerView recyclerView,
                                           TabBarView tabBarView,
                                           TextView tvFirst,
                                           TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedRefresh = includedRefresh;
        // The included binding is registered only after it has been stored. From here on, its
        // rebind requests are forwarded to this binding rather than scheduled on their own.
        setContainedBinding(this.includedRefresh);
        this.rlTop = rlTop;
        this.rlContent = rlContent;
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
