/*
 * Shows the SMS templates for one notice type in a vertical list and preselects the template whose
 * code came in with the launching intent. onCreate binds the layout, and initView sets the title
 * from the intoType extra and hands the intent to the presenter. The presenter loads the templates
 * and calls back showTemplates. When request 106 returns RESULT_OK, this screen passes RESULT_OK
 * to its own caller and closes.
 */
package com.sf.business.module.notice.templateSet;

import app.ui.adapter.SmsTemplateAdapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListTabBaseBinding;

import java.util.List;

public class SmsTemplateSettingActivity extends BaseMvpActivity<SmsTemplateSettingPresenter> implements SmsTemplateSettingView {

    private ListTabBaseBinding binding;

    private SmsTemplateAdapter adapter;

    private int intoType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_template_setting);
        initView();
    }

    @NonNull
    @Override
    protected SmsTemplateSettingPresenter createPresenter() {
        return new SmsTemplateSettingPresenterImpl();
    }

    private void initView() {
        // The default of 10 applies when the extra is missing. Types 10 and 30 get the first title
        // and 20 and 40 the second; any other value keeps the layout's own title.
        intoType = getIntent().getIntExtra("intoType", 10);
        if (intoType == 10 || intoType == 30) {
            binding.tabBar.setTitle("入库模板");
        } else if (intoType == 20 || intoType == 40) {
            binding.tabBar.setTitle("催件模板");
        }

        binding.tabBar.setLeftClickListener(v -> finish());
        // This runs last because the presenter starts loading at once and calls showTemplates,
        // which needs intoType already read.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showTemplates(List<QueryTemplateBean> beans, String defaultSmsCode) {
        // The adapter is built once, from the first list and intoType. Later calls reuse it,
        // reselect by the given code and redraw.
        if (adapter == null) {
            adapter = new SmsTemplateAdapter(this, beans, intoType);
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerList.setAdapter(adapter);
        }
        adapter.selectBySmsCode(defaultSmsCode);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 106 is acted on only when the launched screen returns RESULT_OK. Any other
        // result leaves this screen open.
        if (requestCode == 106) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
