/*
 * Shows commission records in three tabs, numbered 1 to 3 and backed by the income, send and
 * manual lists. Each tab has its own header totals, refresh layout, empty view and lazily created
 * adapter. Clicks and search input go to the presenter. The presenter calls back into
 * stopRefreshing, setLoadMoreEnabled and the three show methods with the number of the tab it is
 * serving. The three tabs are handled by parallel branches that differ only in which views and
 * adapter they touch, so a change to one usually needs the same change in the other two.
 */
package com.sf.business.module.personalCenter.commission.commissionRecord;

import app.ui.adapter.CommissionRecordAdapter2;
import app.util.ViewUtils;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SearchListBinding5;

import java.util.List;

public class CommissionRecordActivity extends BaseMvpActivity<CommissionRecordPresenter> implements CommissionRecordView, View.OnClickListener {
    /**
     * Generated binding for the layout set in onCreate; every view access in this class goes
     * through it.
     */
    private SearchListBinding5 binding;
    /**
     * One adapter per tab, null until that tab's first successful load reaches its show method;
     * setLoadMoreEnabled checks for null because the presenter calls it before the first response
     * arrives.
     */
    private CommissionRecordAdapter2 incomeAdapter, sendAdapter, manualAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, which reads it immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_record);
        initView();
    }

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> finish());
        // The search box reports a type and the keywords; the presenter ignores type 0 and applies
        // any other search to whichever tab is current.
        binding.searchInput.setSearchTextListener((type, keywords) -> presenter.search(type, keywords));
        // All three tab labels share onClick, which branches on the clicked view's id.
        binding.textSeven.setOnClickListener(this);
        binding.textEight.setOnClickListener(this);
        binding.textNine.setOnClickListener(this);
        // Each refresh layout's load-more asks the presenter for the next page of its own tab by
        // number. onRefresh is left empty.
        binding.firstInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        binding.secondInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        binding.thirdInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The date extra has to be read before switchTab starts the first request, because every
        // load sends that date.
        presenter.parseIntent(getIntent());
        // Opens on tab 1 with its label selected; the presenter's current tab starts at 0, so this
        // first switch is not skipped as a repeat and it triggers the initial load.
        binding.textSeven.setSelected(true);
        presenter.switchTab(1);
    }

    @NonNull
    @Override
    protected CommissionRecordPresenter createPresenter() {
        return new CommissionRecordPresenterImpl();
    }

    /**
     * Ends both the refresh and the load-more animation of the tab's layout, whichever is running;
     * any tab number other than 1 or 2 is treated as tab 3.
     */
    @Override
    public void stopRefreshing(int currentTab) {
        if (currentTab == 1) {
            binding.firstInclude.refreshLayout.finishRefresh();
            binding.firstInclude.refreshLayout.finishLoadMore();
        } else if (currentTab == 2) {
            binding.secondInclude.refreshLayout.finishRefresh();
            binding.secondInclude.refreshLayout.finishLoadMore();
        } else {
            binding.thirdInclude.refreshLayout.finishRefresh();
            binding.thirdInclude.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Turns load-more on or off for a tab and shows the adapter's footer exactly when load-more is
     * off. A tab whose last page came back short, say 7 rows against a page size of 20, therefore
     * shows the footer instead of offering another page. Tab numbers other than 1 or 2 fall to tab
     * 3.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled, int currentTab) {
        if (currentTab == 1) {
            binding.firstInclude.refreshLayout.setEnableLoadMore(enabled);
            if (incomeAdapter != null) {
                incomeAdapter.setFooterVisible(!enabled);
            }
        } else if (currentTab == 2) {
            binding.secondInclude.refreshLayout.setEnableLoadMore(enabled);
            if (sendAdapter != null) {
                sendAdapter.setFooterVisible(!enabled);
            }
        } else {
            binding.thirdInclude.refreshLayout.setEnableLoadMore(enabled);
            if (manualAdapter != null) {
                manualAdapter.setFooterVisible(!enabled);
            }
        }
    }

    /**
     * Marks only the clicked label selected, tells the presenter the new tab and shows only that
     * tab's panel; a view with none of the three ids does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTab1) {
            binding.textSeven.setSelected(true);
            binding.textEight.setSelected(false);
            binding.textNine.setSelected(false);
            presenter.switchTab(1);
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.middlePanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTab2) {
            binding.textSeven.setSelected(false);
            binding.textEight.setSelected(true);
            binding.textNine.setSelected(false);
            presenter.switchTab(2);
            binding.leftPanel.setVisibility(View.GONE);
            binding.middlePanel.setVisibility(View.VISIBLE);
            binding.rightPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTab3) {
            binding.textSeven.setSelected(false);
            binding.textEight.setSelected(false);
            binding.textNine.setSelected(true);
            presenter.switchTab(3);
            binding.leftPanel.setVisibility(View.GONE);
            binding.middlePanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills tab 1: the ticket count and commission total go into header texts, the empty view
     * shows when the list is null or empty, and the list is bound to the adapter. Nothing changes
     * when data is null.
     */
    @Override
    public void showIncomeRecords(ListCommissionOrderNoV20detailBean data, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> aggregates) {
        if (data != null) {
            // The placeholder is wrapped in colored markup before String.format fills it, so an
            // order count of 12 renders as 共 12 票 with 12 in the orange color once Html.fromHtml
            // parses it.
            binding.textFour.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", data.getOrderCount())));
            binding.textOne.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), data.getCommission())));
            if (aggregates == null || aggregates.size() == 0) {
                binding.firstInclude.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.firstInclude.emptyView.setVisibility(View.GONE);
            }
            // The adapter is built once around the list, and later calls only notify it. The list
            // passed in is the same object each time, because the model clears and refills its
            // lists in place and never reassigns them.
            if (incomeAdapter == null) {
                incomeAdapter = new CommissionRecordAdapter2(this, aggregates);
                binding.firstInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.firstInclude.recyclerView.setAdapter(incomeAdapter);
            } else {
                incomeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same steps as showIncomeRecords for tab 2, writing to the second set of header texts and the
     * second include.
     */
    @Override
    public void showSendRecords(ListCommissionOrderNoV20detailBean data, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> aggregates) {
        if (data != null) {
            binding.textFive.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", data.getOrderCount())));
            binding.textTwo.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), data.getCommission())));
            if (aggregates == null || aggregates.size() == 0) {
                binding.secondInclude.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.secondInclude.emptyView.setVisibility(View.GONE);
            }
            if (sendAdapter == null) {
                sendAdapter = new CommissionRecordAdapter2(this, aggregates);
                binding.secondInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.secondInclude.recyclerView.setAdapter(sendAdapter);
            } else {
                sendAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same steps for tab 3, with the third header texts and include.
     */
    @Override
    public void showManualRecords(ListCommissionOrderNoV20detailBean data, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> aggregates) {
        if (data != null) {
            binding.textSix.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", data.getOrderCount())));
            binding.textThree.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), data.getCommission())));
            if (aggregates == null || aggregates.size() == 0) {
                binding.thirdInclude.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.thirdInclude.emptyView.setVisibility(View.GONE);
            }
            if (manualAdapter == null) {
                manualAdapter = new CommissionRecordAdapter2(this, aggregates);
                binding.thirdInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.thirdInclude.recyclerView.setAdapter(manualAdapter);
            } else {
                manualAdapter.notifyDataSetChanged();
            }
        }
    }
}
