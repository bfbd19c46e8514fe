/*
 * Shows a paged, date-filtered list of SMS send records and passes user actions to its presenter.
 * The refresh layout's pull-to-refresh and load-more gestures call presenter.refresh and
 * presenter.loadNextPage. The presenter answers through showRecords, setLoadMoreEnabled and
 * hideLoading. Picking a date in the header updates the hint text and calls presenter.setDate,
 * which starts a fresh load through beginRefresh. The adapter is built once from the model's
 * record list, and later updates only notify it.
 */
package com.sf.business.module.sms.sendRecord;

import app.ui.adapter.SmsSendRecordAdapter;
import app.util.DateUtil;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.userSystem.SmsSendRecordBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ContainedPairBinding;

import java.util.List;

public class SmsSendRecordActivity extends BaseMvpActivity<SmsSendRecordPresenter> implements SmsSendRecordView, View.OnClickListener {
    /**
     * Set in onCreate before initView; every view method reads through it.
     */
    private ContainedPairBinding binding;
    /**
     * Null until the first showRecords call creates it.
     */
    private SmsSendRecordAdapter adapter;

    private void initView() {
        binding.itemHeader.tvTitle.setText("发送记录");
        binding.itemHeader.ivBack.setOnClickListener(v -> finish());
        // Starts at today's date in the same yyyy-MM-dd form the presenter uses for its first
        // request, so the hint matches what is loaded.
        binding.tvHint.setText(DateUtil.formatNow("yyyy-MM-dd"));
        binding.tvHint.setOnClickListener(this);

        binding.headerBar.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
        binding.headerBar.refreshLayout.setEnableRefresh(true);

        // Runs last: presenter.init calls back into beginRefresh, which needs the binding and the
        // listeners above to be in place.
        presenter.init(getIntent());
    }

    @Override
    public void showRecords(List<SmsSendRecordBean> list) {
        // A null or empty list shows the empty view; any other list hides it.
        if (list == null || list.size() == 0) binding.headerBar.emptyView.setVisibility(View.VISIBLE);
        else                                  binding.headerBar.emptyView.setVisibility(View.GONE);

        // The first call wires up the layout manager, the gray divider and the adapter. Later
        // calls only notify, which works because the presenter always passes the model's same
        // records list, cleared and refilled in place.
        if (adapter == null) {
            adapter = new SmsSendRecordAdapter(this, list);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.headerBar.recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            divider.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray));
            binding.headerBar.recyclerView.addItemDecoration(divider);
            binding.headerBar.recyclerView.setAdapter(adapter);
        } else                                adapter.notifyDataSetChanged();

        // Hidden here; the presenter calls setLoadMoreEnabled right after, which shows the footer
        // again when load-more is turned off.
        adapter.setFooterVisible(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        // The footer is shown exactly when load-more is off, and that includes while a request is
        // running.
        binding.headerBar.refreshLayout.setEnableLoadMore(isEnabled);
        if (adapter != null) adapter.setFooterVisible(!isEnabled);
    }

    @Override
    public void hideLoading() {
        // Both are finished because this runs after either a refresh or a load-more request, and
        // the view does not track which one ran.
        binding.headerBar.refreshLayout.finishRefresh();
        binding.headerBar.refreshLayout.finishLoadMore();
    }

    @Override
    public void beginRefresh() {
        // Starts the refresh animation and fires the onRefresh listener set in initView, so every
        // full reload goes through presenter.refresh, which resets the page number.
        binding.headerBar.refreshLayout.autoRefresh();
    }

    @NonNull
    @Override
    protected SmsSendRecordPresenter createPresenter() {
        return new SmsSendRecordPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.tvHint.getId()) {
            // The picker shows only year, month and day columns. Choosing a date formats it as
            // yyyy-MM-dd, shows it in the hint and hands it to the presenter, which reloads from
            // page one.
            TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v1) -> {
                String time = DateUtil.format(date, "yyyy-MM-dd");
                binding.tvHint.setText(time);
                presenter.setDate(time);
            });

            pvTime.setCancelColor(0xFF888888);
            pvTime.setType(new boolean[]{true, true, true, false, false, false});
            pvTime.build().show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_send_record);
        initView();
    }
}
