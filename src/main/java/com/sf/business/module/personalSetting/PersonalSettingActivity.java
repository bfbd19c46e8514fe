/*
 * Builds the personal settings screen. Each row either opens another screen or, for the two
 * switches, sends the new state to the presenter, and the bottom button asks the presenter to log
 * out. Once the listeners are wired, onCreate asks the presenter to load the network's settings.
 * The presenter later calls showSettings to set both switches from the result. The switch
 * listeners pass a row number, 1 or 2, that the model uses to pick which setting to save.
 */
package com.sf.business.module.personalSetting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.personalSetting.accountSecurity.AccountSecurityActivity;
import com.sf.business.module.personalSetting.accountSecurity.about.AboutNewActivity;
import com.sf.business.module.personalSetting.depositManagement.DepositManagementActivity;
import com.sf.business.module.personalSetting.waybillSettings.WaybillSettingActivity;
import com.sf.business.web.WebActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SettingsFormBinding;

/**
 * 描    述：个人设置界面
 */
public class PersonalSettingActivity extends BaseMvpActivity<PersonalSettingPresenter> implements PersonalSettingView {
        /**
         * Set in onCreate before any listener or presenter callback can use it.
         */
        private SettingsFormBinding binding;
        /**
         * One Intent object serves every navigating row; each click retargets it with setClass
         * before starting the next screen.
         */
        private Intent intent;

        @Override
        protected @NonNull
        PersonalSettingPresenter createPresenter() {
                return new PersonalSettingPresenterImpl();
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_setting);
                binding.tabBar.setLeftClickListener(v -> finish());
                intent = new Intent();
                binding.secondItem.setViewClickListener(v -> {
                        intent.setClass(PersonalSettingActivity.this, AccountSecurityActivity.class);
                        startActivity(intent);
                });
                binding.sixthItem.setViewClickListener(v -> {
                        intent.setClass(PersonalSettingActivity.this, WaybillSettingActivity.class);
                        startActivity(intent);
                });
                // Row number 1 selects the monthly-card-pay setting in the model; checking sends 1
                // to the server, unchecking sends 2.
                binding.firstCheckItem.setCheckedChangeListener(isChecked -> {
                        presenter.updateSetting(isChecked, 1);
                });
                // Any row number other than 1 selects the signed-bill-return setting in the model.
                binding.secondCheckItem.setCheckedChangeListener(isChecked -> {
                        presenter.updateSetting(isChecked, 2);
                });
                binding.thirdItem.setViewClickListener(v -> {
                        intent.setClass(PersonalSettingActivity.this, DepositManagementActivity.class);
                        startActivity(intent);
                });
                binding.fourthItem.setViewClickListener(v -> {
                        intent.setClass(PersonalSettingActivity.this, WebActivity.class);
                        // Both web rows use the "intoData" key; this one passes clause 3 and the
                        // fifth row passes clause 1.
                        intent.putExtra("intoData", WebLoadData.getClause(3));
                        startActivity(intent);
                });
                binding.fifthItem.setViewClickListener(v -> {
                        intent.setClass(PersonalSettingActivity.this, WebActivity.class);
                        intent.putExtra("intoData", WebLoadData.getClause(1));
                        startActivity(intent);
                });
                binding.firstItem.setViewClickListener(v -> {
                        intent.setClass(PersonalSettingActivity.this, AboutNewActivity.class);
                        startActivity(intent);
                });
                binding.confirmButton.setOnClickListener(v -> {
                        presenter.logout();
                });
                // Starts the asynchronous fetch. showSettings receives the result once the request
                // succeeds, and nothing is shown if it fails.
                presenter.loadSettings();
        }

        /**
         * 显示网点数据
         */
        @Override
        public void showSettings(NetWorkIdBean netWorkboj) {
                String id = netWorkboj.id;
                String orderedMeans = netWorkboj.orderedMeans;
                int showMonthCardPay = netWorkboj.showMonthCardPay;
                // A showMonthCardPay of 1 turns the first switch on; any other value turns it off.
                if (netWorkboj != null && showMonthCardPay == 1) {
                        binding.firstCheckItem.setChecked(true);
                } else {
                        binding.firstCheckItem.setChecked(false);
                }
                // showSignBillReturn is compared as the string "1", unlike the int field above.
                // Any other value, including null, leaves the second switch off.
                if (netWorkboj != null && "1".equals(netWorkboj.showSignBillReturn)) {
                        binding.secondCheckItem.setChecked(true);
                } else {
                        binding.secondCheckItem.setChecked(false);
                }
        }
}
