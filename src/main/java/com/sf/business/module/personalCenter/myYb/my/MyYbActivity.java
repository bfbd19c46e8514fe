/*
 * Shows the account balance and routes taps to the usage-record screen, the recharge screen or a
 * withdrawal message. The presenter loads the balance from the launching Intent and calls
 * showBalance. The recharge screen is started for result with code 106, which the presenter uses
 * to reload the balance.
 */
package com.sf.business.module.personalCenter.myYb.my;

import app.util.DecimalUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.GetNetworkAccountBalanceBean;
import com.sf.business.module.personalCenter.myYb.recharge.YbRechargeActivity;
import com.sf.business.module.personalCenter.myYb.useRecord.YbUseRecordActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractTabFormBinding;

public class MyYbActivity extends BaseMvpActivity<MyYbPresenter> implements MyYbView, View.OnClickListener {
    private AbstractTabFormBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_yb);
        initView();
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener(v -> finish());
        // The three layouts share this activity as their listener; onClick picks the action by the
        // clicked view's id.
        binding.firstLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.thirdLayout.setOnClickListener(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showBalance(GetNetworkAccountBalanceBean balance) {
        // A null balance leaves the label as it was rather than clearing it.
        if (balance != null) {
            binding.tvLabel.setText(DecimalUtil.trimTrailingZeros(balance.getSiteAccountBalance()));
        }

    }

    @NonNull
    @Override
    protected MyYbPresenter createPresenter() {
        return new MyYbPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llUseDetails) {
            // 使用明细
            Intent intent = new Intent();
            intent.setClass(MyYbActivity.this, YbUseRecordActivity.class);
            intent.putExtra("intoData", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.llYbRecharge) {
            Intent intent = new Intent();
            intent.setClass(MyYbActivity.this, YbRechargeActivity.class);
            // The recharge screen gets the balance as the currently displayed text, so before the
            // first load it receives whatever the label held from the layout.
            intent.putExtra("intoData", binding.tvLabel.getText().toString());
            startActivityForResult(intent, 106);
        } else if (v.getId() == R.id.llYbWithdraw) {
            // Withdrawal opens no screen; it only shows a message dialog.
            showWaitDialog("请前往小程序进行提现");
        }
    }
}
