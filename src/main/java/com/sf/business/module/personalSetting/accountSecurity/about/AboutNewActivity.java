/*
 * Shows the about screen with a fixed version text and a row that starts a version check. The
 * check's answer arrives as an "appUpgrade" event on RxBus. This screen listens for that event
 * from onCreate to onDestroy and shows a toast only when the answer says no update exists. The
 * status bar colour is reset after the layout is set.
 */
package com.sf.business.module.personalSetting.accountSecurity.about;

import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;
import app.util.SystemActions;
import app.util.ToastHelper;
import app.upgrade.download.UpgradeManager;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.upgrade.UpgradeInfo;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CustomItemBinding;

/**
 * 描    述：关于我们界面
 */
public class AboutNewActivity extends FragmentActivity {
        private CustomItemBinding binding;
        /**
         * Registered in registerUpgradeListener during onCreate and disposed in onDestroy, so events
         * are heard for the screen's whole lifetime.
         */
        private Disposable upgradeSubscription;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.activity_about_new);
                binding.tabBarView.setLeftClickListener(v -> finish());
                // The same fixed text is shown in both the title and the item row; it is not read
                // from the installed package.
                String versionName = "Version 2.0.0_test";
                binding.titleView.setText(versionName);
                binding.customItemView.setText(versionName);
                binding.customItemView.setViewClickListener(v -> {
                        // Here the result is shown only for the already-latest case, through the
                        // "appUpgrade" event handled in registerUpgradeListener.
                        UpgradeManager.getInstance().checkVersion();
                });
                setStatusBarColor();
                registerUpgradeListener();
        }

        /**
         * 重置状态栏颜色
         */
        private void setStatusBarColor() {
                SystemActions.setStatusBar(getWindow(), R.color.title_051E37,
                        false);
        }

        /**
         * 监听版本升级结果，已是最新版本时提示
         */
        private void registerUpgradeListener() {
                upgradeSubscription = RxBus.getInstance()
                        .register(new RxBus.RxSubscriber() {
                                @Override
                                protected void onSuccess(KeyValue entity) throws Exception {
                                        // Every bus event reaches this subscriber, so the key is
                                        // checked first and any other key is ignored.
                                        if ("appUpgrade".equals(entity.key)) {
                                                UpgradeInfo info = (UpgradeInfo) entity.value;
                                                // When isUpdate is true, nothing is shown here.
                                                if (!info.isUpdate) {
                                                        ToastHelper.getInstance().showToast("当前已是最新版本,无需更新!");
                                                }
                                        }
                                }
                        });
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // Without this the subscriber would keep receiving events and could show a toast
                // after the screen is gone.
                RxUtils.dispose(upgradeSubscription);
        }
}
