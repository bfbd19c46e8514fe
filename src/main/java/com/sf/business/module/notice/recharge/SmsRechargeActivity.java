/*
 * Lists recharge packages and starts payment for the one the user picks. onCreate binds the
 * layout, and initView shows the intoData extra, wires back and confirm, and asks the presenter to
 * load. The presenter calls showChargeMoneyList, which builds the adapter once and updates the
 * price text on each selection. Confirm passes the selected package, or null, to requestPay.
 * onPaySuccess sets RESULT_OK and finishes.
 */
package com.sf.business.module.notice.recharge;

import app.ui.adapter.RechargeMoneyAdapter;
import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonTabListBinding;

import java.util.List;

public class SmsRechargeActivity extends BaseMvpActivity<SmsRechargePresenter> implements SmsRechargeView, View.OnClickListener {

    private ButtonTabListBinding binding;
    /**
     * Created on the first list delivery; null before that, which onClick checks.
     */
    private RechargeMoneyAdapter<ChargeMoneyBean> chargeAdapter;

    private void initView() {
        binding.secondText.setText(getIntent().getStringExtra("intoData"));
        binding.tabBarView.setLeftClickListener(view -> {
            finish();
        });
        binding.actionButton.setOnClickListener(this);
        presenter.loadData();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.auto_blue_051E37;
    }

    @Override
    public void showChargeMoneyList(List<ChargeMoneyBean> moneys) {
        if (chargeAdapter == null) {
            // Only the first call passes moneys to the adapter; later calls just notify the
            // existing adapter.
            chargeAdapter = new RechargeMoneyAdapter<>(this, moneys, 2);
            chargeAdapter.setOnSelectListener(new RechargeMoneyAdapter.OnMoneySelectedListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSelected(List<ChargeMoneyBean> chooseDataList) {
                    // Reads the adapter's own selection, not the listener's list. No selection
                    // shows ¥0; otherwise the price is formatted by DecimalUtil.trimTrailingZeros.
                    ChargeMoneyBean bean = chargeAdapter.getSelected();
                    if (bean == null) {
                        binding.firstText.setText("¥0");
                    } else {
                        binding.firstText.setText("¥" + DecimalUtil.trimTrailingZeros(bean.getPrice()));
                    }
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(chargeAdapter);
        } else {
            chargeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPaySuccess() {
        // RESULT_OK tells the caller the payment completed.
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected SmsRechargePresenter createPresenter() {
        return new SmsRechargePresenterImpl();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnConfirm) {
            // the package list may not be loaded yet
            presenter.requestPay(chargeAdapter == null ? null : chargeAdapter.getSelected());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_recharge);
        initView();
    }

}
