package app.core.business.utils.dialog;

import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractEditPairBinding;

/**
 * <p>支付快递员的代收费用：填写付款店员的工号与手机号，收款方为该行的快递员。线上、线下支付各为一个子类</p>
 */
abstract class AgencyFeePayDialog extends AlertDialog {
    private final AbstractEditPairBinding binding;
    private final String payLabel;
    private ExpressManAgencyfeeListBean data;

    AgencyFeePayDialog(Context context, String payLabel) {
        super(context, R.style.dialog_style);
        this.payLabel = payLabel;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agency_fee, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0, Gravity.CENTER);
        binding.etFirst.setHint("店员工号");
        binding.etSecond.setHint("店员手机号");
        binding.tvFirst.setText("取消");
        binding.tvFirst.setOnClickListener(v -> dismiss());
        binding.tvSecond.setOnClickListener(v -> {
            pay(binding.etFirst.getText().toString().trim(), binding.etSecond.getText().toString().trim(), data);
            dismiss();
        });
    }

    public void setData(ExpressManAgencyfeeListBean data) {
        this.data = data;
        binding.etFirst.setText("");
        binding.etSecond.setText("");
        binding.tvSecond.setText(payLabel + " " + data.getName() + " ¥" + data.getFee());
    }

    abstract void pay(String clerkCode, String clerkMobile, ExpressManAgencyfeeListBean data);
}
