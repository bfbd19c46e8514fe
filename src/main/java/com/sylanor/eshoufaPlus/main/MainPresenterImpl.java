/*
 * Presenter behind the launch screen. startInit asks UpgradeManager to check the version, and the
 * answer returns over RxBus to a subscriber registered on resume. No update leads to home or
 * login; an update leads to a prompt, then download progress, then an install prompt. Dialog
 * buttons come back through onCustomAction (positive) and onActionClick (negative), keyed by the
 * action string each prompt was shown with. The upgrading flag is set when the prompt appears and
 * cleared on cancel, and it stops startInit from checking again during an upgrade.
 */
package com.sylanor.eshoufaPlus.main;

import app.user.session.UserSession;
import app.frame.AppManager;
import app.common.AppUtils;
import app.common.KeyValue;
import app.common.LogUtils;
import app.common.PrefsUtils;
import app.common.RxBus;
import app.common.RxUtils;
import app.upgrade.download.UpgradeManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.sf.api.bean.upgrade.DownloadInfo;
import com.sf.api.bean.upgrade.UpgradeInfo;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.frame.base.BaseExecutor;

public class MainPresenterImpl extends MainPresenter {

    /**
     * 升级进行中
     */
    private boolean upgrading;

    private io.reactivex.disposables.Disposable upgradeSubscription;

    /**
     * isAutoLogin chooses home over login. onFinish follows openIntent, which in MainActivity has
     * already finished the activity.
     */
    private void navigateToNext() {
        //跳转页面
        Intent intent;
        if (UserSession.getInstance().isAutoLogin()) {
            intent = new Intent(getView().getContext(), HomeActivity.class);
        } else {
            intent = new Intent(getView().getContext(), LoginActivity.class);
        }
        getView().openIntent(intent);
        getView().onFinish();
    }

    private void listenUpgradeEvents() {
        // Events that arrive before onViewResume registers this subscriber, or after stopTasks
        // disposes it, are not seen here.
        upgradeSubscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue keyValue) throws Exception {
                if ("appUpgrade".equals(keyValue.key)) {
                    UpgradeInfo upgradeInfo = (UpgradeInfo) keyValue.value;
                    // The last argument is singleButton, which is true only when upgradeType is
                    // "1".
                    if (upgradeInfo.isUpdate) {
                        // Closes the tip dialog that startInit showed before this prompt appears.
                        getView().dismissTipDialog();

                        upgrading = true;
                        getView().showUpgradeDialog("升级确认",
                                "升级提示",
                                upgradeInfo.upgradeContent,
                                "开始更新", "取消",
                                false,
                                "1".equals(upgradeInfo.upgradeType));
                    } else {
                        navigateToNext();
                    }
                } else if ("downloadProgress".equals(keyValue.key)) {
                    DownloadInfo downloadInfo = (DownloadInfo) keyValue.value;
                    // Values above 100 are ignored; the success branch below sends 100 itself.
                    if (downloadInfo.getProgress() <= 100) {
                        getView().updateDownloadProgress(downloadInfo.getProgress());
                    }
                } else if ("downloadStatus".equals(keyValue.key)) {
                    // false means the download failed; this prompt shows the progress bar, unlike the
                    // first one.
                    boolean downloadSucceeded = (boolean) keyValue.value;
                    if (!downloadSucceeded) {
                        getView().showUpgradeDialog("升级确认",
                                "升级提示",
                                "下载失败，是否重新下载？",
                                "重新下载", "取消",
                                true,
                                false);
                    } else {
                        // Progress is forced to 100 in case the last progress event ended lower,
                        // and then the install prompt appears.
                        getView().updateDownloadProgress(100);
                        showInstallDialog();
                    }
                }
            }
        });
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Each resume registers a new subscriber and overwrites the field; only the subscriber
        // currently held is disposed in stopTasks.
        listenUpgradeEvents();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(upgradeSubscription);
    }

    @Override
    void recordVersion() {
        Context context = AppManager.getInstance().getContext();

        String appVersion = AppUtils.getVersionName(context);
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = "2.0.0_test";
        }

        String lastVersion = PrefsUtils.getString(getView().getContext(), "lastVersion", "");
        // On first run lastVersion is "", so this branch also runs. Storing the new version and
        // clearing appUpgradeGroup drops any group pushed for an older version.
        if (!appVersion.equals(lastVersion)) {
            PrefsUtils.putString(context, "lastVersion", appVersion);
            PrefsUtils.putString(context, "appUpgradeGroup", "");
        }

        try {
            JAnalyticsInterface.onEvent(context, new CountEvent("2.0.0_test"));
            JAnalyticsInterface.onEvent(context, new CountEvent(Build.CPU_ABI));
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }

        // The fixed label is passed first and the real version name second.
        UpgradeManager.getInstance().setAppInfo("2.0.0_test", appVersion);
    }

    @Override
    void handlePermissionResult(int requestCode, boolean granted) {
        //权限获取成功
        if (requestCode == 0 && granted) {
            startInit();
        }
    }

    @Override
    void skipToNextScreen() {
        getView().setPromptVisible(false);
        navigateToNext();
    }

    @Override
    void startInit() {
        // While a prompt or download is active, repeated onStart calls stop here. Otherwise a tip
        // is shown, and the check's answer arrives at the RxBus subscriber.
        if (upgrading) {
            return;
        }

        getView().showTipDialog("初始化...");
        UpgradeManager.getInstance().checkVersion();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == 10012) {
            // For result code 10012, the installer is launched again for the downloaded file path.
            getView().installApk(UpgradeManager.getInstance().getUpgradeInfo().filePath);
        }
    }

    @Override
    public void onActionClick(String action, Object data) {
        LogUtils.error("onDialogCancel -- " + action);
        // These literals match the actions given to showUpgradeDialog. Cancelling the first prompt
        // clears upgrading and moves to the next screen.
        if ("升级确认".equals(action)) {
            getView().dismissUpgradeDialog();
            upgrading = false;
            navigateToNext();
        } else if ("安装APP".equals(action)) {
            getView().showUpgradeDialog("开始升级", "开始更新", "升级文件下载", "等待下载", "取消", true, true);
            UpgradeManager.getInstance().prepareDownload();
        }
    }

    @Override
    public void onCustomAction(String action, Object data) {
        // Both the first prompt and the failed-download prompt use this action, so their positive
        // button starts or retries the download, and their negative button leaves for the next
        // screen.
        if ("升级确认".equals(action)) {
            getView().showUpgradeDialog("开始升级", "开始更新", "升级文件下载", "等待下载", "取消", true, true);
            UpgradeManager.getInstance().prepareDownload();
        } else if ("安装APP".equals(action)) {
            // The install prompt's positive button launches the installer for the stored file
            // path.
            getView().installApk(UpgradeManager.getInstance().getUpgradeInfo().filePath);
        }
    }

    private void showInstallDialog() {
        UpgradeInfo upgradeInfo = UpgradeManager.getInstance().getUpgradeInfo();

        getView().showUpgradeDialog("安装APP",
                "升级提示",
                "下载完成，开始安装？",
                "安装APP",
                "重新下载", true, false);

        // The installer is launched at once, and the prompt stays behind it, so its positive
        // button can launch the installer again if the user backs out.
        getView().installApk(upgradeInfo.filePath);
    }

    @Override
    protected BaseExecutor createModel() {
        return null;
    }
}
