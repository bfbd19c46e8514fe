/*
 * Shows day-by-day inbound and outbound statistics for a date range as totals, a progress bar, a
 * list and a grouped bar chart. The presenter starts the first load from initData and delivers
 * results through showStatistics. showStatistics copies the entries into the shared dataList,
 * which both the list adapter and the chart setup read. The range text and the dialog selection
 * are kept in fields here, and the dialog's confirm and reset callbacks update them and ask the
 * presenter to load again. createView must run before initView and showStatistics, because both
 * use the binding it sets.
 */
package com.sf.business.module.home.statistics;

import app.ui.adapter.BusinessStatisticsAdapter;
import app.util.DateUtil;
import app.util.ViewUtils;
import app.ui.dialog.DateRangeDialog3;
import app.common.CollectionUtils;

import com.sf.frame.base.BaseFragment;

import com.sf.mylibrary.binding.ChartPageBinding;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.mylibrary.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatisticsFragment extends BaseFragment<HomeStatisticsPresenter> implements StatisticsView, View.OnClickListener {


    private ChartPageBinding binding;
    private BusinessStatisticsAdapter adapter;
    /**
     * Handed back to the dialog each time it opens; reset sets it back to 0.
     */
    private int selectedIndex = 0;//日期选择对话框的选择项
    /**
     * The defaults are kept in slash format for display, and reset converts them to dash format
     * before loading.
     */
    private String defaultStartDate;//默认开始时间
    private String defaultEndDate;//默认结束时间
    /**
     * Passed to the dialog on each opening. initView sets it from the defaults, and confirm sets
     * it to the strings the dialog returns.
     */
    private String startDate;//当前开始时间
    private String endDate;//当前结束时间
    /**
     * Created on the first click and reused after that.
     */
    private DateRangeDialog3 dateDialog;
    /**
     * Filled in place by replaceList rather than reassigned, and the adapter is constructed with
     * this same list object.
     */
    private List<BusinessStatisticsV2DayBean.ListDTO> dataList = new ArrayList<>();
    /**
     * Reused by the selection listener, so a selection fills this one rectangle instead of
     * allocating a new one.
     */
    private final RectF mOnValueSelectedRectF = new RectF();

    /**
     * Labels each X index with its day and runs the left Y axis from 0 to the padded larger
     * maximum of the two series. An empty list does nothing, so an earlier axis setup stays in
     * place. Example: out quantities 12 and 30 with in quantities 36 and 5 give max 30, then 36,
     * then a top of 45.
     */
    private void setupAxes(List<BusinessStatisticsV2DayBean.ListDTO> listDTOList) {
        if (listDTOList.size() == 0) return;
        int max = listDTOList.get(0).getValue().getOutQuantity();
        int maxInput = listDTOList.get(0).getValue().getInputQuantity();
        for (BusinessStatisticsV2DayBean.ListDTO dto : listDTOList) {
            if (max < dto.getValue().getOutQuantity())
                max = dto.getValue().getOutQuantity();
            if (maxInput < dto.getValue().getInputQuantity())
                maxInput = dto.getValue().getInputQuantity();
        }

        // After the loop max is the largest out quantity and maxInput the largest in quantity, so
        // this keeps the larger one so both series fit under the axis top.
        if (max < maxInput) max = maxInput;



        // Scales by 5/4 and rounds up, e.g. 23 becomes 29 and 40 becomes 50.
        max = (max * 5 + 3) / 4 ; //预留高度，避免数值在最高点时显示不全

        //设置X轴样式
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(7);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ViewUtils.getColor(R.color.auto_white));
        //格式化
        final String[] dateLabels = getDateLabels(listDTOList);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float value is cast down to an index, so an inbound bar at i + 0.25 still
                // maps to day i's label. Values past the last day get an empty label.
                return value < dateLabels.length ? dateLabels[(int) value] : "";
            }
        });
        xAxis.setYOffset(15f);
        // Granularity 1 keeps the labels on whole indices, which are the positions in dateLabels.
        xAxis.setGranularity(1f);
        binding.chart.getAxisRight();

        //设置左侧项
        YAxis yAxisLeft = binding.chart.getAxisLeft();

        // A fixed maximum and a 0 minimum stop the chart from auto-scaling the Y range around the
        // data.
        yAxisLeft.setAxisMaximum(max);
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setTextColor(ViewUtils.getColor(R.color.auto_white));
    }

    /**
     * Builds two bar series, with outbound at x = i and inbound at x = i + 0.25. With a bar width
     * of 0.25 centred on each x, day 0's bars cover -0.125 to 0.125 and 0.125 to 0.375, so they
     * touch without overlapping. An empty list returns early and leaves the cleared chart without
     * data.
     */
    private void setupBarData(List<BusinessStatisticsV2DayBean.ListDTO> listDTOList) {
        if (listDTOList.size() == 0) return;
        List dataSets = new ArrayList<>();

        List<BarEntry> list1 = new ArrayList<>();
        List<BarEntry> list2 = new ArrayList<>();
        for (int i = 0; i < listDTOList.size(); i++) {
            list1.add(new BarEntry(i, listDTOList.get(i).getValue().getOutQuantity()));
            list2.add(new BarEntry(i + 0.25f, listDTOList.get(i).getValue().getInputQuantity()));
        }
        BarDataSet barDataSet1 = new BarDataSet(list1, "");
        barDataSet1.setValueTextColor(Color.RED);
        barDataSet1.setValueTextSize(10f);
        barDataSet1.setDrawValues(false);
        barDataSet1.setColor(Color.parseColor("#F5AA00"));
        // The legend is disabled in initView, so this label does not appear there.
        barDataSet1.setLabel("出库件");
        //格式化顶部显示的值
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                return v + "件";
            }
        });
        dataSets.add(barDataSet1);


        BarDataSet barDataSet2 = new BarDataSet(list2, "");
        barDataSet2.setDrawValues(false);
        barDataSet2.setColor(Color.parseColor("#3081FE"));
        barDataSet2.setLabel("入库件");
        dataSets.add(barDataSet2);


        BarData barData = new BarData(dataSets);

        // Kept equal to the 0.25 x offset above; a wider bar would make each day's pair overlap.
        barData.setBarWidth(0.25f);
        binding.chart.setData(barData);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showStatistics(BusinessStatisticsV2DayBean bean) throws ParseException {
        // A null bean or list only shows the empty view and returns, leaving the earlier totals,
        // list and chart on screen.
        if (bean == null || bean.getList() == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // An empty list still runs the rest: the totals are written, the list is emptied and the
        // chart is cleared, while both setup methods return early.
        if (bean.getList().size() == 0)
            binding.emptyView.setVisibility(View.VISIBLE);
        else
            binding.emptyView.setVisibility(View.GONE);
        BusinessStatisticsV2DayBean.TotalDTO totalDTO = bean.getTotal();

        binding.tvOutQuantity.setText("出库数：" + totalDTO.getOutQuantity());
        binding.tvInputQuantity.setText("入库数：" + totalDTO.getInputQuantity());
        binding.tvFailQuantity.setText("异常件：" + totalDTO.getFailQuantity());
        binding.tvPendingQuantity.setText("待出库：" + totalDTO.getPendingQuantity());
        // The text is read as a plain percentage, independent of device locale, e.g. "85%" parses
        // to 0.85 and the bar gets 85. Text that does not start with a percent number throws
        // ParseException.
        float process = NumberFormat.getPercentInstance(Locale.US).parse(totalDTO.getProcessed()).floatValue();
        binding.progressView.setCurrentProgress(process * 100);
        //更新列表
        CollectionUtils.replaceList(dataList, bean.getList());

        // The adapter is built around dataList on the first result, and later results only signal
        // that the same list changed.
        if (adapter == null) {
            adapter = new BusinessStatisticsAdapter(getContext(), dataList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        //更新图表
        binding.chart.setVisibility(View.VISIBLE);
        // Clearing first drops the previous data, so setupBarData starts from an empty chart.
        binding.chart.clear();
        setupAxes(dataList);
        setupBarData(dataList);
    }

    /**
     * The presenter computes the default range here and starts the first request.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.initData(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        // Sets up chart behaviour that does not depend on data, then shows the default range text.
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setExtraOffsets(0, 10, 0, 10);
        //设置不可以在Y轴上缩放
        binding.chart.setScaleYEnabled(false);
        // Horizontal zoom stays available so the days can be spread out, while the Y range stays
        // pinned by setupAxes.
        binding.chart.setScaleXEnabled(true);
        binding.chart.getAxisLeft().setLabelCount(4, false);
        // The X animation takes 0 ms and the Y animation 500 ms, so the bars grow upward.
        binding.chart.animateXY(0, 500);
        binding.chart.getAxisRight().setDrawLabels(false);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getAxisRight().setDrawAxisLine(false);
        binding.chart.getAxisLeft().setDrawAxisLine(false);

        binding.chart.setDrawMarkerViews(true);
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {//设置高亮监听
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                if (e == null) return;
                RectF bounds = mOnValueSelectedRectF;
                // Fills the reused rectangle rather than getting a new one.
                binding.chart.getBarBounds((BarEntry)e, bounds);
                MPPointF position = binding.chart.getPosition(e,  YAxis.AxisDependency.LEFT);
                // Returns the point to the library's pool.
                MPPointF.recycleInstance(position);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        binding.chart.getLegend().setEnabled(false);

        binding.rlSelect.setOnClickListener(this);
        //默认显示从8天前到昨天的日期范围
        defaultStartDate = DateUtil.formatDayOffset(-8, "yyyy/MM/dd");
        defaultEndDate = DateUtil.formatDayOffset(-1, "yyyy/MM/dd");
        startDate = defaultStartDate;
        endDate = defaultEndDate;
        binding.tvDateRange.setText(startDate + " - " + endDate);
    }

    @NonNull
    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching to the container, then bound so the other methods reach views
        // through binding.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_business_statistics, container, false));
        return binding.getRoot();
    }

    @NonNull
    @Override
    protected HomeStatisticsPresenter createPresenter() {
        return new StatisticsPresenterImpl();
    }

    /**
     * Makes one month/day label for each entry in list order by parsing each name as
     * year-month-day, so label i matches the bars at x = i.
     */
    public String[] getDateLabels(List<BusinessStatisticsV2DayBean.ListDTO> list) {
        List<String> dateLabelList = new ArrayList<>();
        for (BusinessStatisticsV2DayBean.ListDTO dto : list) {
            String date = DateUtil.format(DateUtil.parse(dto.getName(), "yyyy-MM-dd"), "MM/dd");
            dateLabelList.add(date);
        }
        return dateLabelList.toArray(new String[0]);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlSelect) {
            showDateDialog();
        }
    }

    public void showDateDialog() {
        if (dateDialog == null) {
            // The anonymous subclass supplies the confirm and reset handling.
            dateDialog = new DateRangeDialog3(activity) {

                @SuppressLint("SetTextI18n")
                @Override
                protected void onConfirm(int index, String startDate, String endDate) {
                    // The dialog's dates arrive in dash format. They are stored as received and
                    // converted to slash format only for display.
                    StatisticsFragment.this.startDate = startDate;
                    StatisticsFragment.this.endDate = endDate;
                    String sDate = DateUtil.format(DateUtil.parse(startDate, "yyyy-MM-dd"), "yyyy/MM/dd");
                    String eDate = DateUtil.format(DateUtil.parse(endDate, "yyyy-MM-dd"), "yyyy/MM/dd");
                    // A single-day range shows one date instead of a repeated pair.
                    if (startDate.equals(endDate)) {
                        binding.tvDateRange.setText(sDate);
                    } else {
                        binding.tvDateRange.setText(sDate + " - " + eDate);
                    }
                    selectedIndex = index;
                    presenter.loadData(startDate, endDate);
                }

                @SuppressLint("SetTextI18n")
                @Override
                protected void onReset() {
                    // Restores the default text and index, then converts the slash defaults back
                    // to dash format for the request.
                    binding.tvDateRange.setText(defaultStartDate + " - " + defaultEndDate);
                    selectedIndex = 0;
                    presenter.loadData(DateUtil.format(DateUtil.parse(defaultStartDate, "yyyy/MM/dd"), "yyyy-MM-dd"),
                            DateUtil.format(DateUtil.parse(defaultEndDate, "yyyy/MM/dd"), "yyyy-MM-dd"));
                }
            };
            // Added to the inherited dialogs list.
            dialogs.add(dateDialog);
        }

        // Each opening restores the last confirmed option and range before the dialog is shown.
        dateDialog.setDateRange(selectedIndex, startDate, endDate);
        dateDialog.show();
    }
}
