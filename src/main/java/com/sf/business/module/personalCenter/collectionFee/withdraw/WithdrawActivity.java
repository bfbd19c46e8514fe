/*
 * Withdrawal form. It shows the available amount and the bank card supplied by the presenter. The
 * amount field keeps at most two decimals and gets a leading zero when input starts with a dot.
 * "Withdraw all" copies the available amount into the field. The withdraw button passes the
 * trimmed text to the presenter, and the record link opens the withdrawal history. initView ends
 * by passing the launch intent to the presenter, which then calls showAmount and showBankCard.
 */
package com.sf.business.module.personalCenter.collectionFee.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.core.business.utils.ImageLoader;
import app.common.LogUtils;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.business.module.personalCenter.collectionFee.withdrawRecord.CollectionFeeWithdrawRecordActivity;
import com.sf.business.utils.view.EditTextWatcher;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityWithdrawBinding;

import java.util.ArrayList;

/**
 * 提现
 */
public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawView {
    /**
     * The displayed amount without its first character; null until showAmount runs.
     */
    private String amount;

    private ActivityWithdrawBinding binding;

    public WithdrawActivity() {
        new ArrayList<>();
    }

    private void initView(){

        binding.titleView.setLeftClickListener(v -> finish());

        binding.tvWithdrawRecord.setOnClickListener(v -> {
            // 提现记录
            hideSoftInput();
            //进入提现记录页面
            Intent intent = new Intent(this, CollectionFeeWithdrawRecordActivity.class);
            startActivity(intent);
        });

        // An empty click listener makes this view clickable, so taps on it are absorbed instead of
        // reaching views beneath.
        binding.noActionView.setOnClickListener(v -> {
        });

        binding.tvWithdrawAll.setOnClickListener(v -> {
         // 填入全部金额
            binding.etAmount.setText(amount);
        });

        binding.btnWithdraw.setOnClickListener(v -> {
            // 申请提现
            String strAmount = binding.etAmount.getText().toString()
                    .trim();
            // Validation of the text is left to the presenter; it gets the raw trimmed input,
            // which may be empty.
            presenter.withdraw(strAmount);

        });

        //监听文本框输入变化
        binding.etAmount.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String textStr = s.toString();
                //找到小数点的位置
                int index = textStr.indexOf(".");
                // A dot at position 0 is not handled here, because onTextChanged already turns
                // ".x" into "0.x".
                if (index>0){
                    // For "12.345" the dot index is 2 and 6-2-1=3 digits follow, so the character
                    // at index 5 is deleted, giving "12.34". Editing the Editable re-triggers the
                    // watcher, so a longer tail is cut one character per pass.
                    if ((textStr.length()-index-1)>2){
                        s.delete(index+3,index+4);
                    }
                }


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textStr = s.toString();
                // For ".5" the text becomes "0.5" with the cursor at 2, after the dot. The new
                // text no longer starts with a dot, so the re-triggered watcher stops.
                if (textStr.startsWith(".")){
                    binding.etAmount.setText("0"+s);
                    binding.etAmount.setSelection(2);
                }

            }
        });


        binding.llBankCard.setOnClickListener(v -> {
            presenter.onBankCardClick();
        });

        presenter.initData(getIntent());
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.auto_blue_051E37;
    }


    @Override
    public void showAmount(SpannableString amount) {
        binding.tvAmount.setText(amount);
        // Drops the first character of the shown text, so "¥100.00" becomes "100.00" for the
        // withdraw-all button. The text must not be empty, or substring throws.
        this.amount = amount.toString().substring(1,amount.length());
    }

    @Override
    public void showBankCard(GetBankCardListBean bankCardListBean) {
        // A missing card or empty bank name returns early, keeping whatever card was shown before.
        if (bankCardListBean == null || TextUtils.isEmpty(bankCardListBean.getBankName())){
            return;
        }
        LogUtils.debug("updateBankCard:" + bankCardListBean.getBankName());

        binding.tvBankName.setText(bankCardListBean.getBankName());

        // The bank icon is loaded from the card's image URL into the icon view.
        ImageLoader.getInstance().loadImage(this,bankCardListBean.getImgUrl(),binding.ivBankIcon);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenterImpl();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_withdraw);

        initView();
    }
}
