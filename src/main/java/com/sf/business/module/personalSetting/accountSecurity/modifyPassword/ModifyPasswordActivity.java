/*
 * Shows a password-change form with three text fields and a confirm button, and hands the three
 * strings to the presenter when confirm is pressed. Each field's text watcher re-runs
 * refreshButtonState, so the button is enabled only while all three fields hold text. The tab
 * bar's left button closes the screen.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonEditBaseBinding;

public class ModifyPasswordActivity extends BaseMvpActivity<ModifyPasswordPresenter> implements ModifyPasswordView {

    /**
     * Set in onCreate by setContentView; the click handler, the watchers and refreshButtonState
     * all read it, so none of them may run before that call.
     */
    private ButtonEditBaseBinding binding;

    @Override
    protected @NonNull
    ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        binding.tabBar.setLeftClickListener(view -> finish());

        binding.confirmButton.setOnClickListener(view -> {
            // The argument order is thirdEdit as old, secondEdit as newPW and firstEdit as cf,
            // which is the reverse of the field names on the binding.
            presenter.submitChange(binding.thirdEdit.getText().toString(),
                    binding.secondEdit.getText().toString(), binding.firstEdit.getText().toString());
        });
        binding.thirdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit in any of the three fields, so the button state follows the
                // text without a separate submit-time check.
                refreshButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Example: with "a", "b" and "" the button is disabled; typing in the empty field enables it,
     * and clearing any field disables it again. The state is set only on text changes, so before
     * the first edit it comes from the layout.
     */
    public void refreshButtonState() {
        if (!TextUtils.isEmpty(binding.thirdEdit.getText()) &&
                !TextUtils.isEmpty(binding.secondEdit.getText()) &&
                !TextUtils.isEmpty(binding.firstEdit.getText())) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(false);
        }
    }
}
