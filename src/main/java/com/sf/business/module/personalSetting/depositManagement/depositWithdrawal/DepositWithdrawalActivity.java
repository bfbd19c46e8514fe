/*
 * Lets the user enter a withdrawal amount up to the deposit passed in from the deposit screen. The
 * presenter formats the incoming amount and returns it through showAmountHint, which also stores
 * the plain number in amount; the withdraw-all and submit taps both read that field. Input is kept
 * in decimal form: a leading dot becomes "0." and digits past the second decimal are cut as they
 * are typed. The presenter validates and confirms the amount, then calls closePage on success.
 */
package com.sf.business.module.personalSetting.depositManagement.depositWithdrawal;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.EditTextBinding;

/**
 * @desc  押金提现
 */
public class DepositWithdrawalActivity extends BaseMvpActivity<DepositWithdrawalPresenter> implements DepositWithdrawalView {
    private EditTextBinding binding;

    /**
     * Plain amount without the currency sign, set in showAmountHint and null until then.
     */
    private String amount;

    @NonNull
    @Override
    protected DepositWithdrawalPresenter createPresenter() {
        return new DepositWithdrawalPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_withdrawa);

        // 顶部标题栏左侧按钮点击事件
        binding.tabBar.setLeftClickListener(v -> finish());

        // 初始化视图及点击事件
        initView();

        // 获取待提现金额
        presenter.loadIntentData(getIntent());
    }

    /**
     * 初始化视图及点击事件
     */
    private void initView() {
        // 顶部标题栏左侧按钮点击事件
        binding.tabBar.setLeftClickListener(v -> finish());

        // 全部提现按钮点击事件
        binding.textThird.setOnClickListener(v -> binding.inputField.setText(amount));

        // 提现按钮点击事件
        binding.textSecond.setOnClickListener(v -> presenter.validateAndWithdraw(amount, binding.inputField.getText().toString().trim()));

        // 输入框监听
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 如果第一个字输入是 . ,则自动转换为 0.
                if (s.toString().startsWith(".")) {
                    String dealStr = "0" + s;
                    binding.inputField.setText(dealStr);
                    binding.inputField.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                // 找到 . 的位置
                int position = temp.indexOf(".");
                // A result of -1 means no dot; a dot at index 0 does not stay, because
                // onTextChanged has already prefixed a zero.
                if (position <= 0) return;
                // 截取到小数点第二位
                int afterDotPosition = temp.length() - position - 1;
                // For example, with "12.345" the dot is at 2 and three digits follow, so the
                // character at index 5 ('5') is removed, leaving "12.34". Only one character is
                // removed per change.
                if (afterDotPosition > 2) {
                    s.delete(position + 3, position + 4);
                }

            }
        });

        presenter.loadIntentData(getIntent());
    }

    @Override
    public void showAmountHint(SpannableString spanString) {
        binding.textFirst.setText(spanString);
        // Drops the leading currency sign, so "￥120.5" becomes "120.5".
        amount = spanString.toString().substring(1, spanString.length());
    }

    @Override
    public void closePage() {
        finish();
    }
}
