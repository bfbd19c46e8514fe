/*
 * Shows the commission summary and three month-filtered order lists (ineffective, can-withdraw and
 * abnormal), each in its own tab, and sends every user action to the presenter. A tab click marks
 * that tab selected, passes its number (1, 2 or 3) to the presenter and shows only that tab's
 * layout. The presenter loads a tab's list the first time the tab is chosen and answers through
 * the show methods. The withdraw entry asks the presenter to check the balance and signing status,
 * while the grand-total entry opens the withdrawal record screen directly.
 */
package com.sf.business.module.personalCenter.commission.management;

import app.ui.adapter.CommissionAbnormalAdapter;
import app.ui.adapter.CommissionCanWithdrawAdapter;
import app.ui.adapter.CommissionRecordAdapter;
import app.user.session.UserSession;
import app.util.DateUtil;
import app.util.DecimalUtil;
import app.util.ToastHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.sf.api.bean.finance.GetWithdrawalSumBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.business.module.personalCenter.commission.grandTotal.GrandTotalWithdrawActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WithdrawBaseBinding;

import java.util.List;

/**
 * 佣金管理。
 */
public class CommissionManagementActivity extends BaseMvpActivity<CommissionManagementPresenter> implements CommissionManagementView, View.OnClickListener {
    private WithdrawBaseBinding binding;
    /**
     * Each adapter is created on the first list delivery for its tab and then kept. It holds the
     * model's list instance, so later deliveries only need a notify.
     */
    private CommissionRecordAdapter ineffectiveAdapter;
    private CommissionCanWithdrawAdapter canWithdrawAdapter;
    private CommissionAbnormalAdapter abnormalAdapter;

    private void initView() {
        binding.titleView.setLeftClickListener(view -> finish());

        binding.llToWithdraw.setOnClickListener(this);
        binding.llGrandTotalWithdraw.setOnClickListener(this);

        binding.tvPayPunishMoney.setOnClickListener(this);
        binding.tvIneffectiveTab.setOnClickListener(this);
        binding.tvCanWithdrawTab.setOnClickListener(this);
        binding.tvAbnormalTab.setOnClickListener(this);
        // The ineffective tab is highlighted first, matching selectTab(1) below.
        binding.tvIneffectiveTab.setSelected(true);
        // All three month labels start at the current month, which is also the month each tab's
        // list is first loaded with.
        binding.tvTime1.setText(DateUtil.formatNow("yyyy-MM"));
        binding.tvTime2.setText(DateUtil.formatNow("yyyy-MM"));
        binding.tvTime3.setText(DateUtil.formatNow("yyyy-MM"));
        binding.tvTime1.setOnClickListener(this);
        binding.tvTime2.setOnClickListener(this);
        binding.tvTime3.setOnClickListener(this);

        // This first selection loads the ineffective list, and parseIntent then loads the summary,
        // so both requests run at start.
        presenter.selectTab(1);

        presenter.parseIntent(getIntent());
    }

    /**
     * The chosen month updates the clicked label, but the presenter applies it to whichever tab is
     * selected at that moment.
     */
    private void showDatePicker(TextView textView) {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            String month = DateUtil.format(date, "yyyy-MM");
            textView.setText(month);
            presenter.changeMonth(month);
        });
        pickerBuilder.setCancelColor(Color.GRAY);
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        pickerBuilder.build().show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSummary(GetWithdrawalSumBean withdrawalSum) {
        // A null summary leaves the previous amounts and penalty banner as they were.
        if (withdrawalSum != null) {
            // The banner shows only for business type 8 with a positive penalty total parsed from
            // its string. A total of 15.5 shows the tip, while 0 or another business type hides
            // it.
            if (("8".equals(UserSession.getInstance().getBusinessType())) && Double.parseDouble(withdrawalSum.getTotalPunishMoney()) > 0) {
                binding.punishLayout.setVisibility(View.VISIBLE);
                binding.tvPunishMoneyTip.setText("因客户差评/投诉产生罚款 ¥" + withdrawalSum.getTotalPunishMoney() + "，请及时缴纳");
            } else {
                binding.punishLayout.setVisibility(View.GONE);
            }
            //可提现金额
            binding.tvCanWithdrawMoney.setText("¥" + DecimalUtil.trimTrailingZeros(withdrawalSum.getSiteCommissionYes()));
            //已提现金额
            binding.tvWithdrawnMoney.setText("¥" + DecimalUtil.trimTrailingZeros(withdrawalSum.getWithdrawalSum()));
        }
    }

    @Override
    public void showCanWithdrawList(List<ListCommissionOrderNoV2Bean.AggregationDTO> list) {
        // A null or empty list shows this tab's empty view. The adapter is still set up so the
        // RecyclerView is ready for a later delivery.
        if (list == null || list.size() == 0) {
            binding.canWithdrawEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.canWithdrawEmptyView.setVisibility(View.GONE);
        }
        if (canWithdrawAdapter == null) {
            canWithdrawAdapter = new CommissionCanWithdrawAdapter(this, list);
            binding.rvCanWithdraw.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.rvCanWithdraw.setAdapter(canWithdrawAdapter);
        } else {
            canWithdrawAdapter.notifyDataSetChanged();
        }
        // The footer is hidden on every delivery because each month's list arrives whole, with no
        // paging.
        canWithdrawAdapter.setFooterVisible(false);
    }

    @Override
    public void showAbnormalList(List<ListCommissionOrderNoV2Bean.AggregationDTO> list) {
        // Same steps as the can-withdraw list, using the abnormal tab's empty view, RecyclerView
        // and adapter.
        if (list == null || list.size() == 0) {
            binding.abnormalEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.abnormalEmptyView.setVisibility(View.GONE);
        }
        if (abnormalAdapter == null) {
            abnormalAdapter = new CommissionAbnormalAdapter(this, list);
            binding.rvAbnormal.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.rvAbnormal.setAdapter(abnormalAdapter);
        } else {
            abnormalAdapter.notifyDataSetChanged();
        }
        abnormalAdapter.setFooterVisible(false);
    }

    @Override
    public void showIneffectiveList(List<ListCommissionOrderNoV2Bean.AggregationDTO> list) {
        // Same steps again for the ineffective tab, with its own adapter type.
        if (list == null || list.size() == 0) {
            binding.ineffectiveEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.ineffectiveEmptyView.setVisibility(View.GONE);
        }
        if (ineffectiveAdapter == null) {
            ineffectiveAdapter = new CommissionRecordAdapter(this, list);
            binding.rvIneffective.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.rvIneffective.setAdapter(ineffectiveAdapter);
        } else {
            ineffectiveAdapter.notifyDataSetChanged();
        }
        ineffectiveAdapter.setFooterVisible(false);
    }

    @Override
    @NonNull
    protected CommissionManagementPresenter createPresenter() {
        return new CommissionManagementPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        // Withdrawal is not opened directly. The presenter first checks the loaded balance and the
        // signing status, then picks the next screen.
        if (view.getId() == R.id.llToWithdraw) {
            presenter.withdraw();
        } else if (view.getId() == R.id.llGrandTotalWithdraw) {
            // The grand-total screen loads its own data, so no extras are passed.
            startActivity(new Intent().setClass(CommissionManagementActivity.this, GrandTotalWithdrawActivity.class));
        } else if (view.getId() == R.id.tvPayPunishMoney) {
            ToastHelper.getInstance().showToast("跳转缴纳罚款页面");
        } else if (view.getId() == R.id.tvTime1) {
            showDatePicker(binding.tvTime1);
        } else if (view.getId() == R.id.tvTime2) {
            showDatePicker(binding.tvTime2);
        } else if (view.getId() == R.id.tvTime3) {
            showDatePicker(binding.tvTime3);
        } else if (view.getId() == R.id.tvIneffectiveTab) {
            // Each tab branch leaves exactly one tab selected, tells the presenter, and then shows
            // only that tab's layout. The presenter ignores a tab that is already current.
            binding.tvIneffectiveTab.setSelected(true);
            binding.tvCanWithdrawTab.setSelected(false);
            binding.tvAbnormalTab.setSelected(false);
            presenter.selectTab(1);
            binding.ineffectiveLayout.setVisibility(View.VISIBLE);
            binding.canWithdrawLayout.setVisibility(View.GONE);
            binding.abnormalLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvCanWithdrawTab) {
            binding.tvIneffectiveTab.setSelected(false);
            binding.tvCanWithdrawTab.setSelected(true);
            binding.tvAbnormalTab.setSelected(false);
            presenter.selectTab(2);

            binding.ineffectiveLayout.setVisibility(View.GONE);
            binding.canWithdrawLayout.setVisibility(View.VISIBLE);
            binding.abnormalLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvAbnormalTab) {
            binding.tvIneffectiveTab.setSelected(false);
            binding.tvCanWithdrawTab.setSelected(false);
            binding.tvAbnormalTab.setSelected(true);
            presenter.selectTab(3);

            binding.ineffectiveLayout.setVisibility(View.GONE);
            binding.canWithdrawLayout.setVisibility(View.GONE);
            binding.abnormalLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView, which uses it at every step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_management);
        initView();
    }
}
