/*
 * Shows a static layout whose only behaviour is a title-bar back button that closes the screen.
 * The presenter is an anonymous BasePresenter whose createModel returns null.
 */
package com.sf.business.module.notice.close;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivitySmsCloseBinding;

public class SmsCloseActivity extends BaseMvpActivity<BasePresenter> implements BaseView {
    private ActivitySmsCloseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_close);
        binding.titleView.setLeftClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            protected BaseExecutor createModel() {
                return null;
            }
        };
    }
}
