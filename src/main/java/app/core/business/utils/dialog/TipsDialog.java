/*
 * Turns the scrolling content dialog into a one-button notice whose button closes it, with an
 * optional window position.
 */
package app.core.business.utils.dialog;

import app.ui.dialog.ScrollContentDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * 提示说明弹窗：显示一段说明文字，只留一个按钮，点击即关闭。
 */
public class TipsDialog extends ScrollContentDialog {

    public TipsDialog(Context context) {
        super(context);
        hideBottom();
        setLeftText("知道了");
    }

    public void setTipText(String text) {
        setContent(text);
    }

    /**
     * 窗口坐标；x 为 -1 时水平居中，只按 y 定位到顶部以下。
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Any negative x centres the window, not only -1; otherwise x is an offset from the start
        // edge. For example, (-1, 200) centres it 200 below the top, and (40, 200) places it 40
        // from the start.
        params.gravity = x < 0 ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.START;
        if (x >= 0) params.x = x;
        params.y = y;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onButtonClick(int which) {
        // Every button index dismisses the dialog.
        dismiss();
    }
}
