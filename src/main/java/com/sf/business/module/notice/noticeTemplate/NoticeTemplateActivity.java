/*
 * Shows four notice templates loaded by the presenter and opens the template editor for whichever
 * one is tapped. onCreate binds the layout and calls initView, which wires the clicks and asks the
 * presenter to load. The presenter then calls showSettings, which stores the bean and fills the
 * four texts. onClick reads the stored bean to pick a type code and SMS code, then starts
 * SmsTemplateSettingActivity with request code 105. The presenter reloads when it gets that
 * request code with RESULT_OK.
 */
package com.sf.business.module.notice.noticeTemplate;

import app.util.ViewUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SmsSettingsBean;
import com.sf.business.module.notice.templateSet.SmsTemplateSettingActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SendLayoutHintBindingBase;

public class NoticeTemplateActivity extends BaseMvpActivity<NoticeTemplatePresenter> implements NoticeTemplateView, View.OnClickListener {

    private SendLayoutHintBindingBase binding;
    /**
     * Starts as an empty bean so onClick has an object to read before the first load finishes;
     * only showSettings replaces it, and only with a non-null result.
     */
    private SmsSettingsBean smsSettings = new SmsSettingsBean();

    private void initView() {
        // Load is requested last, after every listener is attached.
        binding.titleBar.setLeftClickListener(v -> finish());
        binding.warehouseSmsHint.setOnClickListener(this);
        binding.warehouseVoiceHint.setOnClickListener(this);
        binding.reminderSmsHint.setOnClickListener(this);
        binding.reminderVoiceHint.setOnClickListener(this);
        presenter.loadSettings(getIntent());
    }

    @Override
    public void showSettings(SmsSettingsBean smsSettings) {
        // A null result leaves the previous bean and texts unchanged.
        if(smsSettings!=null) {
            this.smsSettings = smsSettings;
            // Config numbers pair with views: 10 warehouse SMS, 30 warehouse voice, 20 reminder
            // SMS, 40 reminder voice; onClick uses the same pairing.
            binding.warehouseSmsHint.setText(ViewUtils.toColoredHtml(smsSettings.getConfig10().getSmsContent()));
            binding.warehouseVoiceHint.setText(ViewUtils.toColoredHtml(smsSettings.getConfig30().getSmsContent()));
            binding.reminderSmsHint.setText(ViewUtils.toColoredHtml(smsSettings.getConfig20().getSmsContent()));
            binding.reminderVoiceHint.setText(ViewUtils.toColoredHtml(smsSettings.getConfig40().getSmsContent()));
        }
    }

    @NonNull
    @Override
    protected NoticeTemplatePresenter createPresenter() {
        return new NoticeTemplatePresenterImpl();
    }

    @Override
    public void onClick(View view) {
        // Defaults (10, empty data) apply if the view id matches none of the four; for example
        // tapping tvReminderSmsHint sends intoType 20 with config20's SMS code.
        int intoType = 10;
        String intoData = "";
        if (view.getId() == R.id.tvWarehouseSmsHint) {
            intoType = 10;
            intoData = smsSettings.getConfig10().getSmsCode();
        }else if (view.getId() == R.id.tvWarehouseVoiceHint) {
            intoType = 30;
            intoData = smsSettings.getConfig30().getSmsCode();
        } else if (view.getId() == R.id.tvReminderSmsHint) {
            intoType = 20;
            intoData = smsSettings.getConfig20().getSmsCode();
        } else if (view.getId() == R.id.tvReminderVoiceHint) {
            intoType = 40;
            intoData = smsSettings.getConfig40().getSmsCode();
        }
        Intent intent = new Intent();
        intent.setClass(this, SmsTemplateSettingActivity.class);
        intent.putExtra("intoType", intoType);
        intent.putExtra("intoData", intoData);
        // 105 is the request code NoticeTemplatePresenterImpl checks before reloading the
        // settings.
        startActivityForResult(intent, 105);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView, which dereferences it immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_template);
        initView();
    }
}
