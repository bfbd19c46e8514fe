/*
 * Collects the old password, the new password and its confirmation, and passes all three untrimmed
 * to the presenter's submitChange when submit is tapped. All three fields share the same kind of
 * watcher, which calls checkInputsFilled on every edit so that submit becomes enabled once all
 * three hold text. This screen does not compare the two new entries itself; submitChange receives
 * them exactly as typed.
 */
package com.sf.business.module.personalCenter.personalSetting.accountSecurity.modifyPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.sf.business.module.personalSetting.accountSecurity.modifyPassword.ModifyPasswordPresenter;
import com.sf.business.module.personalSetting.accountSecurity.modifyPassword.ModifyPasswordPresenterImpl;
import com.sf.business.module.personalSetting.accountSecurity.modifyPassword.ModifyPasswordView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityModifyPasswordBinding;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseMvpActivity<ModifyPasswordPresenter> implements ModifyPasswordView {
    private ActivityModifyPasswordBinding binding;
    
    @Override
    protected ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenterImpl();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        binding.titleView.setLeftClickListener(v -> finish());
        binding.submitButton.setOnClickListener(v -> {
            // The argument order is old, new, confirm. Changing the order of the fields here would
            // pass each value to submitChange in the wrong position.
            presenter.submitChange(binding.oldPasswordEdit.getText().toString(), binding.newPasswordEdit.getText().toString(), binding.confirmPasswordEdit.getText().toString());
        });
        binding.oldPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All three watchers call the same check, so typing in any one field re-evaluates
                // all three together.
                checkInputsFilled();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputsFilled();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputsFilled();
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    
    /**
     * 通过 判断输入框是否为空 来确定 提交按钮 是否可点击
     */
    public void checkInputsFilled() {
        // TextUtils.isEmpty does not trim, so a field holding a single space counts as filled. For
        // example, " ", "a" and "a" sets allFilled to true.
        boolean allFilled = !TextUtils.isEmpty(binding.oldPasswordEdit.getText())
                && !TextUtils.isEmpty(binding.newPasswordEdit.getText())
                && !TextUtils.isEmpty(binding.confirmPasswordEdit.getText());
        
        if (allFilled) {
            binding.submitButton.setEnabled(true);
        }
    }
}
