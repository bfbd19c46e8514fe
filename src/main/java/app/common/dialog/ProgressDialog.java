/*
 * Square, centered loading dialog whose image turns in twelve jumps per second while the dialog is
 * started. The constructor builds the animation, inflates and shows the view, then sets the
 * message, so creating one displays it. onStart starts the rotation and onStop clears it.
 */
package app.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.mylibrary.R;

public class ProgressDialog extends AlertDialog {

    private RotateAnimation rotateAnimation;
    TextView messageView;
    private ImageView progressBar;

    public ProgressDialog(@NonNull Context context, String message) {
        super(context, R.style.dialog_style);
        // The animation must exist before initView, because show() there triggers onStart, which
        // starts it.
        initAnimation();
        initView();
        // The back key can close it; a touch outside cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setMessage(message);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.auto_dialog_common_progress, null);
        messageView = view.findViewById(R.id.tvAutoMessage);
        progressBar = view.findViewById(R.id.pbAutoProgressBar);
        // Shown before the window is configured, so AlertDialog's own content is in place for
        // setContentView to replace.
        show();
        Window window = getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();// 获取对话框当前的参数值
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Width and height both come from the dp_160 dimension, giving a fixed square.
        params.width = params.height = (int) getContext().getResources().getDimension(R.dimen.dp_160);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initAnimation() {
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        // Rounds progress down to twelfths, so the image jumps 30 degrees at a time. Input 0.5
        // gives 0.5 (180 degrees) and input 0.99 gives 11/12 (330 degrees). With the 1000 ms
        // duration each step lasts about 83 ms.
        rotateAnimation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // 按12步跳跃式旋转
                return (int) (input * 12f) / 12f;
            }
        });
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (progressBar != null) {
            progressBar.startAnimation(rotateAnimation);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        progressBar.clearAnimation();
    }
}
