/*
 * Launch screen that asks for storage, phone and network permissions, then lets MainPresenter
 * check for an app upgrade. The presenter drives the screen through the MainView methods here: one
 * reusable upgrade dialog, download progress, the APK installer, or the next activity. Permission
 * results, activity results and dialog clicks are all forwarded to the presenter, which makes the
 * decisions.
 */
package com.sylanor.eshoufaPlus.main;

import app.common.AppUtils;
import app.common.dialog.BaseDialog;
import app.common.dialog.UpgradeDialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.frame.base.BaseMvpActivity;
import com.sylanor.eshoufaPlus.R;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView {

    private TextView reloadView;
    private TextView promptView;

    private UpgradeDialog upgradeDialog;

    /**
     * Handed to the base class in onCreate; onStart checks them, and a request result arrives in
     * onPermissionResult.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.INTERNET};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_main);

        setPermissions(permissions);
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, so the check repeats while permissions are
        // granted; the presenter's upgrading flag stops a repeat once an upgrade prompt is up.
        if (arePermissionsGranted()) {
            presenter.startInit();
        }
    }

    private void initView() {
        promptView = findViewById(R.id.tvPrompt);
        reloadView = findViewById(R.id.tvReload);

        // The reload link hides the prompt and goes straight to home or login, without waiting for
        // the version check.
        reloadView.setOnClickListener(view -> presenter.skipToNextScreen());

        // recordVersion runs once per creation, before onStart's first startInit, so the stored
        // version and upgrade group are updated before the check.
        presenter.recordVersion();
    }

    @Override
    protected void onPermissionResult(int requestCode, boolean granted) {
        // The presenter starts init only for request code 0 with granted true.
        presenter.handlePermissionResult(requestCode, granted);
    }

    @Override
    @NonNull
    protected MainPresenter createPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    public void setPromptVisible(boolean visible) {
        if (visible) {
            promptView.setVisibility(View.VISIBLE);
            reloadView.setVisibility(View.VISIBLE);
        } else {
            promptView.setVisibility(View.GONE);
            reloadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
        // finish() removes this launch screen, so going back from the next screen does not return
        // here.
        finish();
    }

    @Override
    public void installApk(String filePath) {
        AppUtils.installApk(getApplicationContext(), filePath);
    }

    @Override
    public void updateDownloadProgress(int progress) {
        // Progress is dropped unless the dialog exists and is showing, for example after the user
        // has dismissed it.
        if (BaseDialog.isShowingDialog(upgradeDialog)) {
            upgradeDialog.setProgress(progress);
        }
    }

    @Override
    public void dismissUpgradeDialog() {
        BaseDialog.dismissSafely(upgradeDialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showUpgradeDialog(String action, String title, String message, String positiveText, String negativeText, boolean showProgress, boolean singleButton) {
        // The dialog is built once and reused, and each call replaces its text, buttons and
        // progress mode, so only one upgrade prompt exists at a time. Positive clicks go to
        // onCustomAction and negative clicks to onActionClick, each with the action the dialog was
        // last given.
        if (upgradeDialog == null) {
            upgradeDialog = new UpgradeDialog(this) {
                @Override
                public void onUpgradeClick(boolean isPositive, String action) {
                    if (isPositive) {
                        presenter.onCustomAction(action, null);
                    } else {
                        presenter.onActionClick(action, null);
                    }
                }
            };
        }
        upgradeDialog.setUpgradeInfo(action, title, message, positiveText, negativeText, showProgress, singleButton);
        upgradeDialog.show();
    }
}
