/*
 * Screen for building a shelf barcode from a shelf number and a shelf layer. Text changes go to
 * the presenter, which enables the button once either field has text. The button's label decides
 * what a click does, first to generate and save the rule, then to print it; the presenter reports
 * back through showBarcode and setPrintButton.
 */
package com.sf.business.module.setting.shelfNum;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.utils.view.EditTextWatcher;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.FormBinding2;

public class AddedShelfNumActivity extends BaseMvpActivity<AddedShelfNumPresenter> implements AddedShelfNumView {
    private FormBinding2 binding;

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> finish());
        binding.includedToolbar.tvConfirm.setText("生成条形码");
        binding.includedToolbar.tvConfirm.setBackgroundResource(R.drawable.bg_orange_or_gray_selector);
        // The current label is sent so the presenter can tell a generate click from a print click.
        binding.includedToolbar.tvConfirm.setOnClickListener(v -> presenter.onButtonClick(binding.includedToolbar.tvConfirm.getText().toString().trim()));

        binding.inputFirst.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The first field is the shelf layer; trimmed text is sent on every change.
                presenter.onInputChanged("货架层", s.toString().trim());
            }
        });
        binding.inputSecond.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The second field is the shelf number.
                presenter.onInputChanged("货架号", s.toString().trim());
            }
        });
        presenter.init(getIntent());
    }

    @Override
    public void showBarcode(boolean succeed, String describe, Bitmap bitmap) {
        // On failure the image is cleared and the barcode area hidden, but the description text is
        // still set.
        if (succeed) {
            binding.titleText.setText(describe);
            binding.imageIcon.setImageBitmap(bitmap);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setText(describe);
            binding.imageIcon.setImageBitmap(null);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPrintButton(boolean enabled, String name) {
        binding.includedToolbar.tvConfirm.setEnabled(enabled);
        // The selected state drives the selector background, so an enabled button and its color
        // change together.
        binding.includedToolbar.tvConfirm.setSelected(enabled);
        binding.includedToolbar.tvConfirm.setText(name);
    }

    /****基本信息****/
    @NonNull
    @Override
    protected AddedShelfNumPresenter createPresenter() {
        return new AddedShelfNumPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_added_shelf_num);
        initView();
    }
}
