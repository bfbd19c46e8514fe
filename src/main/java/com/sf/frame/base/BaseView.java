package com.sf.frame.base;

import app.ui.dialog.NameCodePair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

/**
 * MVP 中 view 层的基本接口
 */

public interface BaseView {

    /**
     * 始终依附于当前界面的弹框
     *
     * @param content
     */
    void showWaitDialog(String content);

    /**
     * 展示图片弹框
     */
    void showShareDialog(String bottomDesc, String title, Bitmap qr, String content);

    /**
     * 展示通用弹框
     *
     * @param title
     * @param message
     * @param confirmText
     * @param action
     * @param value
     */
    void showAlertDialog(String title, String message, String confirmText, String action, Object value);

    /**
     * 显示可取消的弹框
     */
    void showDialog(String title, String content, String rightBtnLabel, int rightBtnColor, String leftBtnLabel, int leftBtnColor, String action, Object value);

    /**
     * 显示弹框
     *
     * @param title
     * @param content
     * @param rightBtnLabel
     * @param rightBtnColor
     * @param leftBtnLabel
     * @param leftBtnColor
     * @param action
     * @param value
     */
    void showConfirmDialog(String title, String content, String rightBtnLabel, int rightBtnColor, String leftBtnLabel, int leftBtnColor, String action, Object value, boolean cancelable);

    /**
     * 显示吐司信息
     *
     * @param toast
     */
    void showToast(String toast);

    /**
     * The request code comes back through the presenter's handleActivityResult. BasePresenter uses
     * 50 and 51.
     */
    void launchForResult(int requestCode, Intent intent);

    /**
     * A null maxSelectNum makes BasePresenter allow 6 gallery picks.
     */
    void showSelectDialog(List<NameCodePair> nameCodePairs, Integer maxSelectNum);

    /**
     * 设置返回的结果数据
     *
     * @param intent
     */
    void setResultIntent(Intent intent);

    /**
     * 关闭页面
     */
    void onFinish();

    /**
     * BasePresenter casts this to Activity, so it must return an Activity.
     */
    Context getContext();

    /**
     * 系统语音
     */
    void showMessage(String message);

    /**
     * 显示消息提示
     */
    void showTipDialog(String content);

    /**
     * 关闭消息提示
     */
    void dismissTipDialog();

    /**
     * Closes every dialog this view has created.
     */
    void dismissDialogs();

    /**
     * Starts an activity without a request code, so no result comes back.
     */
    void openIntent(Intent intent);
}
