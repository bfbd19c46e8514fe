/*
 * Shows the pickup-code print settings screen, which has an auto-print toggle, a template item, a
 * printer item, and confirm and cancel buttons. Each click is forwarded to the presenter together
 * with the texts currently shown. The presenter writes values back through the view setters below.
 * loadData is called last in onCreate, once the binding and all listeners exist, so the stored
 * config and the server's toggle state can be written into the views.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.home.workbench.pickupCodePrinting.m.PrintInfo;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonPanelBinding;

/**
 * 打印模板设置
 */
public class PrintTemplateSettingActivity extends BaseMvpActivity<PrintTemplateSettingPresenter> implements PrintTemplateSettingView {
    /**
     * Set once in onCreate; every view callback below dereferences it, so they all assume onCreate
     * has already run.
     */
    ButtonPanelBinding binding;

    @NonNull
    @Override
    protected PrintTemplateSettingPresenter createPresenter() {
        return new PrintTemplateSettingPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_code_printing_setting);
        binding.tabBar.setLeftClickListener(v -> finish());
        binding.iconView.setOnClickListener(v -> {
            // The toggle flips before validation, so validate receives the new state and may
            // switch it back off when a choice is still missing.
            binding.iconView.setSelected(!binding.iconView.isSelected());
            presenter.validate(binding.iconView.isSelected(), binding.itemFirst.getText(), binding.itemSecond.getText());
        });
        binding.itemFirst.setViewClickListener(v -> {
            // Picker type 1 is the template list; the presenter treats any other type as the
            // printer picker.
            presenter.openPicker(1, binding.itemFirst.getText());
        });
        binding.itemSecond.setViewClickListener(v -> {
            presenter.openPicker(2, binding.itemFirst.getText());
        });
        binding.confirmButton.setOnClickListener(v -> {
            // The presenter saves the toggle on the server first and only closes the screen once
            // the follow-up steps succeed.
            presenter.submit(binding.iconView.isSelected(), binding.itemFirst.getText(), binding.itemSecond.getText());
        });
        binding.cancelButton.setOnClickListener(v -> finish());
        presenter.loadData();
    }

    @Override
    public void setAutoPrint(boolean isSelected) {
        binding.iconView.setSelected(isSelected);
    }

    @Override
    public void setDeviceName(String name) {
        binding.itemSecond.setText(name);
    }

    @Override
    public void setTemplateName(String name) {
        binding.itemFirst.setText(name);
    }

    @Override
    public void showPrintData(PrintInfo printConfig) {
        // The stored printSize goes into the template item and deviceModel into the printer item.
        binding.iconView.setSelected(printConfig.automaticPrinting);
        binding.itemSecond.setText(printConfig.deviceModel);
        binding.itemFirst.setText(printConfig.printSize);
    }

}
