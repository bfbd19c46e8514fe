/*
 * Shows a withdrawal confirmation with the amount after deduction, the fee, the tax point and the
 * target bank card, and reports that card to the subclass when the confirm text is tapped. The
 * layout is inflated in the constructor, so bindData can fill the views before the dialog is
 * shown.
 */
package app.ui.dialog;

import app.util.DecimalUtil;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CustomItemViewsBinding;

public abstract class ConfirmWithdrawDialog extends AlertDialog {

    private CustomItemViewsBinding binding;

    public ConfirmWithdrawDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm_withdraw, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0f, Gravity.CENTER);
    }

    protected abstract void onConfirm(GetBankCardListBean bean);

    public void bindData(CommissionTaxPointBean commissionTaxPointBean, GetBankCardListBean cardListBean) {
        binding.firstTextView.setText(DecimalUtil.trimTrailingZeros(commissionTaxPointBean.getAfterPunish()));
        binding.firstItemView.setText("¥"+commissionTaxPointBean.getProcedures());
        binding.secondItemView.setText(commissionTaxPointBean.getTaxPoint());
        String no = cardListBean.getBankNo();
        // Shows the bank name followed by the last four characters of the card number, so a number
        // ending in 5678 appears as "Name(5678)". The number must have at least four characters or
        // substring throws.
        binding.thirdItemView.setText( cardListBean.getBankName()+ "(" +no.substring(no.length() - 4, no.length()) + ")");

        // Each bindData call replaces this listener, so confirm reports the card from the latest
        // call.
        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm(cardListBean);
                dismiss();
            }
        });

    }
}
