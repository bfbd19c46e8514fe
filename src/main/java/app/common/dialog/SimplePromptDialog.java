/*
 * Applies the same button, callback and height rules as PromptDialog on the
 * auto_dialog_common_prompt_2 layout. The message is shown as plain text, without the HTML
 * conversion.
 */
package app.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.mylibrary.R;

import app.util.ViewUtils;

/**
 * 简单提示弹窗
 */
public class SimplePromptDialog extends BaseDialog {

    /**
     * Assigned in initViews while the BaseDialog constructor runs, so it carries no initializer.
     */
    TextView messageView;
    private String callbackKey;
    private Object callbackData;
    private boolean singleButton;


    public SimplePromptDialog(@NonNull Context context, boolean isHideBottom) {
        super(context);
        if(isHideBottom) {
            hideBottom();
        }
        setCancelable(false);
    }

    public SimplePromptDialog(@NonNull Context context) {
        this(context, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.auto_dialog_common_prompt_2;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        messageView = view.findViewById(R.id.tvAutoMessage);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void onButtonClick(int which) {
        // which is 1 for the right button and 0 for the left. The dialog is dismissed before the
        // callback runs.
        if (which == 1 || singleButton) {
            dismiss();
            onRightClick(callbackKey, callbackData);
        } else {
            dismiss();
            onLeftClick(callbackKey, callbackData);
        }
    }

    protected void onLeftClick(String callbackKey, Object callbackData) {

    }

    protected void onRightClick(String callbackKey, Object callbackData) {

    }

    public void setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        adjustMessageHeight(message);
        // Plain setText keeps any markup characters literal.
        messageView.setText(message);
    }


    protected void adjustMessageHeight(String message) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Up to 100 characters and 10 lines the view wraps its content; longer text gets a fixed
        // dp_250 height and a scrollbar. Example: 12 short lines go over the line limit and get
        // the fixed height.
        if (message.length() <= 100 && message.split("\n").length <= 10) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            messageView.setVerticalScrollBarEnabled(false);
            messageView.scrollTo(0, 0);
        } else {
            layoutParams.height = ViewUtils.getDimensionPixelSize(R.dimen.dp_250);
            messageView.setVerticalScrollBarEnabled(true);
        }
        messageView.setLayoutParams(layoutParams);
    }
}
