/*
 * Builds a centred dialog with two text inputs, a cancel button and a submit button, and leaves
 * the submit label and the submit action to subclasses through submitText and submit. setData must
 * run before the dialog is used. It stores the row, clears both inputs and sets the submit label;
 * submitText reads the row. A submit click passes the two trimmed inputs and the stored row to
 * submit, then dismisses.
 */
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
 * <p>快递员代收费用的弹窗：填写两项（工号与手机号）后按该行提交；确认、线上支付、线下支付各为一个子类</p>
 */
abstract class AgencyFeeDialog extends AlertDialog {
    private final AbstractEditPairBinding binding;
    private ExpressManAgencyfeeListBean data;

    AgencyFeeDialog(Context context, String firstHint, String secondHint) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agency_fee, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0, Gravity.CENTER);
        binding.etFirst.setHint(firstHint);
        binding.etSecond.setHint(secondHint);
        binding.tvFirst.setText("取消");
        binding.tvFirst.setOnClickListener(v -> dismiss());
        binding.tvSecond.setOnClickListener(v -> {
            // submit runs before dismiss. The inputs are trimmed, so an all-space entry arrives as
            // an empty string, and nothing here rejects empty input.
            submit(binding.etFirst.getText().toString().trim(), binding.etSecond.getText().toString().trim(), data);
            dismiss();
        });
    }

    /**
     * Clears both inputs and shows the row's courier and fee on the submit button.
     */
    public void setData(ExpressManAgencyfeeListBean data) {
        this.data = data;
        binding.etFirst.setText("");
        binding.etSecond.setText("");
        binding.tvSecond.setText(submitText(data));
    }

    abstract String submitText(ExpressManAgencyfeeListBean data);

    abstract void submit(String first, String second, ExpressManAgencyfeeListBean data);
}
