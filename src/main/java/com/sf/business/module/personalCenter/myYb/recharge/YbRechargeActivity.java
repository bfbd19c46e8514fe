/*
 * Recharge screen: onCreate binds the layout, and initView sets the subtitle from the "intoData"
 * extra and asks the presenter to load the amounts. The amounts come back through showChargeMoneys
 * into a grid adapter. Tapping the confirm view passes the adapter's selected item to pay, and
 * onPaySuccess ends the screen with RESULT_OK.
 */
package com.sf.business.module.personalCenter.myYb.recharge;

import app.ui.adapter.ChargeMoneySelectAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListTabBinding;

import java.util.List;

public class YbRechargeActivity extends BaseMvpActivity<RechargePresenter> implements RechargeView, View.OnClickListener {
    private ListTabBinding binding;
    private ChargeMoneySelectAdapter<ChargeMoneyBean> adapter;

    private void initView() {
        binding.subtitleText.setText(getIntent().getStringExtra("intoData"));
        binding.tabBar.setLeftClickListener(v -> finish());
        binding.titleText.setOnClickListener(this);
        presenter.parseIntent(getIntent());
    }

    @Override
    public void showChargeMoneys(List<ChargeMoneyBean> chargeMoneys) {
        // The first result builds a three-column grid around the given list; later results only
        // refresh the existing adapter, which keeps the list it was first given.
        if (adapter == null) {
            adapter = new ChargeMoneySelectAdapter<>(this, chargeMoneys, 0);
            binding.listView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPaySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Relies on showChargeMoneys having already created the adapter.
            presenter.pay(adapter.getSelectedItem());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yb_recharge);
        initView();
    }
}
