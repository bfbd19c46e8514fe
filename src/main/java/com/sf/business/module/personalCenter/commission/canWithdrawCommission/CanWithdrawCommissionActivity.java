/*
 * Shows commission order details in three tabs, income, send and manual, each with its own list,
 * ticket count and amount. Input only flows one way: tab clicks, search and load-more go to the
 * presenter, which calls back through the view methods with the tab's latest response bean and its
 * accumulated rows. Tab 1 renders into filterBar and headerLayout, tab 2 into dateBar and
 * footerLayout, and tab 3 into sortBar and bodyLayout. The intent must reach the presenter before
 * the first tab is selected, because every query sends the date read from it.
 */
package com.sf.business.module.personalCenter.commission.canWithdrawCommission;

import app.ui.adapter.CommissionDetailAdapter;
import app.util.ViewUtils;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.finance.ListCommissionOrderYesV20detailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SearchListBinding2;

import java.util.List;

public class CanWithdrawCommissionActivity extends BaseMvpActivity<CanWithdrawCommissionPresenter> implements CanWithdrawCommissionView, View.OnClickListener {
    private SearchListBinding2 binding;
    /**
     * Adapters for tabs 1, 2 and 3 are built on a tab's first data and are null until then, which
     * is why setLoadMoreEnabled checks them before touching the footer.
     */
    private CommissionDetailAdapter incomeAdapter;
    private CommissionDetailAdapter sendAdapter;
    private CommissionDetailAdapter manualAdapter;

    private void initView() {
        // The title's left button closes the page.
        binding.titleView.setLeftClickListener(v -> {
            finish();
        });
        // The presenter ignores search type 0 (live typing). Type 1 (the search button) reloads
        // only the current tab, starting again from page 1.
        binding.searchView.setSearchTextListener((searchType, searchStr) -> {
            presenter.search(searchType, searchStr);
        });

        //tab buttons
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);


        //refresh and load more
        binding.filterBar.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadTab(1);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
        binding.dateBar.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadTab(2);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
        binding.sortBar.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadTab(3);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });

        // The date extra is read first, because the fetch that switchTab starts below passes that
        // date to the query.
        presenter.handleIntent(getIntent());

        // Tab 1 starts selected, and switchTab(1) always fetches here because the presenter's
        // current tab starts at 0 and no income data exists yet.
        binding.tvTab1.setSelected(true);
        presenter.switchTab(1);
    }

    @Override
    public void finishRefresh(int tabPosition) {
        if (tabPosition == 1) {
            binding.filterBar.refreshLayout.finishRefresh();
            binding.filterBar.refreshLayout.finishLoadMore();
        } else if (tabPosition == 2) {
            binding.dateBar.refreshLayout.finishRefresh();
            binding.dateBar.refreshLayout.finishLoadMore();
        } else {
            binding.sortBar.refreshLayout.finishRefresh();
            binding.sortBar.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showIncomeData(ListCommissionOrderYesV20detailBean bean, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> incomeList) {
        if (bean != null) {
            // Count and amount come from the latest page's bean. The %s placeholder is wrapped in
            // orange font markup before String.format fills it, so with an order count of 12 the
            // line reads 共 12 票, and only the 12 is coloured once Html.fromHtml renders it.
            binding.incomeCountText.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", bean.getOrderCount())));
            binding.incomeAmountText.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), bean.getCommission())));

            // The empty view follows the list passed in and is shown for null or no rows. When
            // bean is null the method changes nothing, the empty view included.
            if (incomeList == null || incomeList.size() == 0) {
                binding.filterBar.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.filterBar.emptyView.setVisibility(View.GONE);
            }
            // The first call sets up the adapter and a vertical layout manager once. The model
            // keeps one list per tab and edits it in place, so later calls only notify.
            if (incomeAdapter == null) {
                incomeAdapter = new CommissionDetailAdapter(this, incomeList);
                binding.filterBar.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.filterBar.recyclerView.setAdapter(incomeAdapter);

            } else {
                incomeAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled, int type) {
        if (type == 1) {
            binding.filterBar.refreshLayout.setEnableLoadMore(isEnabled);
            if (incomeAdapter != null) {
                incomeAdapter.setFooterVisible(!isEnabled);
            }

        } else if (type == 2) {
            binding.dateBar.refreshLayout.setEnableLoadMore(isEnabled);
            if (sendAdapter != null) {
                sendAdapter.setFooterVisible(!isEnabled);
            }

        } else {
            binding.sortBar.refreshLayout.setEnableLoadMore(isEnabled);
            if (manualAdapter != null) {
                manualAdapter.setFooterVisible(!isEnabled);
            }
        }
    }

    @Override
    public void showManualData(ListCommissionOrderYesV20detailBean bean, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> manualList) {
        if (bean != null) {
            binding.manualCountText.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", bean.getOrderCount())));
            binding.manualAmountText.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), bean.getCommission())));
            if (manualList == null || manualList.size() == 0) {
                binding.sortBar.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.sortBar.emptyView.setVisibility(View.GONE);
            }
            if (manualAdapter == null) {
                manualAdapter = new CommissionDetailAdapter(this, manualList);
                binding.sortBar.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.sortBar.recyclerView.setAdapter(manualAdapter);
            } else {
                manualAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showSendData(ListCommissionOrderYesV20detailBean bean, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> sendList) {

        if (bean != null) {
            binding.sendCountText.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", bean.getOrderCount())));
            binding.sendAmountText.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), bean.getCommission())));
            if (sendList == null || sendList.size() == 0) {
                binding.dateBar.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.dateBar.emptyView.setVisibility(View.GONE);
            }
            if (sendAdapter == null) {
                sendAdapter = new CommissionDetailAdapter(this, sendList);
                binding.dateBar.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.dateBar.recyclerView.setAdapter(sendAdapter);
            } else {
                sendAdapter.notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    protected CanWithdrawCommissionPresenter createPresenter() {
        return new CanWithdrawCommissionPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTab1) {
            binding.tvTab1.setSelected(true);
            binding.tvTab2.setSelected(false);
            binding.tvTab3.setSelected(false);
            presenter.switchTab(1);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTab2) {
            binding.tvTab1.setSelected(false);
            binding.tvTab2.setSelected(true);
            binding.tvTab3.setSelected(false);
            presenter.switchTab(2);
            binding.headerLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTab3) {
            binding.tvTab1.setSelected(false);
            binding.tvTab2.setSelected(false);
            binding.tvTab3.setSelected(true);
            presenter.switchTab(3);
            binding.headerLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, which reads its views and registers listeners
        // on them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_can_withdraw_commission);
        initView();
    }
}
