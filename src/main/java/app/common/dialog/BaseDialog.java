/*
 * Base for the app's AlertDialogs. Every constructor inflates the subclass layout, wires the
 * optional title and the two bottom buttons, then shows the dialog and sizes its window through
 * applyWindowLayout, so constructing one displays it. Subclasses supply getLayoutId and
 * onButtonClick, which gets 0 for the left button and 1 for the right. The setters change texts,
 * colors and visibility, and throw when the title or bottom part was turned off. The static
 * helpers show, size and dismiss any Dialog.
 */
package app.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.mylibrary.R;

import java.util.List;

import app.util.ToastHelper;

public abstract class BaseDialog extends AlertDialog {

    /**
     * showTitle and showBottom are changed only by the six-argument constructor, before initView
     * runs. When one is false, its views stay null and the setters for them throw
     * RuntimeException.
     */
    private boolean showTitle = true;
    private boolean showBottom = true;
    //标题
    private TextView titleView;
    //左边的按钮
    private TextView leftButton;
    private View bottomLine;
    private TextView rightButton;

    protected BaseDialog(@NonNull Context context) {
        // 0.85 of the screen width; a height of 0 means wrap content, centered.
        this(context, 0.85f, 0f);
    }

    protected BaseDialog(@NonNull Context context, float width, float height) {
        this(context, width, height, Gravity.CENTER);
    }

    protected BaseDialog(@NonNull Context context, float width, float height, int gravity) {
        super(context, R.style.dialog_style);
        initView(context, width, height, gravity);
    }

    protected BaseDialog(Context context, float width, float height, int gravity, boolean showTitle, boolean showBottom) {
        super(context, R.style.dialog_style);
        this.showTitle = showTitle;
        this.showBottom = showBottom;
        initView(context, width, height, gravity);
    }

    /**
     * @param width   窗体宽度
     * @param height  窗体高度
     * @param gravity 窗体显示模式
     * @return 设置后的宽度和高度
     */
    public static int[] applyWindowLayout(Dialog dialog, View view, float width, float height, int gravity) {
        // show() comes first so AlertDialog has built its own content. setContentView afterwards
        // replaces that content with the inflated view instead of being overwritten.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();// 获取对话框当前的参数值
        // Clearing FLAG_ALT_FOCUSABLE_IM lets text fields in the dialog raise the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager windowManager = (WindowManager) dialog.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Values above 1 are pixels, values in (0, 1] are a fraction of the screen, and anything
        // else wraps content. Example: width 0.85 on a 1080-pixel-wide screen gives 918; width 1
        // gives the full width; width 300 gives 300 pixels.
        if (width > 1f) {
            params.width = (int) width;
        } else if (width > 0) {
            params.width = (int) (outSize.x * width);// 按屏幕宽度的比例设置
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (height > 1f) {
            params.height = (int) height;
        } else if (height > 0) {
            params.height = (int) (outSize.y * height);
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.dialog_slide_anim);
        } else if (gravity == Gravity.RIGHT) {
            window.setWindowAnimations(R.style.dialog_slide_right_anim);
            // RIGHT becomes BOTTOM|RIGHT, so the panel that slides in from the right sits in the
            // bottom-right corner.
            gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else {
            window.setWindowAnimations(R.style.dialog_scale_anim);
        }
        params.gravity = gravity;
        window.setAttributes(params);
        // A dimension given as 0 or less comes back as WRAP_CONTENT (-2), not as pixels.
        return new int[]{params.width, params.height};
    }

    /**
     * 弹窗显示的布局
     */
    protected abstract int getLayoutId();

    /**
     * 结束所有的正在显示的弹窗
     */
    public static void dismissAll(List<Dialog> list) {
        // Showing dialogs are dismissed but stay in the list.
        if (list != null && !list.isEmpty()) {
            for (Dialog dialog : list) {
                if (isShowingDialog(dialog)) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * 判断正在显示的对话
     */
    public static boolean isShowingDialog(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    /**
     * 关闭弹窗
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Runs inside the BaseDialog constructor, so subclass overrides of getLayoutId and initViews
     * run before subclass field initializers. A field they assign must have no initializer in its
     * declaration, or that initializer overwrites it after super() returns. initExtraView runs
     * after the window content is set, so findViewById on the dialog works there.
     */
    private void initView(Context context, float width, float height, int gravity) {
        View view = View.inflate(context, getLayoutId(), null);
        initViews(view);
        applyWindowLayout(this, view, width, height, gravity);
        initExtraView(view);
    }

    protected void initExtraView(View view) {
    }

    /**
     * 隐藏右侧按钮及底部分隔线
     */
    public void hideBottom() {
        // The left button stays visible as the only button. The guard skips views that were never
        // looked up.
        if (showBottom) {
            rightButton.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * The layout must hold tvAutoTitle, btnAutoCancel, btnAutoConfirm and autoBottomLine whenever
     * the matching part is enabled.
     */
    protected void initViews(View view) {
        if (showTitle)
            titleView = view.findViewById(R.id.tvAutoTitle);
        if (showBottom) {
            leftButton = view.findViewById(R.id.btnAutoCancel);
            rightButton = view.findViewById(R.id.btnAutoConfirm);
            bottomLine = view.findViewById(R.id.autoBottomLine);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onButtonClick(0);
                }
            });
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onButtonClick(1);
                }
            });

        }
    }


    protected abstract void onButtonClick(int which);

    public void setLeftText(String text) {
        // text must not be null. An empty string hides the left button, but the text is still set
        // and the showBottom check still applies.
        if (text.isEmpty()) {
            leftButton.setVisibility(View.GONE);
        }
        setLeftTextColor(text, R.color.auto_black);
    }

    public void setLeftTextColor(String text, int color) {
        if (!showBottom) {
            throw new RuntimeException("isInitBottom is false");
        }
        leftButton.setText(text);
        // color is a color resource id, resolved through the dialog's resources.
        leftButton.setTextColor(getContext().getResources().getColor(color));
    }

    public void setLeftButton(String text, int textColor, int backgroundRes) {
        if (!showBottom) {
            throw new RuntimeException("isInitBottom is false");
        }
        leftButton.setText(text);
        leftButton.setBackgroundResource(backgroundRes);
        leftButton.setTextColor(getContext().getResources().getColor(textColor));
    }


    public void setRightText(String text) {
        // Same rule as setLeftText, for the right button.
        if (text.isEmpty()) {
            rightButton.setVisibility(View.GONE);
        }
        setRightTextColor(text, R.color.auto_black);
    }

    public void setRightTextColor(String text, int color) {
        if (!showBottom) {
            throw new RuntimeException("isInitBottom is false");
        }
        rightButton.setText(text);
        rightButton.setTextColor(getContext().getResources().getColor(color));
    }

    public void setRightButton(String text, int textColor, int backgroundRes) {
        if (!showBottom) {
            throw new RuntimeException("isInitBottom is false");
        }
        rightButton.setText(text);
        rightButton.setTextColor(getContext().getResources().getColor(textColor));
        rightButton.setBackgroundResource(backgroundRes);
    }

    /**
     * Overloads AlertDialog.setTitle(CharSequence). A String argument selects this version, which
     * writes the layout's own title view.
     */
    public void setTitle(String title) {
        if (!showTitle) {
            throw new RuntimeException("isInitTitle is false");
        }
        titleView.setText(title);
    }

    /**
     * 显示右侧按钮及底部分隔线
     */
    public void showBottom() {
        if (showBottom) {
            rightButton.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    protected void showToast(String text) {
        ToastHelper.getInstance().showToast(text);
    }
}
