/*
 * Shows one SMS purchase or account record: initView reads the display mode from intoData2 and
 * asks the presenter to load from the intent, and showBuyDetails fills the labels from the
 * returned bean.
 */
package com.sf.business.module.sms.buyRecordDetails;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivitySmsRecordDetailsBinding;

public class SmsRecordDetailsActivity extends BaseMvpActivity<SmsRecordDetailsPresenter> implements SmsRecordDetailsView {

    private ActivitySmsRecordDetailsBinding binding;
    /**
     * Read from intoData2 in initView, default 0; only 1 reveals firstLabel with express name and
     * mail number.
     */
    private int displayMode = 0;

    @NonNull
    @Override
    protected SmsRecordDetailsPresenter createPresenter() {
        return new SmsRecordDetailsPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_record_details);
        initView();
    }

    private void initView() {
        displayMode=getIntent().getIntExtra("intoData2",0);
        binding.tabBar.setLeftClickListener(v->finish());
        // displayMode is set before loading starts, because showBuyDetails reads it.
        presenter.loadDetails(getIntent());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBuyDetails(GetSmsBuyDetailsBean bean) {
        // A null bean leaves every label as the layout set it.
        if (bean != null) {
            // Balance type 1 prefixes the amount with +, and any other type with -, so type 2 with
            // money 5 shows - before the trimmed amount.
            String marker = bean.getAccountBalanceType() == 1 ? "+" : "-";
            binding.secondLabel.setText(marker + DecimalUtil.trimTrailingZeros(bean.getMoney()));
            // Order types 0 to 13 each map to one label; any other type leaves thirdItem empty.
            String typeText = bean.getOrderType() == 0 ? "易币充值" : bean.getOrderType() == 1 ? "寄件扣款"
                    : bean.getOrderType() == 2 ? "寄件退款" : bean.getOrderType() == 3 ? "派件扣款"
                    : bean.getOrderType() == 4 ? "派件退款" : bean.getOrderType() == 5 ? "押金充值"
                    : bean.getOrderType() == 6 ? "退回押金" : bean.getOrderType() == 7 ? "佣金入账"
                    : bean.getOrderType() == 8 ? "佣金扣除" : bean.getOrderType() == 9 ? "短信充值"
                    : bean.getOrderType() == 10 ? "短信充值退款" : bean.getOrderType() == 11 ? "易币充值退款"
                    : bean.getOrderType() == 12 ? "提现" : bean.getOrderType() == 13 ? "寄件对账扣款" : "";
            // In other modes firstLabel's visibility is left as the layout sets it.
            if(displayMode==1){
                binding.firstLabel.setVisibility(View.VISIBLE);
                binding.firstLabel.setText(bean.getExpressName()+" "+bean.getMailNo());
            }
            binding.thirdItem.setText(typeText);
            binding.secondItem.setText(bean.getCreateTime());
            binding.firstItem.setText(bean.getOrderNo());
        }
    }

}
