/*
 * Shows a paged list of return-to-warehouse records and passes every user action to the
 * ReturnWarehousePresenter built in createPresenter. Startup binds the layout, wires the title,
 * filter text and refresh/load-more listeners, then calls presenter.initData, which starts the
 * first refresh. The presenter answers through the view callbacks. showSignList builds the adapter
 * on its first call and afterwards only notifies it, so the presenter must keep passing the same
 * list instance. loadMoreEnabled is cached so the list footer stays in step whichever of
 * setLoadMoreEnabled and showSignList runs first.
 */
package com.sf.business.module.bigPostStation.returnWarehouse;

import app.ui.adapter.TransferManagerAdapter2;
import app.ui.dialog.TransferSelectDialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoIncludeBinding;

import java.util.List;

/**
 * 退仓记录界面
 */
public class ReturnWarehouseActivity extends BaseMvpActivity<ReturnWarehousePresenter> implements ReturnWarehouseView {
    private TwoIncludeBinding binding;
    private TransferManagerAdapter2 adapter;
    private TransferSelectDialog dialog;
    /**
     * Mirrors the last value given to setLoadMoreEnabled. Starting at true keeps the end-of-list
     * footer hidden until the first page tells otherwise.
     */
    private boolean loadMoreEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to exist before initView, because every listener and text below is reached
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_warehouse);
        initView();
    }

    private void initView() {
        binding.titleInclude.titleText.setText("退仓记录");
        binding.titleInclude.backView.setOnClickListener(v -> finish());
        // Tapping the status text asks the presenter for the filter dialog (see onFilterClick); it
        // does not submit records.
        binding.statusText.setOnClickListener(v -> presenter.onFilterClick());
        binding.contentInclude.refreshLayout.setEnableRefresh(true);
        // 下拉刷新与上拉加载更多
        binding.contentInclude.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        // Must come after the listener is attached: initData calls beginRefresh, and autoRefresh
        // fires onRefresh on that listener, which is what loads page 1.
        presenter.initData(getIntent());
    }

    @Override
    public void setCountText(String text) {
        binding.nameText.setText(text);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        binding.contentInclude.refreshLayout.setEnableLoadMore(enabled);
        // Ends a load-more animation still running, so the spinner does not stay on screen once
        // load-more is switched off.
        if (binding.contentInclude.refreshLayout.isLoading()) {
            binding.contentInclude.refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            // The footer is shown exactly when load-more is off, meaning the last page came back
            // short. Before the first showSignList the adapter is null, and showSignList then
            // applies the cached flag itself.
            adapter.setFooterVisible(!enabled);
        }
    }

    @Override
    public void stopRefreshing() {
        // Both are finished because one request path serves pull-down refresh and load-more, and
        // this method cannot tell which gesture started it.
        binding.contentInclude.refreshLayout.finishLoadMore();
        binding.contentInclude.refreshLayout.finishRefresh();
    }

    @Override
    public void beginRefresh() {
        binding.contentInclude.refreshLayout.autoRefresh();
    }

    @NonNull
    @Override
    protected ReturnWarehousePresenter createPresenter() {
        return new ReturnWarehousePresenterImpl();
    }

    @Override
    public void notifyListChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSignList(List<ScanSignUiData> signListData) {
        if (adapter == null) {
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.contentInclude.recyclerView.setLayoutManager(manager);
            // Only this first call gives a list to the adapter. Later calls just notify, so a
            // different list instance passed later would not be shown.
            adapter = new TransferManagerAdapter2(this, signListData);
            // Row actions go straight to presenter.onItemClick with the action and the row's data.
            adapter.setCallback((action, data) -> presenter.onItemClick(action, data));
            binding.contentInclude.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Runs on every call so the footer follows the cached load-more state after a new page is
        // shown.
        adapter.setFooterVisible(!loadMoreEnabled);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        binding.contentInclude.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilterDialog(QuerySendOrder sendOrder, List<QueryExpressCompanyList> expressCompanyList, List<NetworkInfoBean> networkInfoList, List<ClerkBean> clerkList) {
        // The dialog is created once and reused. Each call rebinds it with the current query and
        // option lists. onSubmit hands the edited query to applyFilter, which reloads from page 1.
        if (dialog == null) {
            dialog = new TransferSelectDialog(this) {
                @Override
                public void onSubmit(QuerySendOrder data) {
                    presenter.applyFilter(data);
                }
            };
            // Added to the inherited dialogs collection only when first created, so it is
            // registered once.
            dialogs.add(dialog);
        }
        dialog.bindOrder(sendOrder, expressCompanyList, networkInfoList, clerkList);
        dialog.show();
    }
}
