/*
 * Sign-up screen that shows an agreement notice above four input fields. A confirm click hands the
 * field texts to the presenter, which validates them and submits them through the model.
 */
package com.sf.business.module.personalCenter.commission.signUp;

import app.util.ViewUtils;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.FormSettingsBinding;

public class SignUpActivity extends BaseMvpActivity<SignUpPresenter> implements SignUpView, View.OnClickListener {
    private FormSettingsBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView runs, because initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        initView();
    }


    private void initView() {
        // Left tab click listener
        binding.tabBarView.setLeftClickListener(view -> finish());

        // Display agreement text
        binding.textTitle.setText(Html.fromHtml("尊敬的用户：<br/>"
                + "您好，欢迎成为驿收发合作伙伴，为保障您的权益，为您购置保险以及发佣，"
                + "我们将通过第三方签约平台与您签订人力资源服务合同，"
                + "点击 " + ViewUtils.wrapFontColor("【确定】", R.color.auto_orange_F5AA00) + "将会跳转至签约页面。"));

        binding.button.setOnClickListener(this);
        presenter.handleIntent(getIntent());
    }

    @NonNull
    @Override
    protected SignUpPresenter createPresenter() {
        return new SignUpPresenterImpl();
    }


    @Override
    public void onClick(View view) {
        // Fields are passed by position: itemThird is the user name, itemFourth the phone,
        // itemSecond the ID card number and itemFirst the address, in the order of submit's
        // parameters.
        if(view.getId() == R.id.btnConfirm){
            presenter.submit(binding.itemThird.getText(), binding.itemFourth.getText(), binding.itemSecond.getText(), binding.itemFirst.getText());
        }
    }

}
