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
 * <p>确认快递员的代收费用：填写收件员工号与手机号后确认</p>
 */
public abstract class AgencyFeeConfirmDialog extends AlertDialog {
    /**
     * 确认后的代收状态（与 CheckAgencyFeeRuleBody 的 status 相同，1 为已确认）
     */
    public static final int PAY_STATE_CONFIRMED = 1;

    private AbstractEditPairBinding binding;

    public AgencyFeeConfirmDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agency_fee, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0, Gravity.CENTER);
        binding.etFirst.setHint("收件员工号");
        binding.etSecond.setHint("收件员手机号");
        binding.tvFirst.setText("取消");
        binding.tvFirst.setOnClickListener(v -> dismiss());
        binding.tvSecond.setOnClickListener(v -> {
            onConfirm(PAY_STATE_CONFIRMED, binding.etFirst.getText().toString().trim(), binding.etSecond.getText().toString().trim());
            dismiss();
        });
    }

    /**
     * Clears both inputs and shows the row's courier and fee on the confirm button.
     */
    public void setData(ExpressManAgencyfeeListBean data) {
        binding.etFirst.setText("");
        binding.etSecond.setText("");
        binding.tvSecond.setText("确认 " + data.getName() + " 代收费用 ¥" + data.getFee());
    }

    protected abstract void onConfirm(int payState, String clerkInManCode, String clerkInMobile);
}
