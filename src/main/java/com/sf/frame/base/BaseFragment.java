/*
 * Abstract Android fragment that acts as the view half of a presenter pair: subclasses supply the
 * layout and the presenter, and this class implements BaseView by showing dialogs, toasts and
 * activities for that presenter. onAttach stores the host activity, onCreateView hands off to
 * createView, and onActivityCreated runs initView, then creates and attaches the presenter, then
 * initData, and only then marks the fragment ready. Dialog button clicks, menu picks and activity
 * results are routed back into the presenter. The select, tip, share and prompt dialogs are each
 * added to dialogs when first built, so dismissDialogs and onDestroy can close them together.
 */
package com.sf.frame.base;

import app.feedback.FeedbackPlayer;
import app.util.SystemActions;
import app.util.ToastHelper;
import app.ui.dialog.BottomMenuDialog;
import app.ui.dialog.NameCodePair;
import app.ui.dialog.QrCodeDialog;
import app.common.LogUtils;
import app.common.dialog.BaseDialog;
import app.common.dialog.ConfirmDialog;
import app.common.dialog.ProgressDialog;
import app.common.dialog.PromptDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sf.business.module.user.login.LoginActivity;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * mvp思想baseFragment
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Each lazily built dialog is appended once, on first creation; it is also passed to
     * ConfirmDialog.showDialog for the wait dialog.
     */
    protected List<Dialog> dialogs = new ArrayList<>();
    /**
     * Host activity captured in onAttach and null before it; used as the context for every dialog
     * and returned by getContext.
     */
    protected Activity activity;
    protected ConfirmDialog loadingDialog;
    protected ProgressDialog tipDialog;
    protected BottomMenuDialog selectDialog;
    /**
     * Kept as a field because the select dialog's click handler is built only once and must read
     * the limit from the latest showSelectDialog call.
     */
    private Integer selectDialogMaxNum;
    protected QrCodeDialog pictureDialog;
    protected PromptDialog confirmDialog;
    /**
     * False until onActivityCreated finishes and again after onPauseView. While false,
     * showTipDialog, showWaitDialog and showConfirmDialog return without showing anything.
     */
    private boolean ready;

    /**
     * Created in onActivityCreated and null before then, which is why the pause, resume and
     * destroy hooks check it.
     */
    protected P presenter;

    /**
     * Not a framework callback; the caller decides when to invoke it. It closes only the tip
     * dialog, asks the presenter to stop model tasks, and blocks later dialogs until onResumeView.
     */
    @CallSuper
    public void onPauseView() {
        dismissTipDialog();
        if (presenter != null) {
            presenter.stopTasks();
        }
        ready = false;
    }

    @Override
    public void showMessage(String message) {
        FeedbackPlayer.getInstance().play(message);
    }

    /**
     * 创建P层
     *
     * @return
     */
    @NonNull
    protected abstract P createPresenter();

    /**
     * Creation must come before attachView, because attachView also builds the presenter's model;
     * getModel stays null until this runs.
     */
    private void initPresenter() {
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showSelectDialog(List<NameCodePair> menuItems, Integer maxSelectNum) {
        // Built on the first call and then reused. Later calls replace the menu items and the
        // maximum selection count before showing it again.
        if (selectDialog == null) {
            selectDialog = new BottomMenuDialog(activity) {
                @Override
                protected void onItemSelected(int itemPosition, NameCodePair itemData) {
                    presenter.onPopupItemClick(itemData, selectDialogMaxNum);
                }
            };
            dialogs.add(selectDialog);
        }
        selectDialogMaxNum = maxSelectNum;
        selectDialog.setMenuItems(menuItems);
        selectDialog.show();
    }

    @Override
    public void setResultIntent(Intent intent) {
        // The result code is always RESULT_OK; the caller only chooses the data intent.
        activity.setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void showTipDialog(String message) {
        // Nothing is queued, so a message sent while not ready is lost even after onResumeView.
        if (!isReady()) {
            return;
        }
        // A single ProgressDialog is reused; later calls only swap its message.
        if (tipDialog == null) {
            tipDialog = new ProgressDialog(activity, message);
            dialogs.add(tipDialog);
        } else {
            tipDialog.setMessage(message);
        }
        tipDialog.show();
    }

    @Override
    public void dismissDialogs() {
        BaseDialog.dismissAll(dialogs);
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void launchForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the activity saved in onAttach rather than the framework's host context, so it is
     * null before attachment.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; any other Context throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter whatever its request code; BasePresenter itself acts
        // on codes 50 and 51. presenter is used without a null check, so onActivityCreated must
        // have run first.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: views exist before the presenter is attached, initData runs with a live
        // presenter, and ready is set last so dialogs requested during these steps are skipped.
        initView(getView());//视图初始化
        initPresenter();
        initData(savedInstanceState);//数据初始化
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Not a framework callback. The presenter is notified first, then the dialog display turned
     * off by onPauseView is turned back on.
     */
    @CallSuper
    public void onResumeView() {
        if (presenter != null) {
            presenter.onViewResume();
        }
        ready = true;
    }

    /**
     * 活动初始化
     *
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 控件初始化
     *
     * @param fragmentView
     */
    protected abstract void initView(View fragmentView);

    /**
     * fragment创建view
     *
     * @param inflater
     * @param container
     * @return
     */
    protected abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void showToast(String toast) {
        ToastHelper.getInstance().showToast(toast);
    }

    @Override
    public void showWaitDialog(String message) {
        if (!isReady()) {
            return;
        }
        // Unlike the other dialogs, creation and reuse are left to ConfirmDialog.showDialog; the
        // instance it returns is stored so the next call can pass it back.
        loadingDialog = ConfirmDialog.showDialog(dialogs, loadingDialog, activity, message);
    }

    @Override
    public void showShareDialog(String bottomDesc, String title, Bitmap qr, String content) {
        if (pictureDialog == null) {
            pictureDialog = new QrCodeDialog(activity) {
                @Override
                public void onConfirm(String action) {
                    // Any confirm action from the share dialog reaches the presenter with a null
                    // value.
                    presenter.onCustomAction(action, null);
                }
            };
            dialogs.add(pictureDialog);
        }
        pictureDialog.setData(bottomDesc, title, qr, content);
        pictureDialog.show();
    }

    @Override
    public void showDialog(String title, String content, String rightBtnLabel, int rightBtnColor, String leftBtnLabel, int leftBtnColor, String action, Object value) {
        showConfirmDialog(title, content, rightBtnLabel, rightBtnColor, leftBtnLabel, leftBtnColor, action, value, true);
    }

    @Override
    public void showConfirmDialog(String title, String content, String rightBtnLabel, int rightBtnColor, String leftBtnLabel, int leftBtnColor, String action, Object value, boolean cancelable) {
        if (!isReady()) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new PromptDialog(activity) {
                @Override
                protected void onRightClick(String action, Object value) {
                    try {
                        // Two actions never reach the presenter: "权限设置" opens the app's system
                        // settings and finishes the activity, and "登录" starts LoginActivity and
                        // finishes; any other right-button action goes to onCustomAction.
                        if ("权限设置".equals(action)) {
                            SystemActions.openAppSettings(getContext());
                            activity.finish();
                        } else if ("登录".equals(action)) {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            onFinish();
                        } else {
                            presenter.onCustomAction(action, value);
                        }
                    } catch (Exception exception) {
                        // Exceptions from a click handler are logged and swallowed, so a failing
                        // action does not propagate out of the dialog click.
                        LogUtils.logThrowable(exception);
                    }
                }

                @Override
                protected void onLeftClick(String action, Object value) {
                    try {
                        if ("权限设置".equals(action)) {
                            // On the left button "权限设置" only finishes the activity, "登录" acts as
                            // on the right button, and other actions go to onActionClick instead.
                            activity.finish();
                        } else if ("登录".equals(action)) {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                            onFinish();
                        } else {
                            presenter.onActionClick(action, value);
                        }
                    } catch (Exception exception) {
                        LogUtils.logThrowable(exception);
                    }
                }
            };
            dialogs.add(confirmDialog);
        }
        // The single PromptDialog is reconfigured on every call, so the previous call's action and
        // value are replaced before it shows.
        confirmDialog.setDialogContent(title, rightBtnLabel, rightBtnColor, leftBtnLabel, leftBtnColor);
        confirmDialog.setCallbackData(action, value);
        confirmDialog.setMessageText(content);
        confirmDialog.setCancelable(cancelable);
        confirmDialog.show();
    }

    @Override
    public void dismissTipDialog() {
        BaseDialog.dismissSafely(tipDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached before the presenter tears down its model and event subscription;
        // every tracked dialog is dismissed afterwards.
        if (presenter != null) {
            presenter.detachView();
            presenter.onDestroyView();
        }
        dismissDialogs();
    }

    @Override
    public void showAlertDialog(String title, String message, String confirmText, String action, Object value) {
        showDialogWithCancelButton(title, message, confirmText, R.color.auto_black, action, value);
    }

    /**
     * 展示自定义取消按钮的弹框
     *
     * @param title
     * @param message
     * @param confirmText
     * @param confirmTextColor
     * @param action
     * @param value
     */
    public void showDialogWithCancelButton(String title, String message, String confirmText, int confirmTextColor, String action, Object value) {
        // The left button label is always "取消", shown in R.color.auto_black.
        showDialog(title, message, confirmText, confirmTextColor, "取消", R.color.auto_black, action, value);
    }
}
