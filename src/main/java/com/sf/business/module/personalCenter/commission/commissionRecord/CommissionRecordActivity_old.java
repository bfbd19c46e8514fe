/*
 * Shows commission records in three tabs, each with an order count, a commission total and a paged
 * list, and can hide the third tab label for the current session. Search input, tab clicks and
 * load-more gestures go to the presenter with a tab number from 1 to 3. The presenter answers
 * through showIncomeRecords, showSendRecords and showManualRecords, and through stopRefreshing and
 * setLoadMoreEnabled, which take the same numbering. Each tab owns its list views, labels and
 * adapter, and each adapter is made only when its tab first receives data.
 */
package com.sf.business.module.personalCenter.commission.commissionRecord;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CommissionRecordAdapter2;
import app.user.session.UserSession;
import app.util.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.CommissionRecordBinding;

import java.util.List;

public class CommissionRecordActivity_old extends BaseMvpActivity<CommissionRecordPresenter> implements CommissionRecordView, View.OnClickListener {
    private CommissionRecordBinding binding;

    /**
     * Each stays null until its tab's show method first runs with a non-null summary. That method
     * is the only place the adapter is created, so setLoadMoreEnabled must tolerate null.
     */
    private CommissionRecordAdapter2 firstTabAdapter;
    private CommissionRecordAdapter2 secondTabAdapter;
    private CommissionRecordAdapter2 thirdTabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_record);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(view -> finish());
        // The search type and keyword are forwarded unchanged; no search state is kept here.
        binding.searchView.setSearchTextListener((type, key) -> presenter.search(type, key));
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);

        // Only the tab label is hidden; layoutTab3 is left alone. Since onClick is the only code
        // that shows layoutTab3, and only for a tap on tvTab3, a hidden label means the third
        // panel is never opened by a tap.
        if (UserSession.getInstance().shouldHideThirdTab()) {
            binding.tvTab3.setVisibility(View.GONE);
        } else {
            binding.tvTab3.setVisibility(View.VISIBLE);
        }

        // Only onLoadMore reaches the presenter. onRefresh is left empty on all three tabs.
        binding.listTab1.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // stopRefreshing and setLoadMoreEnabled map this same number back to the tab's
                // panel.
                presenter.loadNextPage(1);
            }
        });
        binding.listTab2.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNextPage(2);
            }
        });
        binding.listTab3.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNextPage(3);
            }
        });

        // The intent goes to the presenter before tab 1 is marked and requested, so the first tab
        // request always follows it.
        presenter.parseIntent(getIntent());
        binding.tvTab1.setSelected(true);
        // Only the label is marked here; panel visibility is changed solely in onClick.
        presenter.switchTab(1);
    }

    @Override
    protected CommissionRecordPresenter createPresenter() {
        return new CommissionRecordPresenterImpl();
    }

    @Override
    public void stopRefreshing(int tabPosition) {
        // Any value other than 1 or 2, such as 0, counts as tab 3. Both refresh and load-more are
        // ended because the tab does not record which one was running.
        if (tabPosition == 1) {
            binding.listTab1.refreshLayout.finishRefresh();
            binding.listTab1.refreshLayout.finishLoadMore();
        } else if (tabPosition == 2) {
            binding.listTab2.refreshLayout.finishRefresh();
            binding.listTab2.refreshLayout.finishLoadMore();
        } else {
            binding.listTab3.refreshLayout.finishRefresh();
            binding.listTab3.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled, int tabPosition) {
        // Uses the same mapping as stopRefreshing: 1, 2, and anything else is tab 3. The null
        // check covers calls that arrive before that tab's first data. The no-more-data flag is
        // the inverse of enabled.
        if (tabPosition == 1) {
            binding.listTab1.refreshLayout.setEnableLoadMore(enabled);
            if (firstTabAdapter != null) {
                firstTabAdapter.setFooterVisible(!enabled);
            }
        } else if (tabPosition == 2) {
            binding.listTab2.refreshLayout.setEnableLoadMore(enabled);
            if (secondTabAdapter != null) {
                secondTabAdapter.setFooterVisible(!enabled);
            }
        } else {
            binding.listTab3.refreshLayout.setEnableLoadMore(enabled);
            if (thirdTabAdapter != null) {
                thirdTabAdapter.setFooterVisible(!enabled);
            }
        }
    }

    @Override
    public void showIncomeRecords(ListCommissionOrderNoV20detailBean summary, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> orders) {
        // With a null summary nothing is updated, not even the list or the empty view, even when
        // orders is non-empty.
        if (summary != null) {
            // String.format fills the %s after ViewUtils.wrapFontColor has wrapped it. A count of
            // 12 therefore ends up inside the wrapped part between the fixed prefix and suffix,
            // and Html.fromHtml parses the result. The commission line works the same way, with
            // the yuan sign inside the wrapper, for example ¥35.50.
            binding.tvTab1Count.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", summary.getOrderCount())));
            binding.tvTab1Commission.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), summary.getCommission())));
            // A null list and an empty list both show the empty view.
            if (orders == null || orders.size() == 0) {
                binding.listTab1.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.listTab1.emptyView.setVisibility(View.GONE);
            }
            // The adapter keeps the list from the first call. Later
            // calls only notify it, so new rows appear only if the presenter changes that same
            // list.
            if (firstTabAdapter == null) {
                firstTabAdapter = new CommissionRecordAdapter2(this, orders);
                binding.listTab1.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.listTab1.recyclerView.setAdapter(firstTabAdapter);
            } else {
                firstTabAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showSendRecords(ListCommissionOrderNoV20detailBean summary, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> orders) {
        // Follows the same rules as tab 1. Nothing changes when summary is null, and later lists
        // reach the adapter only through the first list instance.
        if (summary != null) {
            binding.tvTab2Count.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", summary.getOrderCount())));
            binding.tvTab2Commission.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), summary.getCommission())));
            if (orders == null || orders.size() == 0) {
                binding.listTab2.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.listTab2.emptyView.setVisibility(View.GONE);
            }
            if (secondTabAdapter == null) {
                secondTabAdapter = new CommissionRecordAdapter2(this, orders);
                binding.listTab2.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.listTab2.recyclerView.setAdapter(secondTabAdapter);
            } else {
                secondTabAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showManualRecords(ListCommissionOrderNoV20detailBean summary, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> orders) {
        // Tab 3 behaves like tabs 1 and 2. A null summary changes nothing, and thirdTabAdapter
        // keeps the list it was built with on the first call.
        if (summary != null) {
            binding.tvTab3Count.setText(Html.fromHtml(String.format("共 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 票", summary.getOrderCount())));
            binding.tvTab3Commission.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s", R.color.auto_orange_F5AA00), summary.getCommission())));
            if (orders == null || orders.size() == 0) {
                binding.listTab3.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.listTab3.emptyView.setVisibility(View.GONE);
            }
            if (thirdTabAdapter == null) {
                thirdTabAdapter = new CommissionRecordAdapter2(this, orders);
                binding.listTab3.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.listTab3.recyclerView.setAdapter(thirdTabAdapter);
            } else {
                thirdTabAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Every branch sets all three label selections and all three panel visibilities, so after a
     * tab click exactly one tab is marked and shown. Clicks on other views are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTab1) {
            binding.tvTab1.setSelected(true);
            binding.tvTab2.setSelected(false);
            binding.tvTab3.setSelected(false);
            // The presenter is told about the switch before the panels swap visibility.
            presenter.switchTab(1);
            binding.layoutTab1.setVisibility(View.VISIBLE);
            binding.layoutTab2.setVisibility(View.GONE);
            binding.layoutTab3.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTab2) {
            binding.tvTab1.setSelected(false);
            binding.tvTab2.setSelected(true);
            binding.tvTab3.setSelected(false);
            presenter.switchTab(2);
            binding.layoutTab1.setVisibility(View.GONE);
            binding.layoutTab2.setVisibility(View.VISIBLE);
            binding.layoutTab3.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvTab3) {
            binding.tvTab1.setSelected(false);
            binding.tvTab2.setSelected(false);
            binding.tvTab3.setSelected(true);
            presenter.switchTab(3);
            binding.layoutTab1.setVisibility(View.GONE);
            binding.layoutTab2.setVisibility(View.GONE);
            binding.layoutTab3.setVisibility(View.VISIBLE);
        }
    }
}
