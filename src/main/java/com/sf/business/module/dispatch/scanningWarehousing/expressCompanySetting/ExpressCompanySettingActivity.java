/*
 * Shows a list of express companies that the user can select, and submits the chosen ones. The
 * activity sets its layout, wires the back and confirm buttons, then asks the presenter to load
 * data. The presenter answers through showExpressCompanies with the model's list. Each row tap
 * goes back to the presenter, which flips that company's selection and has the view call
 * refreshList.
 */
package com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting;

import app.ui.adapter.IconSelectAdapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ContainedRecyclerTabBinding;

import java.util.List;

public class ExpressCompanySettingActivity extends BaseMvpActivity<ExpressCompanySettingPresenter> implements ExpressCompanySettingView {
    private ContainedRecyclerTabBinding binding;
    private IconSelectAdapter<ExpressInfoBean> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView runs, because initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_company_setting);
        initView();
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener(v -> finish());
        binding.includeBinding.tvConfirm.setOnClickListener(v -> {
            presenter.submit();
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Loading is started last, so the listeners and layout manager are in place before any
        // result arrives.
        presenter.loadData(getIntent());
    }

    @Override
    public void refreshList() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showExpressCompanies(List<ExpressInfoBean> item) {
        // The adapter is built once, on the first result, and attached to the recycler; later
        // calls only redraw the rows it already has.
        if (adapter == null) {
            adapter = new IconSelectAdapter<ExpressInfoBean>(this, item) {
                @Override
                protected void onItemClick(int position, ExpressInfoBean itemObj) {
                    presenter.onCompanyClicked(itemObj);
                    refreshList();
                }
            };
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    protected ExpressCompanySettingPresenter createPresenter() {
        return new ExpressCompanySettingPresenterImpl();
    }
}
