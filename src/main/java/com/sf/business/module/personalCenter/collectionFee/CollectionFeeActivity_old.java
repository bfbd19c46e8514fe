/*
 * Screen for one month's collection fees: the account balance, a day-by-day statistics list, a
 * month picker and three status tabs. initView fixes the month label to the current month, wires
 * the controls, selects the ALL tab and only then passes the launch intent to the presenter. The
 * presenter drives the screen back through setTabSelected, showAccountBalance and showStatistics.
 * A tap on withdraw only shows a toast; the withdraw-record entry opens its own activity.
 */
package com.sf.business.module.personalCenter.collectionFee;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.business.ui.adapter.StatisticsAdapter;
import app.core.business.utils.DateUtils;
import app.core.business.utils.MoneyUtils;
import app.common.CollectionUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.finance.StatisticsBean;
import com.sf.business.module.personalCenter.collectionFee.withdrawRecord.CollectionFeeWithdrawRecordActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCollectionFeeOldBinding;

/**
 * 收件费
 */
public class CollectionFeeActivity_old extends BaseMvpActivity<CollectionFeePresenter>
        implements CollectionFeeView, View.OnClickListener {

    /**
     * Set once in initView to the current month in yyyy-MM form.
     */
    private String month;

    // 成员变量
    private StatisticsAdapter adapter;

    // 视图绑定
    private ActivityCollectionFeeOldBinding binding;


    /**
     * Runs from onCreate after the binding exists; every view access below depends on that.
     */
    private void initView() {

        //设置月份时间
        month = DateUtils.now("yyyy-MM");

        binding.titleView.setLeftClickListener(v -> {
            finish();
        });

        binding.llToWithdraw.setOnClickListener(this);

        binding.llWithdrawRecord.setOnClickListener(this);

        binding.clickTarget.setOnClickListener(this);

        binding.tvMonth.setText(month);

        binding.tvMonth.setOnClickListener(v -> {
            showDatePicker();
        });


        // Each tab passes a fixed status key to the presenter, which reports the highlight back
        // through setTabSelected.
        binding.tvAll.setOnClickListener(v -> {
            presenter.selectStatus("ALL");
        });

        binding.tvSettled.setOnClickListener(v -> {
            presenter.selectStatus("SETTLED");
        });

        binding.tvExcepted.setOnClickListener(v -> {
            presenter.selectStatus("EXCEPTED");
        });

        // ALL is chosen as the default status before initData reads the intent.
        presenter.selectStatus("ALL");

        presenter.initData(getIntent());
    }


    @Override
    protected CollectionFeePresenter createPresenter() {
        return new CollectionFeePresenterImpl();

    }

    /**
     * 时间选择器
     */
    private void showDatePicker() {
        // The picker callback keeps only year and month (yyyy-MM). It updates the label first,
        // then asks the presenter for that month.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(CollectionFeeActivity_old.this, (date, v1) -> {
            String format = DateUtils.format(date,"yyyy-MM");
            setMonth(format);
            presenter.selectMonth(format);
        });

        // Selectable dates are bounded by DateUtils.minDate() and DateUtils.maxDate().
        timePickerBuilder.setRangDate(DateUtils.minDate(),DateUtils.maxDate());
        timePickerBuilder.setCancelColor(Color.GRAY);
        // The flags follow the picker's column order (year, month, day, hour, minute, second), so
        // only year and month are offered.
        timePickerBuilder.setType(new boolean[]{true,true,false,false,false,false});
        timePickerBuilder.build().show();
    }

    /**
     * 设置月份
     */
    public void setMonth(String month) {
        binding.tvMonth.setText(month);

    }

    /**
     * 设置选中tab
     */
    @Override
    public void setTabSelected(boolean selectedAll, boolean selectedSettled, boolean selectedExcepted) {

        // The three flags are applied independently; keeping exactly one selected is up to the
        // caller.
        binding.tvAll.setSelected(selectedAll);

        binding.tvSettled.setSelected(selectedSettled);

        binding.tvExcepted.setSelected(selectedExcepted);
    }

    /**
     * 展示账户余额
     */
    @Override
    public void showAccountBalance(GetSiteAccountBalanceBean bean) {
        // A null bean leaves the previous balance text in place.
        if (bean != null){

            bean.getSiteConsignFee();
            binding.tvBalance.setText(String.format("¥%s", MoneyUtils.format(bean.getSiteConsignFee())));
        }
    }

    /**
     * 展示统计
     */
    @Override
    public void showStatistics(StatisticsBean bean) {
        // The empty view shows when the bean is null or its aggregation is empty. The adapter is
        // still created or updated with that bean.
        if (bean != null && !CollectionUtils.isCollectionEmpty(bean.getAggregation())){
            binding.emptyView.setVisibility(View.GONE);
        }else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        // The adapter is built once, on the first result, together with the layout manager. Later
        // results swap its data and redraw the whole list.
        if (adapter==null){
            adapter = new StatisticsAdapter(this, bean);
            adapter.setOnItemClickListener((day, item) -> {
                // The day key is parsed as an integer, so a non-numeric key throws
                // NumberFormatException here.
                presenter.onItemClick(Integer.parseInt(day),item);
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
            binding.recyclerView.setAdapter(adapter);
        }else {
            adapter.setData(bean);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.llToWithdraw){
            showToast("请前往小程序进行提现");
        }else if (v.getId() == R.id.llWithdrawRecord){
            startActivity(new Intent().setClass(this, CollectionFeeWithdrawRecordActivity.class));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_fee_old);

        initView();
    }
}
