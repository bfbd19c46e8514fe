/*
 * Screen operations that MainPresenterImpl drives on MainActivity: the upgrade dialog and its
 * progress, the prompt and reload views, opening the next screen, and installing the APK.
 */
package com.sylanor.eshoufaPlus.main;

import android.content.Intent;

import com.sf.frame.base.BaseView;

public interface MainView extends BaseView {

    /**
     * 自定义升级对话框
     */
    void showUpgradeDialog(String action, String title, String message, String positiveText, String negativeText, boolean showProgress, boolean singleButton);

    void dismissUpgradeDialog();

    @Override
    void openIntent(Intent intent);

    /**
     * 显示提示
     *
     * @param visible true 显示,false 隐藏
     */
    void setPromptVisible(boolean visible);

    /**
     * 启动安装应用
     *
     * @param filePath 安装包路径
     */
    void installApk(String filePath);

    /**
     * Given values up to 100; MainActivity applies them only while the upgrade dialog is showing.
     */
    void updateDownloadProgress(int progress);

}
