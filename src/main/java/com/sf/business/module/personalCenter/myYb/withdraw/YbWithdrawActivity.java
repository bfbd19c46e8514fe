/*
 * Withdrawal entry screen. It shows the balance passed in the launch intent and keeps the typed
 * amount in a valid decimal form. It can fill in the full balance and hands the amount to the
 * presenter for checking and submission. On success it returns RESULT_OK and closes.
 */
package com.sf.business.module.personalCenter.myYb.withdraw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractEditTextBinding;

public class YbWithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawView, View.OnClickListener {
    private AbstractEditTextBinding binding;
    private String balance = "0";

    private void initView() {
        // Replaces the "0" default with the intent extra, which is null if the extra is absent.
        balance = getIntent().getStringExtra("intoData");
        binding.tvFirst.setText(balance);
        binding.tabBarView.setLeftClickListener(v -> finish());
        binding.tvThird.setOnClickListener(this);
        binding.tvSecond.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." becomes "0.", so ".5" turns into "0.5" with the cursor placed
                // after "0.". The nested watcher call that setText triggers sees text starting
                // with "0" and changes nothing.
                if (s.toString().startsWith(".")) {
                    String newText = "0" + s.toString();
                    binding.etSearch.setText(newText);
                    binding.etSearch.setSelection(2);
                }
            }


            // 监听处理小数点后大于两位
            @Override
            public void afterTextChanged(Editable s) {

                // Only one digit is removed per call. Typing turns "1.234" into "1.23" via
                // delete(4, 5), and because editing the Editable here runs the watcher again, a
                // pasted "1.2345" is trimmed step by step down to "1.23".
                String inputText = s.toString();

                // 查找小数点
                int index = inputText.indexOf(".");

                // 检查是否找到了小数点
                if (index > 0) {
                    // 获取小数点后的数字
                    String decimalPart = inputText.substring(index + 1);
                    // 检查小数位数
                    if (decimalPart.length() > 2) { // 只允许两位小数
                        // 移除多余的位数
                        s.delete(index + 3, index + 4);
                    }
                }

            }

        });
        presenter.init(getIntent());
    }


    @Override
    public void onWithdrawSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSecond) {
            // Fills the field with the full balance, and the text watcher then limits it to two
            // decimals.
            binding.etSearch.setText(balance);
        } else if (view.getId() == R.id.tvThird) {
            presenter.withdraw(balance, binding.etSearch.getText().toString().trim());
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_yb_withdraw);
        initView();
    }
}
