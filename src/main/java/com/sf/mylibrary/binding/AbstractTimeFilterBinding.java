/*
 * Exposes a list screen with a time or type filter. It holds the included refresh-list binding, a
 * filter RelativeLayout, a tab bar, and labels for the time and the total count. The constructor
 * stores the child binding and registers it, so the included list is rebound together with this
 * binding.
 */
package com.sf.mylibrary.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class AbstractTimeFilterBinding extends ViewDataBinding {

    @NonNull
    public final RefreshListBinding refreshBinding;
    @NonNull
    public final android.widget.RelativeLayout rlTimeOrType;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalNum;

    protected AbstractTimeFilterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
            RefreshListBinding refreshBinding, android.widget.RelativeLayout rlTimeOrType, RelativeLayout layout,
            TabBarView tabBarView, TextView tvTime, TextView tvTotalNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshBinding = refreshBinding;
        // Registration needs the stored field, so it follows the assignment. The child then
        // forwards its rebind requests to this binding.
        setContainedBinding(this.refreshBinding);
        this.rlTimeOrType = rlTimeOrType;
        this.tabBarView = tabBarView;
        this.tvTime = tvTime;
        this.tvTotalNum = tvTotalNum;
    }
}
