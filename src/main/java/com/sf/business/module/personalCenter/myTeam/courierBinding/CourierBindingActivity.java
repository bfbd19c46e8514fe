/*
 * Screen that shows a vertical list of TestBean items loaded through its presenter, with the tab
 * bar's back button closing it. onCreate inflates the layout and hands the launching Intent to the
 * presenter, which fetches the list and calls back into showList.
 */
package com.sf.business.module.personalCenter.myTeam.courierBinding;

import app.ui.adapter.CourierBindingAdapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerSearchBinding2;

import java.util.List;

public class CourierBindingActivity extends BaseMvpActivity<CourierBindingPresenter> implements CourierBindingView {
    private RecyclerSearchBinding2 binding;
    private CourierBindingAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courier_binding);
        initView();
    }

    private void initView(){
        binding.tabBarView.setLeftClickListener(v -> finish());


        // The binding must already be set, since the presenter's later callback to showList uses
        // it.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showList(List<TestBean> items) {
        // The adapter is built once with the first list reference; later calls only notify it, so
        // updates rely on that same list having changed, which holds because the model hands out
        // one list instance.
        if (adapter == null) {
            adapter = new CourierBindingAdapter(this, items);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    protected CourierBindingPresenter createPresenter() {
        return new CourierBindingPresenterImpl();
    }
}
