package app.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.mylibrary.R;

/**
 * 升级弹窗
 */
public abstract class UpgradeDialog extends BaseDialog {
    private ProgressBar progressBar;
    private TextView messageView;
    private boolean hasCancelButton;
    private String downloadUrl;

    protected UpgradeDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    protected void initExtraView(View view) {
        super.initExtraView(view);
        progressBar = findViewById(R.id.pbUpgradeProgress);
        messageView = findViewById(R.id.tvAutoMessage);
    }

    @Override
    protected void onButtonClick(int which) {
        // In the one-button layout the single button reports isConfirm true. With two buttons, the
        // left button (secondButtonText) reports false and the right button (firstButtonText)
        // reports true.
        if (which == 0) {
            onUpgradeClick(!hasCancelButton, downloadUrl);
        } else {
            onUpgradeClick(true, downloadUrl);
        }

    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * 升级弹窗按钮被点击
     *
     * @param isConfirm   是否点击了确认按钮（右侧按钮，或单按钮弹窗中唯一的按钮）
     * @param downloadUrl 下载地址
     */
    public abstract void onUpgradeClick(boolean isConfirm, String downloadUrl);


    /**
     * 设置升级信息
     *
     * @param downloadUrl         下载地址
     * @param title               标题
     * @param message             信息
     * @param firstButtonText     第一个按钮的字符串
     * @param secondButtonText    第二个按钮的字符串
     * @param showProgress        是否显示进度条
     * @param showOneButtonDialog 是否只显示一个按钮
     */
    public void setUpgradeInfo(String downloadUrl, String title, String message, String firstButtonText, String secondButtonText, boolean showProgress, boolean showOneButtonDialog) {
        this.downloadUrl = downloadUrl;
        setTitle(title);
        messageView.setText(message);
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        if (showOneButtonDialog) {
            hideBottom();
            setLeftText(firstButtonText);
            hasCancelButton = false;
        } else {
            setRightText(firstButtonText);
            setLeftText(secondButtonText);
            showBottom();
            hasCancelButton = true;
        }

    }
}
