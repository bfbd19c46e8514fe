/*
 * Withdrawal form: it shows the withdrawable amount and the selected bank card supplied by the
 * presenter, keeps the amount field in a decimal form with at most two places, and passes the
 * trimmed input to the presenter on submit. The 'withdraw all' button copies the amount saved by
 * showAmount into the field, so the presenter must call showAmount before that button gives a
 * value.
 */
package com.sf.business.module.personalCenter.commission.withdrawNew;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;

import app.core.business.utils.ImageLoader;
import app.common.LogUtils;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.business.utils.view.EditTextWatcher;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCommissionWithdrawNewBinding;

/*提现享佣*/
public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawView {
    private ActivityCommissionWithdrawNewBinding binding;
    private String amountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_commission_withdraw_new);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> {
            finish(); //关闭
        });
        //点击“全部提出“
        binding.withdrawAllView.setOnClickListener(v -> {
            binding.amountEdit.setText(amountText);
        });
        //提交
        binding.submitButton.setOnClickListener(v -> {
            String amount = binding.amountEdit.getText().toString().trim();
            presenter.submitWithdraw(amount);
        });
        binding.amountEdit.addTextChangedListener(new EditTextWatcher() { //金额输入框的属性改变
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing '.' first turns the text into '0.', and the cursor goes to index 2, just
                // after the dot.
                if (s.toString().startsWith(".")) { //输入".",前面自动加0
                    String ss = 0 + s.toString();
                    binding.amountEdit.setText(ss);
                    binding.amountEdit.setSelection(2);
                }
            }

            @Override //小数点后面只能输入两位
            public void afterTextChanged(Editable s) {
                //计算小数点后是多少位
                String t = s.toString();
                //查找小数点的位置
                int i = t.indexOf(".");
                // No dot, or a dot still at index 0, leaves the text unchanged.
                if (i <= 0) return;
                int len = t.length();//返回小数字符串的长度
                int i1 = len - i - 1;//返回小数点的位数
                // Each call removes only the one character after the second decimal; for example,
                // '12.345' has the dot at 2 and length 6, which gives 3 decimals, and delete(5, 6)
                // leaves '12.34'.
                if (i1 > 2) {
                    s.delete(i + 3, i + 4);
                }
            }
        });
        //选择银行卡
        binding.bankCardLayout.setOnClickListener(v -> presenter.onBankCardClick());
        presenter.initData(getIntent());
    }



    @Override
    public void showBankCard(GetBankCardListBean bankCard) {
        // For a null card or an empty bank name, the card already on screen stays.
        if (bankCard == null || TextUtils.isEmpty(bankCard.getBankName())) return;//如果数据为空的话
        LogUtils.debug("updateBankCard:" + bankCard.getBankName() + "," + bankCard.getBankNo());
        binding.bankNameText.setText(bankCard.getBankName());
        ImageLoader.getInstance().loadImage(this, bankCard.getImgUrl(),binding.bankIcon);//转载图片
    }


    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenterImpl();
    }

    @Override
    public void showAmount(SpannableString amountText) {
        binding.availableAmountText.setText(amountText);
        // Drops the first character of the displayed text and keeps the rest as the 'withdraw all'
        // value, so the text must be at least one character long.
        this.amountText=amountText.toString().substring(1,amountText.length()); //可提金额
    }
}
