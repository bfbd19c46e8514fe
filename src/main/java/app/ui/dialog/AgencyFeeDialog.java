/*
 * Shows a centered dialog at 80% width that collects two amounts and passes them to the subclass
 * through onSubmit. The constructor only inflates and sizes the dialog. initViews must be called
 * afterwards to clear both inputs and wire the two buttons.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractEditPairBinding;

/**
 * <p>客户代收费用设置</p>
 */
public abstract class AgencyFeeDialog extends AlertDialog {
    private AbstractEditPairBinding binding;

    public AgencyFeeDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agency_fee, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0, Gravity.CENTER);
    }

    public void initViews() {
        binding.etSecond.setText("");
        binding.etFirst.setText("");

        binding.tvFirst.setOnClickListener(e -> dismiss());

        binding.tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument order crosses the field order: etSecond feeds thirdAmount and
                // etFirst feeds insureAmount. Both values are trimmed, so blank input arrives as
                // an empty string.
                onSubmit(binding.etSecond.getText().toString().trim(), binding.etFirst.getText().toString().trim());
                dismiss();
            }
        });
    }

    protected abstract void onSubmit(String thirdAmount, String insureAmount);
}
