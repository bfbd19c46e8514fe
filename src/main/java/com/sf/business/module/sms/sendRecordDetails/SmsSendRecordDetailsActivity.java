/*
 * Shows one SMS send record passed in the launching intent under the key intoData. It fills in the
 * record's mailno, send time, content and result text, plus a colored status label. The status bar
 * is styled by Android version before the record is bound.
 */
package com.sf.business.module.sms.sendRecordDetails;

import app.util.ViewUtils;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SmsSendRecordBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ItemDetailBinding;

public class SmsSendRecordDetailsActivity extends Activity {
    private ItemDetailBinding binding;

    private void bindRecord() {
        // When the extra is absent, bean is null and only the header title and back handler are
        // set.
        SmsSendRecordBean bean = (SmsSendRecordBean)getIntent().getSerializableExtra("intoData");
        binding.includedItem.tvHint.setText("记录详情");
        binding.includedItem.headerBar.setOnClickListener(v -> finish());

        if (bean != null) {
            binding.textOne.setText(bean.getMailno());
            binding.itemView.setText(bean.getEsSendTime());
            binding.labelOne.setText(bean.getEsContent());
            binding.labelTwo.setText(bean.getEsResult());

            // Status 1 and 3 use blue text and 2 uses the warning color. Any other value leaves
            // the label as the layout defines it.
            if (bean.getEsSendStatus() == 1) {
                binding.textTwo.setText("通知成功");
                binding.textTwo.setTextColor(ViewUtils.getColor(R.color.auto_blue_1558ec));
            } else if (bean.getEsSendStatus() == 2) {
                binding.textTwo.setText("通知失败");
                binding.textTwo.setTextColor(ViewUtils.getColor(R.color.auto_warning_text));
            } else if (bean.getEsSendStatus() == 3) {
                binding.textTwo.setText("已发送");
                binding.textTwo.setTextColor(ViewUtils.getColor(R.color.auto_blue_1558ec));
            }
        }
    }

    private void setupStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so only this branch asks for dark status
        // icons while drawing the layout under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //6.0以下 5.0以上  布局延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏颜色
            getWindow().setStatusBarColor(getResources().getColor(R.color.auto_sky_blue));
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //5.0以下   设置状态栏为半透明的
            WindowManager.LayoutParams win = getWindow().getAttributes();
            win.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindRecord reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_send_record_details);
        setupStatusBar();
        bindRecord();
    }
}
