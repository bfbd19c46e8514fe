package com.sf.business.module.personalCenter.personalSetting.accountSecurity.about;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityAboutNewBinding;

import lib.common.frame.utils.ToastUtils;
import app.common.dialog.BaseDialog;
import lib.common.frame.utils.dialog.UpdateVersionDialog;

/**
 * 关于
 */
public class AboutNewActivity extends BaseMvpActivity<AboutNewPresenter> implements AboutNewView {
    private ActivityAboutNewBinding binding;
    
    /**
     * Built on the first version prompt and reused for later ones, so setVersionInfo must
     * overwrite every field on each call.
     */
    private UpdateVersionDialog infoDialog;
    
    @Override
    protected AboutNewPresenter createPresenter() {
        return new AboutNewPresenterImpl();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_new);
        binding.titleView.setLeftClickListener(v -> finish());
        binding.versionText.setText("Version 2.0.38");
        binding.titleView.setTitle("关于" + getString(R.string.app_name));
        binding.appNameText.setText(getString(R.string.app_name));
        binding.versionItem.setText("Version 2.0.38");
        binding.versionItem.setViewClickListener(view -> {
            presenter.checkUpdate();
        });
    }
    
    @Override
    public void showDownloadProgress(int progress) {
        // Progress that arrives while the dialog is not showing is dropped; it never creates or
        // reopens the dialog.
        if (BaseDialog.isShowingDialog(infoDialog)) {
            infoDialog.setDownloadProgress(progress);
        }
    }
    
    @Override
    public void dismissDialog() {
        BaseDialog.dismissSafely(infoDialog);
    }
    
    @Override
    public void showVersionDialog(String title, String content, String left, String right, final String url, boolean forcedInstall, boolean progress) {
        if (infoDialog == null) {
            infoDialog = new UpdateVersionDialog(this) {
                // Uses the url handed to the callback. The outer url parameter would be captured
                // only when the dialog is first built, so it would stay stuck on the first
                // prompt's link.
                @Override
                public void onButtonClick(boolean isClickYes, String url) {
                    if (isClickYes) {
                        presenter.startDownload(url, null);
                    } else {
                        presenter.handleDownloadFailure(url, null);
                    }
                }
            };
        }
        infoDialog.setVersionInfo(title, content, left, right, url, forcedInstall, progress);
        infoDialog.show();
    }
    
    @Override
    public void showToast(String tip) {
        // The application context is used, so the toast holds no reference to this activity.
        ToastUtils.show(getApplicationContext(), tip);
    }
}
