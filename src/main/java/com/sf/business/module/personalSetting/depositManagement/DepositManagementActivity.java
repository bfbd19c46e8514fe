/*
 * Shows a site's refundable deposit and its deposit records, and opens the withdrawal screen. On
 * create it binds the layout, wires the back and withdrawal taps, then asks the presenter for the
 * site amount. The presenter later pushes the amount to showSiteDeposit and the record list to
 * showDepositList. depositAmount is set by the amount callback and read on the withdrawal tap, so
 * a tap before the amount arrives forwards null.
 */
package com.sf.business.module.personalSetting.depositManagement;

import app.common.CollectionUtils;
import app.ui.adapter.DepositAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.business.module.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractWalletBinding;

import java.util.List;

/**
 * @desc 押金管理
 */
public class DepositManagementActivity extends BaseMvpActivity<DepositManagementPresenter> implements DepositManagementView {
    private AbstractWalletBinding binding;

    /**
     * Last amount text shown, without the currency sign; sent to the withdrawal screen under the
     * "intoData" extra.
     */
    private String depositAmount;

    private DepositAdapter adapter;

    @NonNull
    @Override
    protected DepositManagementPresenter createPresenter() {
        return new DepositManagementPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_management);

        // 顶部标题栏左侧按钮监听
        binding.tabBarView.setLeftClickListener(v -> finish());
        // 可退还押金金额按钮监听
        binding.tvEmptyData.setOnClickListener(v -> {
            Intent intent = new Intent(this, DepositWithdrawalActivity.class);
            // The withdrawal screen reads this same "intoData" key and shows it back with the
            // currency sign.
            intent.putExtra("intoData", depositAmount);
            startActivity(intent);
        });

        // 获取网点押金金额
        presenter.loadSiteMoney();
    }

    @Override
    public void showDepositList(List<DepositManagementListBean.DataDTO> list) {
        // The presenter sends null here when the list request fails; an empty result shows the
        // tvMoney placeholder and hides the list.
        if(CollectionUtils.isCollectionEmpty(list)) {
            binding.tvMoney.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvMoney.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter is built on the first call and keeps that first list; later calls only ask
        // it to redraw.
        if(adapter == null) {
            adapter = new DepositAdapter(this, list);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSiteDeposit(String money) {
        depositAmount = money;
        // For example, "120.5" becomes "￥120.5", and the span over index 0 to 1 draws only the
        // sign at half size.
        SpannableString spanString = new SpannableString("￥" + money);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
        spanString.setSpan(relativeSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWithdraw.setText(spanString);
    }
}
