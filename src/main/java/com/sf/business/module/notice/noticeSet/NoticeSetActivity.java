/*
 * Edits SMS notification settings on two tabs. The send-type tab has three single-choice rows; the
 * send-time tab has three time-mode switches plus an auto-notify switch. initView picks the
 * starting tab from the intoData extra, wires the listeners and hands the intent to the presenter,
 * which loads that tab's settings and returns them through showSettings. Switch changes go
 * straight to the presenter, which confirms and saves them itself. Type choices stay local in
 * sendMode until the confirm button sends them. Tab switches ask the presenter to load that tab,
 * which it skips once the tab is already loaded.
 */
package com.sf.business.module.notice.noticeSet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SaveSmsSettingBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;
import com.sf.business.module.notice.customSendTime.CustomSendTimeActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CheckItemsBinding;

/**
 * @Description: 通知设置界面
 */
public class NoticeSetActivity extends BaseMvpActivity<NoticeSetPresenter> implements NoticeSetView, View.OnClickListener{
    private CheckItemsBinding binding;
    /**
     * The setting code sent on confirm: 10, 30 or 40, one per option row. The row clicks and
     * showSettings change it. It stays 10 until a row is clicked or a saved type is loaded.
     */
    private int sendMode = 10;

    private void initView() {
        // 0, which is also the default when the extra is absent, opens the type tab; any other
        // value opens the time tab. handleIntent in the presenter applies the same test to choose
        // which settings to load.
        int intData = getIntent().getIntExtra("intoData", 0);

        binding.iconOne.setOnClickListener(v -> finish()); //返回按钮
        if (intData == 0) {
            binding.textTwo.setSelected(true);
            binding.textThree.setSelected(false);
            binding.panelFour.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.textTwo.setSelected(false);
            binding.textThree.setSelected(true);
            binding.panelFour.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }

        binding.textTwo.setOnClickListener(this);
        binding.textThree.setOnClickListener(this);
        binding.panelOne.setOnClickListener(this);
        binding.panelTwo.setOnClickListener(this);
        binding.panelThree.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.textOne.setOnClickListener(this); // 发送时段设置

        // Each switch reports its index, 1 to 4, and its current checked state; the presenter uses
        // that state to decide which confirmation dialog to show.
        binding.checkItemOne.setCheckedChangeListener(onChecked -> presenter.onSwitchChanged(1,binding.checkItemOne.isChecked()));

        binding.checkItemTwo.setCheckedChangeListener(onChecked -> presenter.onSwitchChanged(2,binding.checkItemTwo.isChecked()));

        binding.checkItemThree.setCheckedChangeListener(onChecked -> presenter.onSwitchChanged(3,binding.checkItemThree.isChecked()));

        binding.checkItemFour.setCheckedChangeListener(onChecked -> presenter.onSwitchChanged(4,binding.checkItemFour.isChecked()));

        presenter.handleIntent(getIntent());
    }

    @Override
    public void showSettings(SmssettingsV2NoticeTypeBean typeBean, SmssettingsV2NoticeTimeBean timeBean) {
        if (typeBean != null) {
            // The flags are checked in the order 10, 30, 40, so if several are "1" the first wins;
            // if none is, the rows and sendMode are left unchanged.
            if ("1".equals(typeBean.getNoticeType10())) {
                binding.iconTwo.setSelected(true);
                binding.iconThree.setSelected(false);
                binding.iconFour.setSelected(false);
                sendMode = 10;
            } else if ("1".equals(typeBean.getNoticeType30())) {
                binding.iconTwo.setSelected(false);
                binding.iconThree.setSelected(true);
                binding.iconFour.setSelected(false);
                sendMode = 30;
            } else if ("1".equals(typeBean.getNoticeType40())) {
                binding.iconTwo.setSelected(false);
                binding.iconThree.setSelected(false);
                binding.iconFour.setSelected(true);
                sendMode = 40;
            }
        }

        // sendFlag selects exactly one of the three time switches; a value other than 1, 2 or 3
        // leaves them as they are.
        if (timeBean != null) {
            if ("1".equals(timeBean.getSendFlag())) {
                binding.checkItemOne.setChecked(true);
                binding.checkItemTwo.setChecked(false);
                binding.checkItemThree.setChecked(false);
            } else if ("2".equals(timeBean.getSendFlag())) {
                binding.checkItemOne.setChecked(false);
                binding.checkItemTwo.setChecked(true);
                binding.checkItemThree.setChecked(false);
            } else if ("3".equals(timeBean.getSendFlag())) {
                binding.checkItemOne.setChecked(false);
                binding.checkItemTwo.setChecked(false);
                binding.checkItemThree.setChecked(true);
            }

            // 自动通知开关
            if ("1".equals(timeBean.getTimeOutFlag())) {
                // Any timeOutFlag other than "1", including null, turns the auto-notify switch
                // off.
                binding.checkItemFour.setChecked(true);
            } else {
                binding.checkItemFour.setChecked(false);
            }
        }
    }

    @NonNull
    @Override
    protected NoticeSetPresenter createPresenter() {
        return new NoticeSetPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvTitle1) {
            binding.panelFour.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.textTwo.setSelected(true);
            binding.textThree.setSelected(false);
            // This branch shows panelFour, the type content, and asks for type settings; the
            // presenter fetches them only while its type load is still pending.
            presenter.loadTypeSettings();
        } else if (view.getId() == R.id.tvTitle2) {
            binding.panelFour.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.textTwo.setSelected(false);
            binding.textThree.setSelected(true);
            // Likewise loads time settings for contentLayout; the presenter skips the fetch once
            // they are loaded, unless a save has invalidated them.
            presenter.loadTimeSettings();
        } else if (view.getId() == R.id.rlLayout1) {
            binding.iconTwo.setSelected(true);
            binding.iconThree.setSelected(false);
            binding.iconFour.setSelected(false);
            // Row choices only update the icons and sendMode; nothing is saved until the confirm
            // button is pressed.
            sendMode = 10;
        } else if (view.getId() == R.id.rlLayout2) {
            binding.iconTwo.setSelected(false);
            binding.iconThree.setSelected(true);
            binding.iconFour.setSelected(false);
            sendMode = 30;
        } else if (view.getId() == R.id.rlLayout3) {
            binding.iconTwo.setSelected(false);
            binding.iconThree.setSelected(false);
            binding.iconFour.setSelected(true);
            sendMode = 40;
        } else if (view.getId() == R.id.btnConfirm) {
            // Sends the selected mode with a second value of 1; the auto-notify switch uses the
            // same request with mode 20 and a second value of 1 or 2.
            presenter.saveSmsSetting(new SaveSmsSettingBean(sendMode, 1));
        } else if (view.getId() == R.id.tvSendTimeSet) {
            Intent intent = new Intent().setClass(this, CustomSendTimeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which dereferences the binding immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_set);
        initView();
    }
}
