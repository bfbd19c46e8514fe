/*
 * Shows one month's collection-fee withdrawal records in a pull-to-refresh list, with a total
 * amount above it. The activity only passes gestures and the picked month on to the presenter. The
 * presenter answers through finishRefreshing, setLoadMoreEnabled and showWithdrawRecords. The
 * binding is set in onCreate before the presenter receives the intent, because every one of those
 * callbacks writes through it.
 */
package com.sf.business.module.personalCenter.collectionFee.withdrawRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CollectionFeeWithdrawRecordAdapter;
import app.util.DateUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.CollectionFeeWithdrawRecordBinding;

import java.util.List;

public class CollectionFeeWithdrawRecordActivity extends BaseMvpActivity<CollectionFeeWithdrawRecordPresenter> implements CollectionFeeWithdrawRecordView, View.OnClickListener {

    private CollectionFeeWithdrawRecordBinding binding;
    /**
     * Created by the first showWithdrawRecords call and reused afterwards. It is null until then,
     * which is why setLoadMoreEnabled checks it.
     */
    private CollectionFeeWithdrawRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_fee_withdraw_record);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        // The label starts at the current month in yyyy-MM form, the same pattern the picker
        // writes back.
        binding.tvTime.setText(DateUtil.formatNow("yyyy-MM"));
        binding.tvTime.setOnClickListener(this);
        // Pulling down reloads the records from the start, and loading more asks the presenter for the
        // next page.
        binding.layoutList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshRecords();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreRecords();
            }
        });
        binding.layoutList.refreshLayout.setEnableRefresh(true);
        // Runs after all listeners are attached, so the list already accepts refresh and load-more
        // gestures by the time the presenter starts on the intent.
        presenter.parseIntent(getIntent());
    }


    @Override
    protected CollectionFeeWithdrawRecordPresenter createPresenter() {
        return new CollectionFeeWithdrawRecordPresenterImpl();
    }

    @Override
    public void finishRefreshing() {
        // Both indicators are ended because the view does not record whether a pull-down or a
        // load-more started the request.
        binding.layoutList.refreshLayout.finishRefresh();
        binding.layoutList.refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The footer is the inverse of enabled: passing false turns load-more off and shows the
        // footer. Before the first data arrives, only the layout flag changes.
        binding.layoutList.refreshLayout.setEnableLoadMore(enabled);
        if (adapter != null) {
            adapter.setFooterVisible(!enabled);
        }
    }

    @Override
    public void showWithdrawRecords(List<CollectionFeeWithdrawListBean.ListDTO> orders, String totalPrice) {
        // totalPrice is placed after the yuan sign as given, so a value of 12.50 reads ¥12.50 and
        // a null reads as the text null.
        binding.tvAmount.setText(String.format("¥%s",totalPrice));
        if (orders == null || orders.size() == 0) {
            binding.layoutList.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.layoutList.emptyView.setVisibility(View.GONE);
        }
        // Only the first call hands a list to the adapter. Later calls just tell it to redraw, so
        // the presenter has to update the list instance it passed first.
        if (adapter == null) {
            adapter = new CollectionFeeWithdrawRecordAdapter(this, orders);
            binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.layoutList.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTime) {
            TimePickerBuilder time = new TimePickerBuilder(this, (date, v) -> {
                // The picked date is cut down to yyyy-MM, shown in the label, and passed to the
                // presenter as the selected month.
                String monthTime = DateUtil.format(date, "yyyy-MM");
                binding.tvTime.setText(monthTime);
                presenter.selectMonth(monthTime);
            });
            // Months outside the DateUtil range cannot be picked.
            time.setRangDate(DateUtil.getRangeStart(), DateUtil.getRangeEnd());
            time.setCancelColor(Color.GRAY);
            // The flags follow the picker's year, month, day, hour, minute, second order, so only
            // the year and month columns appear.
            time.setType(new boolean[]{true, true, false, false, false, false});
            time.build().show();
        }
    }
}
