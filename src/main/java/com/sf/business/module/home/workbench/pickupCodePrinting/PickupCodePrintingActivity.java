/*
 * Runs the pickup-code label printing form, where the user picks a label size, a printer and
 * template settings in child screens and types a fixed value, a start value and a count. Each
 * child screen is started for a result with its own request code (100 printer, 101 size, 102
 * template settings). The presenter's handleActivityResult maps those codes back to showDevice,
 * showTemplateName or showPrintInfo, which fill the form rows. On creation the presenter's
 * loadPrintData fills saved settings or the automatic-printing flag. Submit hands the shown row
 * texts and the trimmed inputs to presenter.submitPrint, which checks them.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.business.module.home.workbench.pickupCodePrinting.m.PrintInfo;
import com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate.PrintTemplateActivity;
import com.sf.business.module.home.workbench.pickupCodePrinting.setting.PrintTemplateSettingActivity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractEditFormBinding;

public class PickupCodePrintingActivity extends BaseMvpActivity<PickupCodePrintingPresenter> implements PickupCodePrintingView {
    AbstractEditFormBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_code_printing);

        binding.tabBarView.setLeftClickListener(view -> finish());
        binding.ivIcon.setOnClickListener(view -> {

        });
        binding.itemThird.setViewClickListener(v -> {
            Intent intent = new Intent(this, PrintTemplateActivity.class);
            // intoType 2 makes the size picker use its plain image set, because
            // showPrintSizeImages uses the "_1" images only for 1. intoData is the current size
            // text, such as "40*30", which preselects the matching row there.
            intent.putExtra("intoType", 2);
            intent.putExtra("intoData", binding.itemThird.getText());
            startActivityForResult(intent, 101);
        });
        binding.itemFourth.setViewClickListener(v -> {
            Intent intent = new Intent(this, PrintSettingActivity.class);
            // Passes this screen's class name to the printer settings screen; the chosen device
            // comes back under "intoData" with request code 100.
            intent.putExtra("intoData2", PickupCodePrintingActivity.class.getName());
            startActivityForResult(intent, 100);
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // Argument order must match submitPrint(printerText, printTemplate, fixedValue,
            // beginValue, printNum): itemFourth holds the printer, itemThird the size, etThird the
            // fixed value, etFirst the start value and etSecond the count.
            presenter.submitPrint(
                    binding.itemFourth.getText(),
                    binding.itemThird.getText(),
                    binding.etThird.getText().toString().trim(),
                    binding.etFirst.getText().toString().trim(),
                    binding.etSecond.getText().toString().trim()
            );
        });
        binding.tvTotal.setOnClickListener(view -> {
            Intent intent = new Intent(this, PrintTemplateSettingActivity.class);
            intent.putExtra("intoData2", PickupCodePrintingActivity.class.getName());
            startActivityForResult(intent, 102);
        });
        // Called after binding is set, because the presenter may call showPrintInfo or
        // setAutomaticPrinting right away, and both write to binding.
        presenter.loadPrintData();
    }

    @Override
    public void setAutomaticPrinting(boolean automaticPrinting) {
        binding.ivIcon.setSelected(automaticPrinting);
    }

    @NonNull
    @Override
    protected PickupCodePrintingPresenter createPresenter() {
        return new PickupCodePrintingPresenterImpl();
    }

    @Override
    public void showDevice(PrintDeviceInfo printDevice) {
        // The row shows only the model text. The full device object stays in the presenter, and
        // submitPrint needs that object as well as this text.
        binding.itemFourth.setText(printDevice.model);
    }

    @Override
    public void showPrintInfo(PrintInfo printInfo) {
        binding.itemSecond.setText(printInfo.deviceModel);
        binding.itemFirst.setText(printInfo.printSize);
        binding.ivIcon.setSelected(printInfo.automaticPrinting);
    }

    @Override
    public void showTemplateName(String data) {
        binding.itemThird.setText(data);
    }
}
