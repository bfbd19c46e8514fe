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
 * <p>线上支付快递员的代收费用：填写付款店员的工号与手机号，收款方为该行的快递员</p>
 */
public abstract class OnlinePayDialog extends AlertDialog {
    /**
     * 支付方式：线上为 "1"，线下支付传 "0"
     */
    public static final String PAY_TYPE_ONLINE = "1";

    private AbstractEditPairBinding binding;
    private ExpressManAgencyfeeListBean data;

    public OnlinePayDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agency_fee, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0, Gravity.CENTER);
        binding.etFirst.setHint("店员工号");
        binding.etSecond.setHint("店员手机号");
        binding.tvFirst.setText("取消");
        binding.tvFirst.setOnClickListener(v -> dismiss());
        binding.tvSecond.setOnClickListener(v -> {
            onConfirm(PAY_TYPE_ONLINE, data.getExpressId(), binding.etFirst.getText().toString().trim(),
                    binding.etSecond.getText().toString().trim(), data.getExpressManId());
            dismiss();
        });
    }

    public void setData(ExpressManAgencyfeeListBean data) {
        this.data = data;
        binding.etFirst.setText("");
        binding.etSecond.setText("");
        binding.tvSecond.setText("线上支付 " + data.getName() + " ¥" + data.getFee());
    }

    protected abstract void onConfirm(String payType, String expressId, String clerkCode, String clerkMobile, String recCode);
}
