/*
 * Lets the user pick one of three ordered means for waybills and reload the saved settings. Each
 * radio, and each setting that comes back, goes into presenter.changeMeans with a number from 1 to
 * 3. showSelectedMeans is the only code here that sets the radios' checked states. onCreate wires
 * the radios and the network-id row, then loads the settings once.
 */
package com.sf.business.module.personalCenter.personalSetting.waybillSettings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.personalSetting.waybillSettings.WaybillSettingPresenter;
import com.sf.business.module.personalSetting.waybillSettings.WaybillSettingPresenterImpl;
import com.sf.business.module.personalSetting.waybillSettings.WaybillSettingView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityWaybillSettingsBinding;

/**
 * 运单设置界面
 */
public class WaybillSettingActivity extends BaseMvpActivity<WaybillSettingPresenter> implements WaybillSettingView {
    private ActivityWaybillSettingsBinding binding;

    @Override
    protected WaybillSettingPresenter createPresenter() {
        return new WaybillSettingPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waybill_settings);
        binding.titleBar.setLeftClickListener(view -> finish());

        // The checked value passed in is ignored, so the presenter hears this radio's number on
        // every change the radio reports, checked or not.
        binding.firstMeansRadio.setCheckedChangeListener(aBoolean -> {
            presenter.changeMeans(1);
        });
        binding.secondMeansRadio.setCheckedChangeListener(aBoolean -> {
            presenter.changeMeans(2);
        });
        binding.thirdMeansRadio.setCheckedChangeListener(aBoolean -> {
            presenter.changeMeans(3);
        });

        // Tapping the network-id row makes the presenter reload. Its result arrives through
        // showSettings.
        binding.networkIdLayout.setOnClickListener(view -> {
            presenter.loadSettings();
        });
        presenter.loadSettings();
    }

    @Override
    public void showSelectedMeans(int type) {
        // Checks exactly the radio matching type and unchecks the other two. Any type other than
        // 1, 2 or 3 leaves all three as they were.
        switch (type) {
            case 1:
                binding.firstMeansRadio.setChecked(true);
                binding.secondMeansRadio.setChecked(false);
                binding.thirdMeansRadio.setChecked(false);
                break;
            case 2:
                binding.firstMeansRadio.setChecked(false);
                binding.secondMeansRadio.setChecked(true);
                binding.thirdMeansRadio.setChecked(false);
                break;
            case 3:
                binding.firstMeansRadio.setChecked(false);
                binding.secondMeansRadio.setChecked(false);
                binding.thirdMeansRadio.setChecked(true);
                break;
        }
    }

    @Override
    public void showSettings(NetWorkIdBean bean) {
        // A null bean, or an orderedMeans other than "1", "2" or "3", changes nothing. A known
        // value goes through changeMeans, the same path a tap takes, instead of setting a radio
        // directly.
        if (bean == null) {
            return;
        }
        if ("1".equals(bean.orderedMeans)) {
            presenter.changeMeans(1);
        } else if ("2".equals(bean.orderedMeans)) {
            presenter.changeMeans(2);
        } else if ("3".equals(bean.orderedMeans)) {
            presenter.changeMeans(3);
        }
    }

    @Override
    public void closePage() {
        finish();
    }
}
