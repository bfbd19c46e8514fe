/*
 * Non-blocking bottom bar for the dispatch page that reports select-all, outbound and batch-SMS
 * taps to onAction as fixed action strings. The caller owns the select-all icon's selected state
 * through setAllSelected, and the state is cleared whenever the bar is dismissed.
 */
package app.ui.dialog;

import app.util.ViewUtils;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonTextBinding;

import java.util.Objects;

public abstract class DispatchBottomDialog extends AlertDialog {
    private ButtonTextBinding binding;

    /**
     * Dispatch page bottom bar for batch selection and common actions.
     *
     * @param context dialog context
     */
    protected DispatchBottomDialog(Context context) {
        super(context, R.style.dialog_style_three);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_dispatch_bottom_operation, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1, ViewUtils.getDimensionPixelSize(R.dimen.default_bottom_height), Gravity.BOTTOM);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the bar reach the window behind it, so the
        // page under the bar stays usable while the bar is shown.
        Objects.requireNonNull(getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setCancelable(false);
        bindListeners();
    }

    private void bindListeners() {
        // The tap only reports the action that the current icon state implies. The icon itself is
        // not toggled here, and the caller must update it through setAllSelected.
        binding.cbvButton.setOnClickListener(v -> onAction(binding.cbvButton.getIvIcon().isSelected() ? "取消所有选中数据" : "选择所有数据"));
        binding.tvFirst.setOnClickListener(v -> onAction("一键出库"));
        binding.tvSecond.setOnClickListener(v -> onAction("批量发送短信"));
        setOnDismissListener(listener->{
            binding.cbvButton.getIvIcon().setSelected(false);
        });
    }

    public void setAllSelected(boolean isSelected){
        binding.cbvButton.getIvIcon().setSelected(isSelected);
    }

    public abstract void onAction(String action);
}
