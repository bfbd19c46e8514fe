/*
 * Shows three label sizes and returns the one the user picks to the screen that opened it. Row
 * clicks pass indexes 1 to 3 to presenter.selectSize, and the presenter calls setSelectedSize to
 * mark exactly one row. Confirm has the presenter build the result Intent and finish. initTemplate
 * runs last, after binding exists, and sets the image style and the preselected size from the
 * launching Intent.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.printTemplate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityPrintTemplateBinding;

public class PrintTemplateActivity extends BaseMvpActivity<PrintTemplatePresenter> implements PrintTemplateView {
    ActivityPrintTemplateBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_print_template);
        binding.tabBarView.setLeftClickListener(view -> finish());
        // The mapping 1 = 40*30, 2 = 50*30, 3 = 60*40 must match initTemplate and confirmSize in
        // the presenter.
        binding.itemSize4030.setOnClickListener(view -> presenter.selectSize(1));
        binding.itemSize5030.setOnClickListener(view -> presenter.selectSize(2));
        binding.itemSize6040.setOnClickListener(view -> presenter.selectSize(3));
        binding.btnConfirm.setOnClickListener(view -> presenter.confirmSize());

        presenter.initTemplate(getIntent());
    }

    @Override
    public void showPrintSizeImages(int printType) {
        // printType 1 is also the default when the caller sends no intoType. The pickup-code
        // screen sends 2, so it gets the plain images.
        if (printType == 1) {
            binding.ivPrint4030.setImageResource(R.mipmap.ic_print_4030_1);
            binding.ivPrint5030.setImageResource(R.mipmap.ic_print_5030_1);
            binding.ivPrint6040.setImageResource(R.mipmap.ic_print_6040_1);
        } else {
            binding.ivPrint4030.setImageResource(R.mipmap.ic_print_4030);
            binding.ivPrint5030.setImageResource(R.mipmap.ic_print_5030);
            binding.ivPrint6040.setImageResource(R.mipmap.ic_print_6040);
        }
    }

    @NonNull
    @Override
    protected PrintTemplatePresenter createPresenter() {
        return new PrintTemplatePresenterImpl();
    }

    @Override
    public void setSelectedSize(int selectedSize) {
        // Values outside 1 to 3 leave the current row selection unchanged.
        switch (selectedSize) {
            case 1:
                binding.itemSize4030.setSelected(true);
                binding.itemSize5030.setSelected(false);
                binding.itemSize6040.setSelected(false);
                break;
            case 2:
                binding.itemSize4030.setSelected(false);
                binding.itemSize5030.setSelected(true);
                binding.itemSize6040.setSelected(false);
                break;
            case 3:
                binding.itemSize4030.setSelected(false);
                binding.itemSize5030.setSelected(false);
                binding.itemSize6040.setSelected(true);
                break;
        }
    }
}
