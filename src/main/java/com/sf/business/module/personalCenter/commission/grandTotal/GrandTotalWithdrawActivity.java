/*
 * Shows one month of withdrawal records as a paged, pull-to-refresh list with a total count, and
 * passes every user action to the presenter. The month label starts at the current month. Picking
 * a month in the year-month picker updates the label and calls changeMonth, while pull and
 * load-more gestures call refresh and loadMore. The presenter answers through the view methods:
 * showWithdrawList draws the model's list and total, setLoadMoreEnabled gates paging, and
 * finishLoading stops the spinners.
 */
package com.sf.business.module.personalCenter.commission.grandTotal;

import app.ui.adapter.WithdrawListAdapter;
import app.util.DateUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractTimeFilterBinding;

import java.util.List;

public class GrandTotalWithdrawActivity extends BaseMvpActivity<GrandTotalWithdrawPresenter> implements GrandTotalWithdrawView, View.OnClickListener {
    private WithdrawListAdapter adapter;
    private AbstractTimeFilterBinding binding;

    private void initView() {
        binding.tabBarView.setLeftClickListener(view -> finish());
        binding.tvTime.setText(DateUtil.formatNow("yyyy-MM"));
        binding.tvTime.setOnClickListener(this);

        binding.refreshBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        binding.refreshBinding.refreshLayout.setEnableRefresh(true);

        // Triggers the first page load for the current month; the presenter implementation reads
        // nothing from the intent.
        presenter.parseIntent(getIntent());
    }

    @Override
    public void showWithdrawList(List<GrandTotalWithdrawListBean> list, Integer total) {
        // A null total shows 0 rather than the text null.
        binding.tvTotalNum.setText(total == null ? "0" : String.valueOf(total));
        if (list == null || list.size() == 0) {
            binding.refreshBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshBinding.emptyView.setVisibility(View.GONE);
        }
        // The adapter is built once around the list it is first given, which is the model's single
        // withdrawList instance. Later calls only notify, so new pages and cleared lists appear
        // because that same list object was changed in place.
        if (adapter == null) {
            adapter = new WithdrawListAdapter(this, list);
            binding.refreshBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.refreshBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshBinding.refreshLayout.setEnableLoadMore(enabled);
        if (adapter != null) {
            // The footer is shown exactly when load-more is off, for example after a short last
            // page. Before the first list arrives there is no adapter, so only the refresh layout
            // changes.
            adapter.setFooterVisible(!enabled);
        }
    }

    @Override
    public void finishLoading() {
        // Both are finished because the same callback ends either a refresh or a load-more
        // request.
        binding.refreshBinding.refreshLayout.finishRefresh();
        binding.refreshBinding.refreshLayout.finishLoadMore();
    }

    @Override
    @NonNull
    protected GrandTotalWithdrawPresenter createPresenter() {
        return new GrandTotalWithdrawPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTime) {
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> {
                String month = DateUtil.format(date, "yyyy-MM");
                binding.tvTime.setText(month);
                presenter.changeMonth(month);
            });
            pickerBuilder.setCancelColor(Color.GRAY);
            // Only the year and month columns are enabled, which matches the yyyy-MM text handed
            // to the presenter.
            pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
            pickerBuilder.build().show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView, which dereferences it at every step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grand_total_withdraw);
        initView();
    }
}
