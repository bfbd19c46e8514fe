/*
 * Shows the review result of a deposit application and lets the user pay or start over. onCreate
 * hands the launch intent to the presenter, which answers with showDepositInfo, and the action
 * button then reports intoType back through onPayClick. After a payment the presenter may ask for
 * the agreement dialog, whose button signs the protocol. dismissAndFinish closes the dialog and
 * the screen.
 */
package com.sf.business.module.home.workbench.payDeposit;

import app.ui.dialog.ScrollContentDialog;
import app.common.dialog.BaseDialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityPayDepositBinding;

public class PayDepositActivity extends BaseMvpActivity<PayDepositPresenter> implements PayDepositView {

    private ActivityPayDepositBinding binding;
    private ScrollContentDialog dialog;

    @Override
    public void showAgreementDialog() {

        // The dialog is built once and reused, and it is kept in the inherited dialogs list. It
        // cannot be cancelled, so the user leaves it only through its button, which signs the
        // protocol.
        if (dialog == null) {
            getContext();
            dialog = new ScrollContentDialog(this) {
                @Override
                protected void onButtonClick(int which) {
                    presenter.signProtocol();
                }
            };
            dialog.setLeftText("");
            dialog.setCancelable(false);
            dialog.setContent(getResources().getString(R.string.cooperation_agreement));
            dialog.setRightButton("同意", R.color.auto_black, R.drawable.round_orange_bg_r26);
            dialogs.add(dialog);
        }
        dialog.show();
    }

    @Override
    public void showDepositInfo(String name, String phone, String networkName, String address, Double deposit, String rejectReason, int intoType) {
        binding.nameText.setText(name);
        binding.phoneText.setText(phone);
        binding.networkNameText.setText(networkName);
        binding.addressText.setText(address);
        // intoType 1 means the review passed and the button offers payment; Double concatenation
        // shows a deposit of 200 as 支付押金￥200.0. Any other value shows the rejection reason and a
        // button to fill in the form again.
        if (intoType == 1) {
            binding.statusIcon.setImageResource(R.drawable.ic_select_green);
            binding.statusText.setText("审核通过");
            binding.actionButton.setText("支付押金￥" + deposit);
        } else {
            binding.actionButton.setText("重新填写");
            binding.statusIcon.setImageResource(R.drawable.ic_svg_del);
            binding.statusText.setText("审核失败");
            binding.rejectReasonText.setText("打回原因：" + rejectReason);
            binding.rejectReasonText.setTextColor(getResources().getColor(R.color.auto_red_E92121));
        }
        binding.actionButton.setOnClickListener(v -> presenter.onPayClick(intoType));
    }

    @Override
    public void dismissAndFinish() {
        if (dialog != null) {
            dialog.dismiss();
            BaseDialog.dismissSafely(dialog);
        }
        finish();
    }

    @Override
    @NonNull
    protected PayDepositPresenter createPresenter() {
        return new PayDepositPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_deposit);

        presenter.loadIntentData(getIntent());
    }
}
