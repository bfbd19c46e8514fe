/*
 * Dialog with a single OK button, built on PromptDialog with the right button hidden and the left
 * one labelled 确定. While the dialog is showing, setMessage(String) appends to the text already
 * shown. showDialog reuses one instance and records new ones in a list that BaseDialog.dismissAll
 * can close.
 */
package app.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import java.util.List;

/**
 * 确认弹窗
 */
public class ConfirmDialog extends PromptDialog {
    private String message;

    @Override
    public int hashCode() {
        // The hash follows the stored message and is 0 when none is stored.
        return message == null ? 0 : message.hashCode();
    }

    public ConfirmDialog(Context context) {
        super(context,true);
        setDefaultText();
        setCancelable(true);
    }

    private void setDefaultText() {
        setLeftText("确定");
    }

    /**
     * A new dialog is already showing from construction, so its first setMessage sets the text. A
     * reused dialog that is still visible gets the new text on a new line.
     */
    public static ConfirmDialog showDialog(List<Dialog> dialogRecorder, ConfirmDialog dialog, Context context, String text) {
        if (dialog == null) {
            dialog = new ConfirmDialog(context);
            dialog.setMessage(text);
            dialogRecorder.add(dialog);
        } else {
            dialog.setMessage(text);
        }
        dialog.show();
        return dialog;
    }

    /**
     * 设置富文本消息，clickable 为 true 时其中的 ClickableSpan 可以点击
     */
    public void setMessage(CharSequence message, boolean clickable) {
        // Bypasses both the stored message and the HTML conversion.
        messageView.setText(message);
        if (clickable) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 设置消息内容，弹窗显示中时与之前记录的消息叠加
     */
    public void setMessage(String message) {
        // Empty input clears the displayed text but keeps the stored message. Example: while
        // showing "A", setMessage("B") shows and stores "A\nB"; while hidden it stores just "B".
        if (TextUtils.isEmpty(message)) {
            message = "";
        } else {
            if (!isShowing() || TextUtils.isEmpty(this.message)) {
                this.message = message;
            } else {
                message = this.message + "\n" + message;
                this.message = message;
            }
        }
        setMessageText(message);
    }
}
