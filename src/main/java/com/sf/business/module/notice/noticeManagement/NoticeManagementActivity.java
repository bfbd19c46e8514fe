/*
 * Shows the SMS notification dashboard (balance, gifted and total counts, plus failed and
 * delivered counts) and routes taps to the related screens. onCreate inflates the data-binding
 * layout before initView, which wires the click targets and then asks the presenter to handle the
 * launch intent. The presenter fetches the statistics and calls showNoticeInfo back. onClick is
 * the single listener for every row except back, and it chooses a target by view id. The recharge
 * row is started for a result with request code 104, which NoticeManagementPresenterImpl checks
 * before reloading the statistics.
 */
package com.sf.business.module.notice.noticeManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.NoticeManagementBean;
import com.sf.business.module.notice.accountDetails.NoticeAccountDetailsActivity;
import com.sf.business.module.notice.noticeSet.NoticeSetActivity;
import com.sf.business.module.notice.noticeTemplate.NoticeTemplateActivity;
import com.sf.business.module.notice.recharge.SmsRechargeActivity;
import com.sf.business.module.notice.sendDetails.SendDetailsActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SmsSendStatsBaseBinding;

/**
 * @Description: 短信通知界面
 */
public class NoticeManagementActivity extends BaseMvpActivity<NoticeManagementPresenter> implements NoticeManagementView, View.OnClickListener{

    /**
     * Set in onCreate before initView runs; every method here reads it, so none of them may be
     * called earlier.
     */
    private SmsSendStatsBaseBinding binding;

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish()); // 返回按钮
        binding.etSearch.setOnClickListener(this);  //查看全部
        binding.llRechargeBalance.setOnClickListener(this);  //充值余额
        binding.llSentToday.setOnClickListener(this);  // 今日发送
        binding.llSentFail.setOnClickListener(this); // 发送失败
        binding.llSentSuccess.setOnClickListener(this);  // 已送达
        binding.llNotificationSet.setOnClickListener(this); // 通知设置
        binding.llNotificationTemplate.setOnClickListener(this); //通知模板
        binding.llSendDetails.setOnClickListener(this); // 发送明细
        binding.llAccountDetails.setOnClickListener(this); // 帐务明细

        // Comes last so all listeners exist before the presenter's load starts; the presenter
        // loads the statistics whatever the intent contains.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showNoticeInfo(NoticeManagementBean resultInfo) {
        // A null bean leaves the previous text in place instead of clearing the fields.
        if (resultInfo != null) {
            binding.tvSmsRemaining.setText(resultInfo.getSmsRemaining());    // 余额
            binding.tvGiftNumber.setText(resultInfo.getGiftNumber());     // 赠送
            binding.tvSmsTotal.setText(resultInfo.getSmsTotal());        // 总计

            binding.tvSmsFailure.setText(resultInfo.getSmsFailureNumber());     // 发送失败
            binding.tvSmsSuccess.setText(resultInfo.getSmsSuccesse());      //已送达
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.auto_blue_051E37;
    }

    @NonNull
    @Override
    protected NoticeManagementPresenter createPresenter() {
        return new NoticeManagementPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.etSearch) { // 查看全部
            Intent intent = new Intent();
            intent.setClass(this, SendDetailsActivity.class);
            // intoData picks the starting view of SendDetailsActivity: 0 here and for the
            // send-details row, 1 for today, 2 for failed, 3 for delivered.
            intent.putExtra("intoData", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.llRechargeBalance) { // 充值余额
            Intent intent = new Intent();
            intent.setClass(this, SmsRechargeActivity.class);
            // Passes the balance as the text currently shown, so it is whatever showNoticeInfo
            // last set, or the layout's initial text if the load has not finished.
            intent.putExtra("intoData", binding.tvSmsRemaining.getText().toString());
            // 104 must match the request code checked in
            // NoticeManagementPresenterImpl.handleActivityResult, which refetches the statistics
            // only when the result is RESULT_OK.
            startActivityForResult(intent,104);
        } else if (view.getId() == R.id.llSentToday) { // 今日发送
            Intent intent = new Intent();
            intent.setClass(this, SendDetailsActivity.class);
            intent.putExtra("intoData", 1);
            startActivity(intent);
        } else if (view.getId() == R.id.llSentFail) { // 发送失败
            Intent intent = new Intent();
            intent.setClass(this, SendDetailsActivity.class);
            intent.putExtra("intoData", 2);
            startActivity(intent);
        } else if (view.getId() == R.id.llSentSuccess) { // 已送达
            Intent intent = new Intent();
            intent.setClass(this, SendDetailsActivity.class);
            intent.putExtra("intoData", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.llNotificationSet) { // 通知设置
            // No extras are added, so NoticeSetActivity reads intoData as its default 0 and opens
            // on the type tab.
            Intent intent = new Intent().setClass(this, NoticeSetActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.llNotificationTemplate) { // 通知模板
            Intent intent = new Intent().setClass(this, NoticeTemplateActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.llSendDetails) { // 发送明细
            Intent intent = new Intent();
            intent.setClass(this, SendDetailsActivity.class);
            intent.putExtra("intoData", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.llAccountDetails) { // 帐务明细
            Intent intent = new Intent().setClass(this, NoticeAccountDetailsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which dereferences it for every listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_management);
        initView();
    }
}
