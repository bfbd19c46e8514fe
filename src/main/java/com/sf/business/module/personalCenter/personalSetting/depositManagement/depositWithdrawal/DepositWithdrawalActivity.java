/*
 * Withdrawal screen for the deposit: it shows the available amount, lets the user type an amount
 * with at most two decimal places, and hands both to the presenter. onCreate wires the views and
 * passes the launching Intent to presenter.loadIntentData. showAmountHint displays the amount and
 * keeps it, minus its first character, in the amount field that the fill-all and confirm buttons
 * read. closePage finishes the screen on the presenter's request.
 */
package com.sf.business.module.personalCenter.personalSetting.depositManagement.depositWithdrawal;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.sf.business.module.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalPresenter;
import com.sf.business.module.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalPresenterImpl;
import com.sf.business.module.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityDepositWithdrawalBinding;

/**
 * 保证金提现页面
 */
public class DepositWithdrawalActivity extends BaseMvpActivity<DepositWithdrawalPresenter> implements DepositWithdrawalView {
    private ActivityDepositWithdrawalBinding binding;

    private String amount;//保证金数目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_withdrawa);
        binding.titleBar.setLeftClickListener(view -> finish());
        initView();
        presenter.loadIntentData(getIntent());
    }

    private void initView() {
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.fillAllButton.setOnClickListener(v -> {
            // Fills in the full available amount, with the "¥" already stripped by showAmountHint.
            binding.amountInput.setText(amount);
        });
        binding.confirmButton.setOnClickListener(v -> {
            // Sends the available amount and the trimmed typed text. This screen does no checking
            // of its own before the presenter's validateAndWithdraw.
            presenter.validateAndWithdraw(amount, binding.amountInput.getText().toString().trim());
        });
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A leading dot becomes "0.": typing "." yields "0.", and setSelection(2) puts the
                // cursor after the dot.
                if (charSequence.toString().startsWith(".")) {
                    charSequence = "0" + charSequence;
                    binding.amountInput.setText(charSequence);
                    binding.amountInput.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                int posDot = text.indexOf(".");
                // No dot (index -1) or a dot at index 0 needs no trimming here; the leading-dot
                // case is rewritten by onTextChanged.
                if (posDot <= 0) {
                    return;
                }
                // More than two digits after the dot removes the third one. "12.345" has posDot 2
                // and three decimals, so delete(5, 6) drops the "5" and leaves "12.34".
                if (text.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });

        presenter.loadIntentData(getIntent());
    }

    @Override
    protected DepositWithdrawalPresenter createPresenter() {
        return new DepositWithdrawalPresenterImpl();
    }

    @Override
    public void showAmountHint(SpannableString data) {
        binding.amountText.setText(data);
        // Drops the first character, the currency sign, so "¥100" keeps "100". data must have at
        // least one character or substring throws.
        amount = data.toString().substring(1, data.length());
    }

    @Override
    public void closePage() {
        finish();
    }
}
