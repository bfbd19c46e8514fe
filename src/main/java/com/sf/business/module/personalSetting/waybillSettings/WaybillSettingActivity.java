/*
 * Lets a site pick one of three order-taking means and save it. On create it wires the three check
 * views to presenter.changeMeans with codes 1, 2 and 3, then loads the stored setting.
 * showSettings maps a stored code of "1" to "3" to showSelectedMeans, which ticks one box and
 * records the code in selectedMeans. The submit tap sends that code as text to the presenter,
 * which saves it and then closes the page.
 */
package com.sf.business.module.personalSetting.waybillSettings;

import app.common.LogUtils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CheckSubmitBaseBinding;

/**
 * @desc 运单设置
 */
public class WaybillSettingActivity extends BaseMvpActivity<WaybillSettingPresenter> implements WaybillSettingView {

    private CheckSubmitBaseBinding binding;

    /**
     * Code of the ticked means, 1 to 3; it stays 0 until a setting loads or the user picks one,
     * and 0 is what submit sends before then.
     */
    private int selectedMeans;

    @NonNull
    @Override
    protected WaybillSettingPresenter createPresenter() {
        return new WaybillSettingPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_waybill_settings);

        // 顶部标题栏左侧按钮点击事件
        binding.tabBar.setLeftClickListener(v -> finish());

        // 接单方式选择监听
        binding.checkSecond.setCheckedChangeListener(c -> presenter.changeMeans(1));
        binding.checkFirst.setCheckedChangeListener(c -> presenter.changeMeans(2));
        binding.checkThird.setCheckedChangeListener(c -> presenter.changeMeans(3));

        // 保存+提交按钮点击事件
        binding.submitButton.setOnClickListener(v -> presenter.saveSettings(String.valueOf(selectedMeans)));

        // 初始化网点接单方式
        presenter.loadSettings();
    }

    @Override
    public void showSettings(NetWorkIdBean settings) {
        LogUtils.error(settings.orderedMeans);
        String id = settings.id;
        if (settings != null) {
            // Any value other than "1", "2" or "3" leaves the boxes and selectedMeans as they
            // were.
            if ("1".equals(settings.orderedMeans)) {
                showSelectedMeans(1);
            } else if ("2".equals(settings.orderedMeans)) {
                showSelectedMeans(2);
            } else if ("3".equals(settings.orderedMeans)) {
                showSelectedMeans(3);
            }
        }
    }

    @Override
    public void showSelectedMeans(int means) {
        selectedMeans = means;
        // Codes outside 1 to 3 still set selectedMeans but tick no box.
        switch (means) {
            case 1:
                binding.checkSecond.setChecked(true);
                binding.checkFirst.setChecked(false);
                binding.checkThird.setChecked(false);
                break;
            case 2:
                binding.checkSecond.setChecked(false);
                binding.checkFirst.setChecked(true);
                binding.checkThird.setChecked(false);
                break;
            case 3:
                binding.checkSecond.setChecked(false);
                binding.checkFirst.setChecked(false);
                binding.checkThird.setChecked(true);
                break;
        }
    }

    @Override
    public void closePage() {
        finish();
    }
}
