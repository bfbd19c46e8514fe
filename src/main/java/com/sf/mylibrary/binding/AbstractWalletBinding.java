/*
 * Extends ActivityDepositManagementBinding rather than ViewDataBinding directly. The constructor
 * hands the same views up to that parent and also keeps them in its own final fields: a
 * RecyclerView, a tab bar and the money, withdraw and empty-data labels.
 */
package com.sf.mylibrary.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityDepositManagementBinding;

public abstract class AbstractWalletBinding extends ActivityDepositManagementBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvEmptyData;

    protected AbstractWalletBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TabBarView tabBarView, TextView tvEmptyData, TextView tvMoney, TextView tvWithdraw) {
        // The parent receives the views in the order tvMoney, tvEmptyData, recyclerView,
        // tabBarView, tvWithdraw. This differs from this constructor's own parameter list, so both
        // lists must be kept in step when either changes.
        super(_bindingComponent, _root, _localFieldCount, tvMoney, tvEmptyData, recyclerView, tabBarView, tvWithdraw);
        this.recyclerView = recyclerView;
        this.tabBarView = tabBarView;
        this.tvMoney = tvMoney;
        this.tvWithdraw = tvWithdraw;
        this.tvEmptyData = tvEmptyData;
    }
}
