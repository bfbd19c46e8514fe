/*
 * Shows one SMS template with editable address, phone and time values. Each edit goes to the
 * presenter, which answers with a recomputed preview. The default-template switch asks the
 * presenter to confirm a change, and the button saves the three values. Loading starts from
 * presenter.init and comes back through showTemplate; a successful save or default change ends
 * with finishWithResult.
 */
package com.sf.business.module.notice.templateDetails;

import app.util.ViewUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SmsTemplateContent;
import com.sf.api.bean.userSystem.SmsTemplateRefreshContent;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CheckItemEditBaseBinding;

public class SmsTemplateDetailsActivity extends BaseMvpActivity<SmsTemplateDetailsPresenter> implements SmsTemplateDetailsView, View.OnClickListener {
    private CheckItemEditBaseBinding viewBinding;

    private void initView() {
        viewBinding.titleBar.setLeftClickListener(v -> finish());
        // Passes the switch state read back from the binding, not the listener argument. The
        // presenter picks which confirmation to show from it.
        viewBinding.defaultSwitch.setCheckedChangeListener(isChecked -> presenter.confirmDefaultTemplateChange(viewBinding.defaultSwitch.isChecked()));
        viewBinding.btnSendAgain.setOnClickListener(this);

        // Every field's watcher sends all three current values, so the preview always reflects the
        // full set whichever field changed.
        viewBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.previewContent(viewBinding.etAddress.getText().toString(), viewBinding.etPhone.getText().toString(), viewBinding.etOuttime.getText().toString());
            }
        });

        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.previewContent(viewBinding.etAddress.getText().toString(), viewBinding.etPhone.getText().toString(), viewBinding.etOuttime.getText().toString());
            }
        });

        viewBinding.etOuttime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.previewContent(viewBinding.etAddress.getText().toString(), viewBinding.etPhone.getText().toString(), viewBinding.etOuttime.getText().toString());
            }
        });

        // Called after the watchers are attached, so filling the fields from the loaded template
        // triggers previews.
        presenter.init(getIntent());
    }

    @Override
    public void setDefaultChecked(Boolean checked) {
        viewBinding.defaultSwitch.setChecked(checked);
    }

    @Override
    public void showTemplate(SmsTemplateContent content) {
        // The time row is shown only when the template contains the time placeholder.
        if (content.getHasTime()) {
            viewBinding.llOuttime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llOuttime.setVisibility(View.GONE);
        }
        viewBinding.tvContent.setText(ViewUtils.toColoredHtml(content.getContent()));
        viewBinding.tvLength.setText(String.valueOf(content.getLength()));
        viewBinding.tvSmsNum.setText(String.valueOf(content.getSmsNum()));

        // Each setText fires that field's watcher. The preview is therefore recomputed from the
        // presenter's stored raw template right after the template is shown.
        viewBinding.etAddress.setText(content.getAddress());
        viewBinding.etPhone.setText(content.getPhone());
        viewBinding.etOuttime.setText(content.getOuttime());
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK tells the launching screen that the save or default change succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected SmsTemplateDetailsPresenter createPresenter() {
        return new SmsTemplateDetailsPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSendAgain) {
            // Sends whatever the fields hold, empty strings included.
            presenter.saveTemplate(viewBinding.etAddress.getText().toString(), viewBinding.etPhone.getText().toString(), viewBinding.etOuttime.getText().toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding
                = DataBindingUtil.setContentView(SmsTemplateDetailsActivity.this, R.layout.activity_sms_template_details);
        initView();
    }

    @Override
    public void showPreview(SmsTemplateRefreshContent content) {
        // Updates the same three views as showTemplate but leaves the edit fields alone; rewriting
        // them would fire the watchers again.
        viewBinding.tvContent.setText(ViewUtils.toColoredHtml(content.getStr()));
        viewBinding.tvLength.setText(String.valueOf(content.getLength()));
        viewBinding.tvSmsNum.setText(String.valueOf(content.getSmsNum()));
    }
}
