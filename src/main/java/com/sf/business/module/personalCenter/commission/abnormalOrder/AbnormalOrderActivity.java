/*
 * Shows the abnormal commission orders of one date. onCreate builds a RecyclerView in code, adds
 * it to the binding's root and passes the launch intent to the presenter. The presenter calls
 * showOrders with the model's list each time a page arrives. The first call builds the adapter on
 * that list. Later calls only notify it, because the presenter passes the same list instance,
 * which the model keeps filling.
 */
package com.sf.business.module.personalCenter.commission.abnormalOrder;

import app.ui.adapter.CommissionAppealAdapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoTabListBinding;

import java.util.List;

/**
 * Abnormal commission orders of the date passed as "intoData" by CommissionAbnormalAdapter. The
 * layout holds only its root, so the list is added to it here.
 */
public class AbnormalOrderActivity extends BaseMvpActivity<AbnormalOrderPresenter> implements AbnormalOrderView {
    private TwoTabListBinding binding;
    private RecyclerView recyclerView;
    private CommissionAppealAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abnormal_order);
        recyclerView = new RecyclerView(this);
        // The root view is cast to ViewGroup when the list is added, so the layout's root must be
        // a ViewGroup.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((ViewGroup) binding.getRoot()).addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Runs last, so the RecyclerView exists before the first showOrders call can reach it.
        presenter.initData(getIntent());
    }

    @Override
    public void showOrders(List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> list) {
        // The adapter is built once, on the model's list, with the first page. Later pages are
        // appended to that same list, so a notify is enough to show them.
        if (adapter == null) {
            adapter = new CommissionAppealAdapter(this, list) {
                @Override
                public void onAppealClick(String id) {
                    // The sources hold no API to file an appeal.
                }

                @Override
                public void onRemarkClick(String remark) {
                    // The remark text is shown in the wait dialog.
                    showWaitDialog(remark);
                }
            };
            // The footer stays hidden because this screen never asks for more pages; the presenter
            // fetches every page by itself.
            adapter.setFooterVisible(false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected AbnormalOrderPresenter createPresenter() {
        return new AbnormalOrderPresenterImpl();
    }
}
