/*
 * Turns UpgradeManager events into the about screen's version dialog. checkUpdate subscribes to
 * events and starts a version check. onEvent answers "appUpgrade" with a dialog or a toast,
 * forwards "downloadProgress" to the view, and on "downloadStatus" either installs the file or
 * offers a retry. The downloading flag blocks startDownload from the start of a download until its
 * status event.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity.about;

import app.common.AppUtils;
import app.common.KeyValue;
import app.upgrade.download.UpgradeManager;

import com.sf.api.bean.upgrade.DownloadInfo;
import com.sf.api.bean.upgrade.UpgradeInfo;
import com.sf.frame.base.BaseExecutor;

public class AboutNewPresenterImpl extends AboutNewPresenter {
    /**
     * Set while a download runs, so the dialog's button does not start a second one.
     */
    private boolean downloading;

    @Override
    protected BaseExecutor createModel() {
        // No model is used; all the work goes through the UpgradeManager singleton.
        return null;
    }

    @Override
    void checkUpdate() {
        // Subscribing first means the appUpgrade answer to checkVersion can reach onEvent.
        subscribeEvents();
        getView().showTipDialog("检查更新...");
        UpgradeManager.getInstance().checkVersion();
    }

    @Override
    void startDownload(String url, Object value) {
        if (downloading) {
            return;
        }
        downloading = true;
        // forcedInstall and progress are both true, so the dialog shows only its right button
        // together with the download bar.
        getView().showVersionDialog("开始更新", "升级文件下载", "取消", "等待下载", url, true, true);
        UpgradeManager.getInstance().prepareDownload();
    }

    @Override
    void cancelUpgrade(String url, Object value) {
        // Only the dialog is closed. downloading is cleared solely by the downloadStatus event.
        getView().dismissDialog();
    }

    @Override
    protected void onEvent(KeyValue keyValue) {
        if ("appUpgrade".equals(keyValue.key)) {
            getView().dismissTipDialog();
            // Each event's value is cast to the type expected for its key.
            UpgradeInfo info = (UpgradeInfo) keyValue.value;
            if (info.isUpdate) {
                // upgradeType "2" is a forced upgrade, which offers no cancel button.
                getView().showVersionDialog("升级提示", info.upgradeContent, "取消", "开始更新", info.url, "2".equals(info.upgradeType), false);
            } else {
                getView().showToast("当前已是最新版本,无需更新!");
            }
        } else if ("downloadProgress".equals(keyValue.key)) {
            getView().showDownloadProgress(((DownloadInfo) keyValue.value).getProgress());
        } else if ("downloadStatus".equals(keyValue.key)) {
            // Cleared before either outcome, so the retry button can start a new download.
            downloading = false;
            UpgradeInfo info = UpgradeManager.getInstance().getUpgradeInfo();
            // true means the download finished and the file is installed from the path in the
            // upgrade info.
            if ((boolean) keyValue.value) {
                getView().dismissDialog();
                AppUtils.installApk(getView().getContext(), info.filePath);
            } else {
                // The retry dialog is not forced, so its cancel button is available.
                getView().showVersionDialog("升级提示", "下载失败，是否重新下载？", "取消", "重新下载", info.url, false, false);
            }
        }
    }
}
