/*
 * Shows one message: the title passed in the intent and the content fetched by id. initView hands
 * the intent to the presenter, which calls showTitle. showTitle then asks the presenter to load
 * the detail, and the result arrives in showContent.
 */
package com.sf.business.module.notice.messageNoticeDetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.MessageDetailsBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TitleContentBaseBinding;

/**
 * 消息详情
 */
public class MessageNoticeDetailsActivity extends BaseMvpActivity<MessageNoticeDetailsPresenter> implements MessageNoticeDetailsView {

    private TitleContentBaseBinding binding;

    @NonNull
    @Override
    protected MessageNoticeDetailsPresenter createPresenter() {
        return new MessageNoticeDetailsPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_notice_details);

        initView();
    }

    private void initView() {
        // The presenter reads the id from the intent here, before loadDetail can be triggered
        // through showTitle.
        binding.tabBarView.setLeftClickListener(v -> finish());
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showTitle(String title) {
        binding.tvTitle.setText(title);
        // Loading starts from here, so the request always runs after the presenter has stored the
        // id from the intent.
        presenter.loadDetail();
    }

    @Override
    public void showContent(MessageDetailsBean content) {
        binding.tvContent.setText(content.msgContent);
    }
}
