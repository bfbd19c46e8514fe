/*
 * Shows the activity-center menu: one entry opens the registration-advantage screen, and another
 * only shows a not-yet-open toast. The presenter comes from ActivityCenterPresenterImpl, but
 * nothing here calls it.
 */
package com.sf.business.module.personalCenter.activityCenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.business.module.personalCenter.activityCenter.registeredAdvantageous.RegisteredAdvantageousActivity;
import com.sf.business.module.activityCenter.ActivityCenterPresenter;
import com.sf.business.module.activityCenter.ActivityCenterPresenterImpl;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCenterBinding;

public class ActivityCenterActivity extends BaseMvpActivity<ActivityCenterPresenter> implements BaseView {

    private ActivityCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_center);
        binding.titleView.setLeftClickListener(v -> finish());
        // The intent is explicit and carries no extras, so the target screen receives no data from
        // here.
        binding.registeredAdvantageousView.setOnClickListener(v ->
                startActivity(new Intent(this, RegisteredAdvantageousActivity.class)));

        // A placeholder entry that shows a toast and navigates nowhere.
        binding.unopenedActivityView.setOnClickListener(v ->
                showToast("暂未开放，敬请期待"));

    }


    @Override
    protected ActivityCenterPresenter createPresenter() {
        return new ActivityCenterPresenterImpl();
    }
}
