/*
 * Shows a static about screen: a header with a back button, a line naming the app with two version
 * numbers, and a status bar style that depends on the Android version.
 */
package com.sf.business.module.setting.about;

import app.common.PrefsUtils;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractIncludeBinding;

/**
 * 设置-关于
 */
public class AboutActivity extends Activity {
    private AbstractIncludeBinding binding;

    private void bindViews() {
        //设置头布局
        binding.includedHeader.tvHeaderTitle.setText("关于驿收发");
        binding.includedHeader.btnBack.setOnClickListener(v -> finish());
        //设置版本号
        String aboutStr = String.format("驿收发 V%s(V%s)", "2.0.0_test", PrefsUtils.getString(this, "wtgVersionName", "1.0.31"));
        binding.tvTitle.setText(aboutStr);
    }

    private void setStatusBarStyle() {
        //修改statusbar的背景颜色
        int sdkInt = Build.VERSION.SDK_INT;
        // API 23 and above get dark status bar icons over the layout; 21 and 22 get a fixed
        // sky-blue bar; 19 and 20 only get a translucent bar.
        if (sdkInt >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(R.color.auto_sky_blue));
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /****基本信息****/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        bindViews();
        // This runs after the content view is set, so the window and its decor view already exist.
        setStatusBarStyle();
    }

}
