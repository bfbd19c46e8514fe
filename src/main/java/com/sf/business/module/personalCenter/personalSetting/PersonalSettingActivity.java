/*
 * Settings screen. It has navigation rows to sub-pages and clause web pages, two setting switches,
 * a push switch and a logout button. initView wires every row to a listener and then passes the
 * launching intent to presenter.initData. The presenter fills the switches through showSettings
 * and showNameAndChecked. Switch changes go back to the presenter as updateSetting or
 * setPushEnabled calls.
 */
package com.sf.business.module.personalCenter.personalSetting;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.personalCenter.personalSetting.accountSecurity.AccountSecurityActivity;
import com.sf.business.module.personalCenter.personalSetting.accountSecurity.about.AboutNewActivity;
import com.sf.business.module.personalCenter.personalSetting.depositManagement.DepositManagementActivity;
import com.sf.business.module.personalCenter.personalSetting.waybillSettings.WaybillSettingActivity;
import com.sf.business.module.personalSetting.PersonalSettingPresenter;
import com.sf.business.module.personalSetting.PersonalSettingPresenterImpl;
import com.sf.business.module.personalSetting.PersonalSettingView;
import com.sf.business.web.WebActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityPersonalSettingBinding;

public class PersonalSettingActivity extends BaseMvpActivity<PersonalSettingPresenter> implements PersonalSettingView {

    private ActivityPersonalSettingBinding binding;

    /**
     * One intent is reused for every navigation. setClass swaps the target, but the "intoData"
     * extra from a clause row stays on it for later launches until another clause row overwrites
     * it.
     */
    private Intent intent;


    private void initView() {
        binding.titleView.setLeftClickListener(v -> {
            finish();
        });
        intent = new Intent();
        binding.itemAccountSecurity.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, AccountSecurityActivity.class);
            startActivity(intent);
        });
        binding.itemWaybillSetting.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, WaybillSettingActivity.class);
            startActivity(intent);
        });
        // The numeric code tells the presenter which setting changed: 1 for this switch and 2 for
        // the sign-bill-return switch.
        binding.itemMonthCardPay.setCheckedChangeListener(checked -> presenter.updateSetting(checked, 1));

        binding.itemSignBillReturn.setCheckedChangeListener(checked -> presenter.updateSetting(checked, 2));

        binding.itemDepositManagement.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, DepositManagementActivity.class);
            startActivity(intent);
        });
        binding.itemClause3.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, WebActivity.class);
            // Each clause row passes WebLoadData's entry for its number, 3, 1 or 6, to the web
            // screen.
            intent.putExtra("intoData", WebLoadData.getClause(3));
            startActivity(intent);
        });
        binding.itemClause1.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, WebActivity.class);
            intent.putExtra("intoData", WebLoadData.getClause(1));
            startActivity(intent);
        });
        binding.itemClause6.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, WebActivity.class);
            intent.putExtra("intoData", WebLoadData.getClause(6));
            startActivity(intent);
        });
        // The about row's title is built at runtime from the app name string.
        binding.itemAbout.setName("关于" + getString(R.string.app_name));
        binding.itemAbout.setViewClickListener(v -> {
            intent.setClass(PersonalSettingActivity.this, AboutNewActivity.class);
            startActivity(intent);
        });
        binding.layoutLogout.tvConfirm.setText("退出登录");
        binding.layoutLogout.tvConfirm.setOnClickListener(view -> {
            presenter.logout();
        });
        // The value is inverted, so a checked switch calls setPushEnabled(false).
        binding.itemPush.setCheckedChangeListener(checked -> presenter.setPushEnabled(!checked));
        // Runs last, after all listeners are attached.
        presenter.initData(getIntent());
    }


    @Override
    public void showNameAndChecked(String name, boolean checked) {
        // The push row's label and state both come from the presenter.
        binding.itemPush.setName(name);
        binding.itemPush.setChecked(checked);
    }

    @Override
    protected PersonalSettingPresenter createPresenter() {
        return new PersonalSettingPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_setting);
        initView();
    }

    @Override
    public void showSettings(NetWorkIdBean bean) {
        // A null bean unchecks both switches. Month-card pay is on only for the int 1.
        if (bean != null && bean.showMonthCardPay == 1) {
            binding.itemMonthCardPay.setChecked(true);
        } else {
            binding.itemMonthCardPay.setChecked(false);
        }
        // This field is compared as the string "1", so a null value counts as off.
        if (bean != null && "1".equals(bean.showSignBillReturn)) {
            binding.itemSignBillReturn.setChecked(true);
        } else {
            binding.itemSignBillReturn.setChecked(false);
        }
    }
}
