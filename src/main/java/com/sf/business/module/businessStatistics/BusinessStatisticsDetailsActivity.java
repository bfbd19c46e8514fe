/*
 * Shows business statistics for a date range passed in by intent and lets the user pick another
 * range. The activity keeps both the current range and the initial range. The presenter loads
 * statistics for a range and calls back showStatistics. On the filter button the presenter first
 * gets the express company list, then calls back showDateRangeDialog. The dialog's query and reset
 * callbacks update the title and the kept range, then ask the presenter to reload; dates arrive as
 * yyyy-MM-dd and are shown as yyyy/MM/dd.
 */
package com.sf.business.module.businessStatistics;

import app.ui.adapter.BusinessDetailsAdapter;
import app.ui.dialog.DateRangeDialog;
import app.util.DateUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractStatisticsBinding;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 *  业务统计详情  按日期筛选
 */
public class BusinessStatisticsDetailsActivity extends BaseMvpActivity<BusinessStatisticsPresenter> implements BusinessStatisticsView {

    private AbstractStatisticsBinding binding;

    /**
     * Created on first use in showDateRangeDialog and reused afterwards, so its state carries over
     * between openings.
     */
    private DateRangeDialog dateDialog;
    private BusinessDetailsAdapter logisticsAdapter;

    /**
     * Selection state handed back to the dialog on every opening: onQuery sets it, and onReset
     * restores index 0, the initial range and a null period.
     */
    private int selectedIndex = 0;
    private String startDate;
    private String endDate;

    /**
     * The range from the launching intent, kept so onReset can return to it.
     */
    private String initialStartDate;
    private String initialEndDate;
    private Integer selectedPeriod;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_statistics_details);

        initView();
    }

    private void initView() {
        //拿到两个日期  直接日期回显
        initialStartDate = getIntent().getStringExtra("intoData");
        initialEndDate = getIntent().getStringExtra("intoData2");
        startDate = initialStartDate;
        endDate = initialEndDate;
        // A one-day range shows a single date; otherwise the title is the start and end dates
        // joined by " - ".
        if (initialStartDate.equals(initialEndDate)) {
            binding.titleView.setTitle(DateUtil.format(DateUtil.parse(initialStartDate, "yyyy-MM-dd"), "yyyy/MM/dd"));
        } else {
            binding.titleView.setTitle(DateUtil.format(DateUtil.parse(initialStartDate, "yyyy-MM-dd"), "yyyy/MM/dd") + " - " + DateUtil.format(DateUtil.parse(initialEndDate, "yyyy-MM-dd"), "yyyy/MM/dd"));
        }
        binding.titleView.setLeftClickListener(o -> finish());

        // The right title button asks the presenter for the filter, which opens the dialog once a
        // company list is available.
        binding.titleView.setRightClickListener(o -> {
            presenter.openDateFilter();
        });

        // The presenter reads the same two extras and makes the first load with no period, so the
        // data matches the title set above.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showDateRangeDialog(List<QueryExpressCompanyList> companyList) {
        if (dateDialog == null) {
            // Anonymous subclass whose callbacks write straight into the activity's range fields
            // and title.
            dateDialog = new DateRangeDialog(this) {
                @Override
                protected void onQuery(int index, String startDate2, String endDate2, Integer period) {
                    startDate = startDate2;
                    endDate = endDate2;

                    String showStartDate = DateUtil.format(DateUtil.parse(startDate2, "yyyy-MM-dd"), "yyyy/MM/dd");
                    String showEndDate = DateUtil.format(DateUtil.parse(endDate2, "yyyy-MM-dd"), "yyyy/MM/dd");
                    if (startDate2.equals(endDate2)) {
                        binding.titleView.setTitle(showStartDate);
                    } else {
                        binding.titleView.setTitle(showStartDate + " - " + showEndDate);
                    }

                    // Kept so the next updateData call reopens the dialog on the chosen option.
                    selectedIndex = index;
                    presenter.loadStatistics(startDate, endDate2, period);

                    // 保存选中项
                    selectedPeriod = dateDialog.getSelectedId();
                }

                @Override
                protected void onReset() {
                    String showStartDate = DateUtil.format(DateUtil.parse(initialStartDate, "yyyy-MM-dd"), "yyyy/MM/dd");
                    String showEndDate = DateUtil.format(DateUtil.parse(initialEndDate, "yyyy-MM-dd"), "yyyy/MM/dd");
                    if (initialStartDate.equals(initialEndDate)) {
                        binding.titleView.setTitle(showStartDate);
                    } else {
                        binding.titleView.setTitle(showStartDate + " - " + showEndDate);
                    }
                    selectedIndex = 0;
                    startDate = initialStartDate;
                    endDate = initialEndDate;
                    selectedPeriod = null;
                    presenter.loadStatistics(initialStartDate, initialEndDate, null);
                }
            };
            // Registered in the base activity's dialogs list together with the screen's other
            // dialogs.
            dialogs.add(dateDialog);
        }
        // Every opening reloads the dialog with the current selection, the kept range and the
        // company list before it is shown.
        dateDialog.updateData(selectedIndex, startDate, endDate, companyList, selectedPeriod);
        dateDialog.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showStatistics(BusinessStatisticsV2CourierCompanyBean statisticsBean) throws ParseException {
        // A null bean or an empty logistics list shows only the empty view, and the totals and
        // list are left as they are.
        if (statisticsBean != null && statisticsBean.getLogisticss() != null && statisticsBean.getLogisticss().size() != 0) {
            binding.emptyView.setVisibility(View.GONE);
            BusinessStatisticsV2CourierCompanyBean.TotalDTO total = statisticsBean.getTotal();
            if (total != null) {
                binding.tvOutQuantity.setText("出库数：" + total.getOutQuantity());
                binding.tvInputQuantity.setText("入库数：" + total.getInputQuantity());
                binding.tvFailQuantity.setText("异常件：" + total.getFailQuantity());
                binding.tvPendingQuantity.setText("待出库：" + total.getPendingQuantity());

                // The processed value is a percent string parsed with US formatting and then
                // scaled back: "12.5%" parses to 0.125 and is shown as 12.5. A string the percent
                // format cannot parse throws ParseException, which is why the method declares it.
                NumberFormat percentInstance = NumberFormat.getPercentInstance(Locale.US);
                float finalShowNum = Objects.requireNonNull(percentInstance.parse(total.getProcessed())).floatValue() * 100;
                binding.progressView.setCurrentProgress(finalShowNum);
            }

            List<BusinessStatisticsV2CourierCompanyBean.LogisticssDTO> logisticss = statisticsBean.getLogisticss();
            //更新物流公司列表
            if (logisticsAdapter == null) {
                getContext();
                // The first non-empty result creates the adapter with a vertical layout; later
                // results reuse it through updateItems and a full refresh.
                logisticsAdapter = new BusinessDetailsAdapter(this, logisticss);
                getContext();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                binding.recyclerView.setAdapter(logisticsAdapter);
            } else {
                logisticsAdapter.updateItems(logisticss);
                logisticsAdapter.notifyDataSetChanged();
            }
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    protected BusinessStatisticsPresenter createPresenter() {
        // Supplies the concrete presenter that the base activity exposes as presenter.
        return new BusinessStatisticsPresenterImpl();
    }
}
