/*
 * Shows a centered dialog with one input field and two buttons, both of which go through submit.
 * Blank input is rejected with a toast. Otherwise submit builds an InsteadInfoBean from the
 * trimmed text, the type last given to setType and a flag for which button was pressed, then hands
 * it to the subclass's onSubmit.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;
import app.util.ToastHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.InputRowBinding;

public abstract class AddInsteadInfoDialog extends AlertDialog {
    private InputRowBinding binding;

    private int type;

    protected AddInsteadInfoDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_instead_info, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0f, Gravity.CENTER);
        initListeners();
    }

    /**
     * need is false for leftText and true for rightText, and it ends up in isSelected. Nothing
     * here dismisses the dialog, so closing it is left to onSubmit.
     */
    private void submit(boolean need) {
        String content = binding.inputField.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.getInstance().showToast("请先输入内容");
        } else {
            InsteadInfoBean signContent = new InsteadInfoBean();
            signContent.signContent = content;
            signContent.type = type;
            signContent.isSelected = need;
            onSubmit(signContent);
        }
    }

    protected abstract void onSubmit(InsteadInfoBean bean);

    private void initListeners() {
        binding.leftText.setOnClickListener(v -> {
            submit(false);
        });
        binding.rightText.setOnClickListener(v -> {
            submit(true);
        });
    }

    /**
     * Also clears the input, so text typed for an earlier type is not carried into the next one.
     */
    public void setType(int type) {
        this.type = type;
        binding.inputField.getText().clear();
    }
}
