/*
 * Activity center screen with no presenter logic. The back button finishes, the bottom panel opens
 * RegisteredAdvantageousActivity, and the top panel only shows a not-yet-available toast.
 */
package com.sf.business.module.activityCenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.activityCenter.registeredAdvantageous.RegisteredAdvantageousActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabBarBinding4;

/**
 * 活动中心
 */
public class ActivityCenterActivity extends BaseMvpActivity<ActivityCenterPresenter> implements BaseView {

    private TabBarBinding4 binding;

    @NonNull
    @Override
    protected ActivityCenterPresenter createPresenter() {
        // The presenter only supplies an ActivityCenterModel with no members of its own.
        return new ActivityCenterPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TabBarBinding4 exposes tabBar, bottomLayout and topLayout, all of which are wired below.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_activity_center);
        binding.tabBar.setLeftClickListener(v -> finish());
        binding.bottomLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, RegisteredAdvantageousActivity.class);
            startActivity(intent);
        });
        binding.topLayout.setOnClickListener(v -> {
            // This entry has no target screen; a tap only raises the toast.
            showToast("暂未开放，敬请期待");
        });
    }
}
