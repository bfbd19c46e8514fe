/*
 * Hosts the warehousing record screen. It inflates the layout through data binding, makes the tab
 * bar's left button finish the activity, and routes load-more on the refresh layout to the
 * presenter's onConfirm. Last, it hands the launching intent to the presenter.
 */
package com.sf.business.module.dispatch.scanningWarehousing.record;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabBarBaseBinding;

public class EnterWarehousingRecordActivity extends BaseMvpActivity<EnterWarehousingRecordPresenter> implements BaseView {

    private TabBarBaseBinding binding;

    @NonNull
    @Override
    protected EnterWarehousingRecordPresenter createPresenter() {
        return new EnterWarehousingRecordPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_warehousing_record);
        initView();
    }

    private void initView() {
        binding.tabBar.setLeftClickListener(view -> {
            finish();
        });

        binding.tabContent.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.onConfirm());

        // Runs only after the binding and listeners exist, so whatever the presenter does with the
        // intent can use them.
        presenter.loadIntentData(getIntent());
    }
}
