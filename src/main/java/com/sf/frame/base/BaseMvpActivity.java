/*
 * Base activity for MVP screens. It creates and attaches a presenter in onCreate, forwards
 * lifecycle events and activity results to it, and implements BaseView's dialog, toast and
 * navigation calls. The active flag is true after onCreate, onResume and onActivityResult and
 * false after onPause, and several dialog methods return early while it is false. Each dialog
 * built here is added to dialogs and dismissed in onDestroy. Subclasses may set runtime
 * permissions, which onStart requests until they are granted.
 */
package com.sf.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.LogUtils;
import app.common.dialog.BaseDialog;
import app.common.dialog.ConfirmDialog;
import app.common.dialog.ProgressDialog;
import app.common.dialog.PromptDialog;
import app.feedback.FeedbackPlayer;
import app.util.SystemActions;
import app.util.ToastHelper;
import app.ui.dialog.BottomMenuDialog;
import app.ui.dialog.NameCodePair;
import app.ui.dialog.QrCodeDialog;

import com.sf.business.module.user.login.LoginActivity;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvpActivity<P extends BasePresenter> extends FragmentActivity implements BaseView {
    protected P presenter;
    /**
     * Each dialog built in this class is registered here so that dismissDialogs closes them all; a
     * dialog created elsewhere is covered only if it is added.
     */
    protected List<Dialog> dialogs = new ArrayList<>();
    protected BottomMenuDialog selectDialog;
    /**
     * The maximum selection count of the latest showSelectDialog call, which the dialog built on
     * the first call hands on.
     */
    private Integer selectDialogMaxNum;
    protected ConfirmDialog waitDialog;
    protected PromptDialog confirmDialog;
    private ProgressDialog tipDialog;
    private QrCodeDialog shareDialog;
    private boolean active;
    private String[] permissions;
    /**
     * This stays false until every requested permission is found granted or reported granted, and
     * nothing here resets it to false.
     */
    private boolean permissionsGranted;

    private void initPresenter() {
        presenter = createPresenter();
        presenter.attachView(this);
    }


    private boolean needsPermissions() {
        // A null, empty or already-granted permission set skips the request. Example: {CAMERA}
        // with permissionsGranted false returns true; after a full grant it returns false.
        return permissions != null && permissions.length > 0 && !permissionsGranted;
    }

    /**申请app所需权限**/
    private void requestAppPermissions(){
        List<String> list = new ArrayList<>();
        boolean needRequest = false;
        // Only permissions not yet held are requested; if all are held, the flag is set without
        // showing the system prompt.
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                list.add(s);
                needRequest = true;
            }
        }
        if (needRequest) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[]{}), 1);
            // Subclasses are told code 1 and status false right after the prompt is launched,
            // before the user answers. The answer arrives later in onRequestPermissionsResult,
            // which reports code 0 and true on a full grant.
            onPermissionResult(1, false);
        } else {
            permissionsGranted = true;
        }
    }

    @Override
    public void showWaitDialog(String msg) {
        if (!isActive()) return;
        waitDialog = ConfirmDialog.showDialog(dialogs, waitDialog, this, msg);
    }

    @Override
    public void showShareDialog(String bottomDesc, String title, Bitmap qr, String content) {
        // The QR dialog is built once and reused, and later calls only replace its data. Its
        // confirm passes the content to presenter.onCustomAction.
        if(shareDialog == null) {
            shareDialog = new QrCodeDialog(this) {
                @Override
                public void onConfirm(String content) {
                    presenter.onCustomAction(content,null);
                }
            };
            dialogs.add(shareDialog);
        }
        shareDialog.setData(bottomDesc, title, qr, content);
        shareDialog.show();
    }

    @Override
    public void showDialog(String title, String message, String confirmText, int confirmTextColor, String leftText, int leftTextColor, String action, Object data) {
        showConfirmDialog(title, message, confirmText, confirmTextColor, leftText, leftTextColor, action, data, true);
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.getInstance().showToast(msg);
    }

    /**
     * 自定义状态栏颜色
     * @return 状态栏颜色
     */
    protected int getStatusBarColor(){
        return R.color.title_051E37;
    }

    @Override
    public void launchForResult(int manageCode, Intent intent) {
        startActivityForResult(intent,manageCode);
    }

    @Override
    public void showSelectDialog(List<NameCodePair> menuItems, Integer maxSelectNum) {
        // Example: a first call with max 3 builds the dialog, and a second call with max 5 reuses
        // it, so a later pick reports 5.
        selectDialogMaxNum = maxSelectNum;
        if(selectDialog == null) {
            selectDialog = new BottomMenuDialog(this) {
                @Override
                protected void onItemSelected(int n, NameCodePair item) {
                    presenter.onPopupItemClick(item, selectDialogMaxNum);
                }
            };
            dialogs.add(selectDialog);
        }
        selectDialog.setMenuItems(menuItems);
        selectDialog.show();
    }

    public boolean arePermissionsGranted() {
        return permissionsGranted;
    }

    @Override
    public void showAlertDialog(String title, String message, String confirmText, String action, Object data) {
        showAlertDialogWithCancel(title, message, confirmText, R.color.auto_black, action, data);
    }

    public boolean isActive() {
        return active;
    }

    public void showLoginExpired() {
        // The dialog is not cancelable and is shown with no confirm text and -1 as the confirm
        // color. "登录" is also a string the button handlers below treat specially.
        showConfirmDialog("温馨提示", "登录失效，请重新登录", null, -1, "登录", R.color.auto_black, "登录", null,false);
    }

    protected void setPermissions(String[] permissions) {
        // A null argument leaves any earlier array in place instead of clearing it.
        if (permissions != null)
            this.permissions = permissions;
    }

    @Override
    public void setResultIntent(Intent intent) {
        setResult(RESULT_OK,intent);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void dismissDialogs() {
        BaseDialog.dismissAll(dialogs);
    }

    public void showConfirmDialog(String title, String message, String confirmText, int confirmTextColor, String leftText, int leftTextColor, String action, Object data, boolean cancelAble) {
        if(!isActive()) return;
        // One PromptDialog is shared by all confirm and alert calls. Each call overwrites its
        // content, callback data and cancelability before showing it, so a second call replaces
        // the first one's content.
        if(confirmDialog == null){
            confirmDialog = new PromptDialog(this){
                @Override
                protected void onLeftClick(String s, Object data) {
                    try {
                        // Both handlers test for "权限设置" and "登录" first. Any other string goes to
                        // the presenter: onActionClick for the left button, onCustomAction for the
                        // right. Exceptions are logged so that a failing handler does not crash
                        // the click.
                        if ("权限设置".equals(s)) {
                            finish();
                        }else if("登录".equals(s)){
                            startActivity(new Intent(BaseMvpActivity.this.getContext(),LoginActivity.class));
                            finish();
                        } else {
                            presenter.onActionClick(s,data);
                        }
                    }catch (Exception e){
                        LogUtils.logThrowable(e);
                    }
                }

                @Override
                protected void onRightClick(String s, Object data) {
                    try {
                        if ("权限设置".equals(s)) {
                            // Only the right button opens the app's system settings page before
                            // finishing; the left one just finishes.
                            SystemActions.openAppSettings(BaseMvpActivity.this.getContext());
                            finish();
                        }else if("登录".equals(s)){
                            startActivity(new Intent(BaseMvpActivity.this.getContext(),LoginActivity.class));
                            finish();
                        } else {
                            presenter.onCustomAction(s,data);
                        }
                    }catch (Exception e){
                        LogUtils.logThrowable(e);
                    }
                }
            };
            dialogs.add(confirmDialog);
        }
        confirmDialog.setDialogContent(title,confirmText,confirmTextColor,leftText,leftTextColor);
        confirmDialog.setCallbackData(action,data);
        confirmDialog.setMessageText(message);
        confirmDialog.setCancelable(cancelAble);
        confirmDialog.show();
    }

    public void showWaitDialogWithText(String title, String content, String message) {
        if (!isActive()) return;
        // Unlike showWaitDialog, this creates a new dialog on every call, and each one is added to
        // dialogs.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(content);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.show();
        dialogs.add(dialog);
    }

    public void showAlertDialogWithCancel(String title, String message, String confirmText, int confirmTextColor, String action, Object data) {
        showDialog(title, message, confirmText, confirmTextColor, "取消", R.color.auto_black, action, data);
    }

    @NonNull
    protected abstract P createPresenter();

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult can arrive before onResume, so active is set here to keep dialogs
        // requested while the presenter handles the result from being skipped.
        setActive(true);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        initPresenter();
        SystemActions.setStatusBar(getWindow(), getStatusBarColor(), shouldUseImmersiveMode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached and told it is destroyed before dialogs are dismissed, so no dialog
        // windows outlive the activity.
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter.onDestroyView();
        }
        dismissDialogs();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }

    protected void onPermissionResult(int code, boolean status) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grant array, as delivered for a cancelled request, counts as denied. Example:
        // [GRANTED, DENIED] stops at the second entry and shows the alert.
        boolean allPermissionsGranted = grantResults.length > 0;
        for(int grantResult : grantResults){
            if(grantResult != PackageManager.PERMISSION_GRANTED){
                allPermissionsGranted = false;
                break;
            }
        }
        //权限被授予后逻辑处理
        if (allPermissionsGranted) {
            this.permissionsGranted = true;
            onPermissionResult(0, true);
        } else {
            // active is forced true because showConfirmDialog checks it, and this callback can
            // arrive while the activity is not resumed.
            this.active = true;
            // The action "权限设置" is the same string the button handlers above test for.
            showAlertDialog("温馨提示","已禁用权限，请手动授予","设置","权限设置",null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is told on every onStart, and the permission request repeats on each start
        // while permissions remain ungranted.
        if (presenter != null) presenter.onViewResume();
        if (needsPermissions()) {
            requestAppPermissions();
        }
    }

    protected boolean shouldUseImmersiveMode(){
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stopTasks();
        }
    }

    @Override
    public void showTipDialog(String msg) {
        if (!isActive()) return;
        // The dialog is built once: the first call passes msg to the constructor, and later calls
        // update it with setMessage.
        if (this.tipDialog == null) {
            this.tipDialog = new ProgressDialog(this, msg);
            dialogs.add(tipDialog);
        } else {
            this.tipDialog.setMessage(msg);
        }
        this.tipDialog.show();
    }

    @Override
    public void dismissTipDialog() {
        BaseDialog.dismissSafely(tipDialog);
    }

    @Override
    public void showMessage(String msg) {
        FeedbackPlayer.getInstance().play(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
