/*
 * Shows the list of network items waiting for confirmation and opens an approval-details screen
 * for the tapped item. onCreate binds the layout, then initView wires the back button and passes
 * the launching intent to the presenter. The presenter delivers the items through showList. The
 * first showList call builds the adapter and its click handling, and later calls only refresh that
 * adapter.
 */
package com.sf.business.module.personalCenter.myTeam.networkToConfirmed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.NetworkConfirmAdapter;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.business.module.personalCenter.myTeam.approvalDetails.ApprovalDetailsActivity;
import com.sf.business.module.personalCenter.myTeam.toConfirmed.ToConfirmedPresenter;
import com.sf.business.module.personalCenter.myTeam.toConfirmed.ToConfirmedPresenterImpl;
import com.sf.business.module.personalCenter.myTeam.toConfirmed.ToConfirmedView;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityNetworkToConfirmedBinding;

import java.util.List;

public class NetworkToConfirmedActivity extends BaseMvpActivity<ToConfirmedPresenter> implements ToConfirmedView {

    /**
     * Set in onCreate before initView runs, because every view access goes through it.
     */
    private ActivityNetworkToConfirmedBinding binding;
    private NetworkConfirmAdapter adapter;

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showList(List<ParentNetworkInfoBean> beanList) {
        // The placeholder only toggles visibility; the list stays attached to the recycler view
        // whether or not it has items.
        if (beanList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else
            binding.emptyView.setVisibility(View.GONE);
        // The adapter, layout manager and click listener are set up only on the first call. After
        // that, each call just notifies the existing adapter.
        if (adapter == null) {
            adapter = new NetworkConfirmAdapter(this, beanList);
            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter.setOnItemClickListener(new NetworkConfirmAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ParentNetworkInfoBean bean) {
                    Intent intent = new Intent();
                    // The details screen receives the network id under "intoData" and the fixed
                    // mode value 2 under "intoType".
                    intent.putExtra("intoData", bean.getNetworkId());
                    intent.putExtra("intoType", 2);
                    intent.setClass(NetworkToConfirmedActivity.this, ApprovalDetailsActivity.class);
                    // Request code 109 tags the result that the details screen sends back to this
                    // activity.
                    startActivityForResult(intent, 109);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    protected ToConfirmedPresenter createPresenter() {
        return new ToConfirmedPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads binding.titleView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_to_confirmed);
        initView();
    }
}
