/*
 * Centered message dialog built on BaseDialog. Its layout is bound to a two-text binding in
 * initViews. setTitle writes the second text and setSubtitle the first, so both setters need the
 * views to have been built first.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoTextBaseBinding2;

public abstract class FeedbackDialog extends BaseDialog {
    private TwoTextBaseBinding2 binding;

    protected  FeedbackDialog(Context context) {
        super(context, 1, 0, Gravity.CENTER, false, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        binding = DataBindingUtil.bind(root);
    }

    @Override
    public void setTitle(String title) {
        binding.textSecond.setText(title);
    }

    public void setSubtitle(String subtitle) {
        binding.textFirst.setText(subtitle);
    }
}
