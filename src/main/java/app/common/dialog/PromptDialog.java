/*
 * Shows a title, a scrollable message and one or two bottom buttons from the
 * auto_dialog_common_prompt layout. Line breaks in the message become HTML breaks, and long text
 * gets a capped message height. A click dismisses the dialog, then calls onLeftClick or
 * onRightClick with the key and data from setCallbackData. singleButton decides whether the left
 * button counts as the confirm button.
 */
package app.common.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.mylibrary.R;

import app.util.ViewUtils;

/**
 * 提示弹窗
 */
public class PromptDialog extends BaseDialog {

    /**
     * Package-private so ConfirmDialog can set rich text on it. It is assigned in initViews during
     * the BaseDialog constructor, which is why it has no initializer.
     */
    TextView messageView;
    private String callbackKey;
    private Object callbackData;
    private boolean singleButton;


    public PromptDialog(@NonNull Context context, boolean isHideBottom) {
        super(context);
        // Hides the right button and separator, leaving the left button alone.
        if(isHideBottom) {
            hideBottom();
        }
        setCancelable(false);
    }

    public PromptDialog(@NonNull Context context) {
        this(context, false);
    }

    /**
     * CRLF pairs are checked first; otherwise each LF becomes <br/>, because Html.fromHtml renders
     * raw line breaks as spaces. Any markup in the message is interpreted.
     */
    private Spanned toHtml(String message) {
        //将换行符替换为html标签
        if (message.contains("\r\n")) {
            message = message.replaceAll("\r\n", "<br/>");
        } else if (message.contains("\n")) {
            message = message.replaceAll("\n", "<br/>");
        }
        return Html.fromHtml(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auto_dialog_common_prompt;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        messageView = view.findViewById(R.id.tvAutoMessage);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void onButtonClick(int which) {
        // With singleButton set, the lone left button (which 0) goes to onRightClick. dismiss runs
        // before either callback.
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


    public void setDialogContent(String title, String rightButtonText, int rightButtonTextColor, String leftButtonText, int leftButtonTextColor) {
        setTitle(title);
        // Empty right text switches to single-button mode: the right button and separator are
        // hidden and the left button reports as confirm.
        if (!TextUtils.isEmpty(rightButtonText)) {
            singleButton = false;
            setRightTextColor(rightButtonText, rightButtonTextColor);
            showBottom();
        } else {
            singleButton = true;
            hideBottom();
        }
        setLeftTextColor(leftButtonText, leftButtonTextColor);
    }

    public void setCancelText(String text) {
        setLeftText(text);
    }

    /**
     * Shows the right button again, since ConfirmDialog starts with it hidden.
     */
    public void setConfirmText(String text) {
        singleButton = false;
        setRightText(text);
        showBottom();
    }

    public void setMessageText(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        adjustMessageHeight(message);
        messageView.setText(toHtml(message));
    }

    public void setCallbackData(String key, Object data) {
        callbackKey = key;
        callbackData = data;
    }

    protected void adjustMessageHeight(String message) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Measured on the raw text before HTML conversion. Up to 100 characters and 10 lines the
        // view wraps its content; longer text gets a fixed dp_250 height with a scrollbar.
        // Example: a 150-character message gets the fixed height. scrollTo(0, 0) resets an earlier
        // scroll when the view shrinks back.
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
