/*
 * Shows a month's record summary and a paged list of detail entries, with pull-to-refresh and
 * load-more. Both gestures are handed to the presenter. A year-month picker sets the date range
 * the presenter queries. The presenter answers through showIncomeExpenses, showDetails,
 * finishRefreshing and setLoadMoreEnabled. Tapping an entry opens the shipping-records screen for
 * that entry's associated order.
 */
package com.sf.business.module.personalCenter.myYb.useRecordNew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.business.ui.adapter.YbDetailsAdapter;
import app.core.business.utils.DateUtils;
import app.util.ViewUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.YbDetailsBean;
import com.sf.business.module.personalCenter.myYb.shippingRecords.ShippingRecordsActivity;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityYbDetailsBinding;

import java.util.Date;
import java.util.List;

public class UseRecordNewActivity extends BaseMvpActivity<UseRecordNewPresenter> implements UseRecordNewView, View.OnClickListener {
    private ActivityYbDetailsBinding binding;
    private YbDetailsAdapter adapter;

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        // The label starts at the current month in the same yyyy-MM form the picker writes later.
        binding.tvTime.setText(DateUtils.getCurrentDate("yyyy-MM"));
        binding.tvTime.setOnClickListener(this);

        getContext();
        binding.layoutList.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.layoutList.refreshLayout.setEnableLoadMore(true);
        binding.layoutList.refreshLayout.setEnableRefresh(true);
        // Refresh and load-more both go straight to the presenter. Their spinners stay active
        // until finishRefreshing is called.
        binding.layoutList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });

        // Runs after the listeners are attached, so results the presenter sends back land on a
        // fully wired list.
        presenter.initData(getIntent());
    }

    @Override
    public void showIncomeExpenses(AccountIncomeExpensesBean bean) {
        // A null bean leaves the previous summary text in place.
        if (bean != null) {
            String format = "收入 %s 支出 %s";
            // Each amount is wrapped in color markup that Html.fromHtml renders. With income 12.5
            // and expenses 3, the text reads 收入 ¥12.5 支出 ¥3, with both amounts colored.
            String msg = String.format(format,
                    ViewUtils.wrapFontColor("¥" + bean.income, R.color.auto_orange_F5AA00),
                    ViewUtils.wrapFontColor("¥" + bean.expenses, R.color.auto_orange_F5AA00));
            binding.tvIncomeExpenses.setText(Html.fromHtml(msg));
        }
    }

    @Override
    public void finishRefreshing() {
        // Both indicators are closed, since the view does not track whether refresh or load-more
        // started the request.
        binding.layoutList.refreshLayout.finishLoadMore();
        binding.layoutList.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        // The adapter is flagged only once it exists, so a call before the first showDetails only
        // toggles the gesture.
        binding.layoutList.refreshLayout.setEnableLoadMore(isEnabled);
        if (adapter != null) {
            adapter.setNoMoreData(!isEnabled);
        }
    }

    @Override
    public void showDetails(List<YbDetailsBean> beans) {
        // A null or empty list shows the placeholder.
        if (beans == null || beans.size() == 0) {
            binding.layoutList.emptyView.setVisibility(View.VISIBLE);
        } else
            binding.layoutList.emptyView.setVisibility(View.GONE);
        if (adapter == null) {
            // An anonymous subclass supplies the tap behavior, after the adapter's own onItemClick
            // has run.
            adapter = new YbDetailsAdapter(this, beans) {
                @Override
                public void onItemClick(YbDetailsBean bean) {
                    super.onItemClick(bean);
                    Intent intent = new Intent();
                    // The associated order goes out under both "intoData" and "intoData2".
                    intent.putExtra("intoData", bean.associatedOrder);
                    intent.putExtra("intoData2", bean.associatedOrder);
                    UseRecordNewActivity.this.getContext();
                    intent.setClass(UseRecordNewActivity.this, ShippingRecordsActivity.class);
                    startActivity(intent);
                }
            };
            binding.layoutList.recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    protected UseRecordNewPresenter createPresenter() {
        return new UseRecordNewPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yb_details);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Only the month label opens the picker.
        if (v.getId() == R.id.tvTime) {
            TimePickerBuilder pvCustomTime = new TimePickerBuilder(this, (date, selectedView) -> {
                // The picked date is shown as yyyy-MM to match the initial label.
                String dateMsg = DateUtils.formatDate(date, "yyyy-MM");
                Date now = new Date();
                // month offset between the picked month and the current one, across years
                int subtraction = (date.getYear() - now.getYear()) * 12 + date.getMonth() - now.getMonth();
                //transform date to string: "yyyy-MM-dd"
                String startDate = DateUtils.getMonthStart(subtraction, "yyyy-MM-dd");
                // Both bounds use the same offset. With the current month at index 1 and a pick at
                // index 10 of the previous year, the offset is -12 + 10 - 1 = -3.
                String endDate = DateUtils.getMonthEnd(subtraction, "yyyy-MM-dd");

                binding.tvTime.setText(dateMsg);
                // The label and the presenter's range change together, only when a date is
                // confirmed.
                presenter.setDateRange(startDate, endDate);
            });
            // Selection is limited to the calendars supplied by DateUtils.
            pvCustomTime.setRangDate(DateUtils.getStartCalendar(), DateUtils.getEndCalendar());
            pvCustomTime.setCancelColor(Color.GRAY);
            // Only the year and month columns are shown; day, hour, minute and second are hidden.
            pvCustomTime.setType(new boolean[]{true, true, false, false, false, false});
            // A new picker is built on every tap of the label.
            TimePickerView pvTime2 = pvCustomTime.build();
            pvTime2.show();
        }
    }
}
