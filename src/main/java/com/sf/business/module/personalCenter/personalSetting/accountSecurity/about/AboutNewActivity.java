/*
 * Shows the about screen with the app name and a fixed version label, and asks the presenter for
 * an update check when the version item is tapped. The presenter answers through
 * showVersionDialog, which builds or reuses one upgrade dialog. The user's choice in that dialog
 * goes back to the presenter as startDownload or cancelUpgrade. Download progress and dismissal
 * reach the same dialog through showDownloadProgress and dismissDialog.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity.about;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityAboutNewBinding;

import app.util.ToastHelper;
import app.common.dialog.BaseDialog;
import app.common.dialog.UpgradeDialog;

/**
 * 关于
 */
public class AboutNewActivity extends BaseMvpActivity<AboutNewPresenter> implements AboutNewView {
    private ActivityAboutNewBinding binding;
    
    /**
     * Built on the first version prompt and reused for later ones, so setUpgradeInfo must
     * overwrite every field on each call.
     */
    private UpgradeDialog infoDialog;
    
    @Override
    protected AboutNewPresenter createPresenter() {
        return new AboutNewPresenterImpl();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_new);
        binding.tabBarView.setLeftClickListener(v -> finish());
        binding.versionText.setText("Version 2.0.38");
        // The title and the name text are both built from the app_name resource, so changing that
        // resource updates both.
        binding.tabBarView.setTitle("关于" + getString(R.string.app_name));
        binding.appNameText.setText(getString(R.string.app_name));
        binding.versionItem.setText("Version 2.0.38");
        binding.versionItem.setViewClickListener(view -> {
            presenter.checkUpdate();
        });
    }
    
    @Override
    public void showDownloadProgress(int progress) {
        // Progress is applied only while isShowingDialog reports the dialog as shown, so updates
        // that arrive after it is closed are dropped.
        if (BaseDialog.isShowingDialog(infoDialog)) {
            infoDialog.setProgress(progress);
        }
    }
    
    @Override
    public void dismissDialog() {
        BaseDialog.dismissSafely(infoDialog);
    }
    
    @Override
    public void showVersionDialog(String title, String content, String left, String right, final String url, boolean forcedInstall, boolean progress) {
        if (infoDialog == null) {
            infoDialog = new UpgradeDialog(this) {
                @Override
                public void onUpgradeClick(boolean isConfirm, String url) {
                    if (isConfirm) {
                        presenter.startDownload(url, null);
                    } else {
                        presenter.cancelUpgrade(url, null);
                    }
                }
            };
            // The dialog is added only when it is first created, so the dialogs list holds it once
            // however many prompts follow.
            dialogs.add(infoDialog);
        }
        // The arguments follow setUpgradeInfo's order: url, title and content, then the right
        // label before the left, then the progress flag before the forced-install flag.
        infoDialog.setUpgradeInfo(url, title, content, right, left, progress, forcedInstall);
        infoDialog.show();
    }
    
    @Override
    public void showToast(String tip) {
        ToastHelper.getInstance().showToast(tip);
    }
}
