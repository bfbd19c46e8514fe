/*
 * Recharge record screen: it shows the current month as the label and has the presenter load that
 * month using the intent's type. It reloads when a new month is picked in a year-month picker.
 * Results arrive in showRecords, which toggles an empty-state text, builds or refreshes a vertical
 * list and writes the income and expense totals.
 */
package com.sf.business.module.personalCenter.myYb.rechargeRecord;

import app.ui.adapter.SmsBuyRecordAdapter;
import app.util.DateUtil;
import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.api.bean.finance.SelectBillSumBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabListBinding;

import java.util.List;

public class YbRechargeRecordActivity extends BaseMvpActivity<RechargeRecordPresenter> implements RechargeRecordView, View.OnClickListener {
    private TabListBinding binding;
    private SmsBuyRecordAdapter adapter;

    private void initView() {
        binding.tabBar.setTitle("充值记录");
        binding.tabBar.setLeftClickListener(v -> finish());
        // The label shows the current month, while the presenter separately requests the same
        // month as yyyy-MM-01.
        binding.firstText.setText(DateUtil.formatNow("yyyy年MM月"));
        binding.firstText.setOnClickListener(this);
        presenter.parseIntent(getIntent());
    }

    @NonNull
    @Override
    protected RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTime) {
            // The label and the request value are both formatted from the one picked Date, so they
            // always name the same month; the day is forced to 01.
            TimePickerBuilder timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                String text = DateUtil.format(date, "yyyy年MM月");
                String month = DateUtil.format(date, "yyyy-MM") + "-01";
                binding.firstText.setText(text);
                presenter.loadRecords(month);
            });
            timePickerView.setCancelColor(Color.GRAY);
            // Only the year and month columns are shown; day, hour, minute and second are hidden.
            timePickerView.setType(new boolean[]{true, true, false, false, false, false});
            timePickerView.build().show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_buy_record);
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRecords(List<GetSmsBuyRecordBean> records, SelectBillSumBean billSum) {
        // thirdText is shown only for a null or empty list.
        if (records == null || records.size() == 0) {
            binding.thirdText.setVisibility(View.VISIBLE);
        } else {
            binding.thirdText.setVisibility(View.GONE);
        }

        // The adapter is built once around the first list passed in; later calls rely on the model
        // refilling that same list, so notifyDataSetChanged shows the new rows.
        if (adapter == null) {
            adapter = new SmsBuyRecordAdapter(this, records);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray));
            binding.recyclerView.addItemDecoration(itemDecoration);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A null total leaves the previous text in place; both amounts go through
        // trimTrailingZeros before display.
        if (billSum != null) {
            binding.secondText.setText("收入¥" + DecimalUtil.trimTrailingZeros(billSum.getInMoneySum())
                    + "，支出¥" + DecimalUtil.trimTrailingZeros(billSum.getOutMoneySum()));
        }
    }
}
