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
 * <p>线下支付快递员的代收费用：填写付款店员的工号与手机号，收款方为该行的快递员</p>
 */
public abstract class OfflinePayDialog extends AlertDialog {
    private AbstractEditPairBinding binding;
    private ExpressManAgencyfeeListBean data;

    public OfflinePayDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agency_fee, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0, Gravity.CENTER);
        binding.etFirst.setHint("店员工号");
        binding.etSecond.setHint("店员手机号");
        binding.tvFirst.setText("取消");
        binding.tvFirst.setOnClickListener(v -> dismiss());
        binding.tvSecond.setOnClickListener(v -> {
            onConfirm(binding.etFirst.getText().toString().trim(), binding.etSecond.getText().toString().trim(),
                    data.getExpressManId(), data.getPhone(), data.getExpressId());
            dismiss();
        });
    }

    public void setData(ExpressManAgencyfeeListBean data) {
        this.data = data;
        binding.etFirst.setText("");
        binding.etSecond.setText("");
        binding.tvSecond.setText("线下支付 " + data.getName() + " ¥" + data.getFee());
    }

    protected abstract void onConfirm(String clerkCode, String clerkMobile, String recCode, String recMobile, String expressId);
}
