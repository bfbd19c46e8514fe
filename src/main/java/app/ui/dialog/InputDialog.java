/*
 * Centered dialog holding one text field: setContent prefills it, and getInputText reads it back
 * with surrounding spaces removed, so input made only of whitespace reads as empty.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.sf.mylibrary.R;

public abstract class InputDialog extends BaseDialog {
    private EditText inputView;

    public InputDialog(Context context) {
        super(context, 0.85f, 0, Gravity.CENTER, true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        inputView = root.findViewById(R.id.editInput);
    }

    /**
     * 设置输入框内容，传空串即清空
     */
    public void setContent(String content) {
        inputView.setText(content);
    }

    public String getInputText() {
        return inputView.getText().toString().trim();
    }
}
