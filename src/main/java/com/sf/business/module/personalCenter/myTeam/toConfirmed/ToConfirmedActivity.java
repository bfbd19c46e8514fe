/*
 * Lists parent networks awaiting confirmation, shows an empty-state text when there are none, and
 * opens an approval-details screen for a tapped entry. The presenter loads data from the launching
 * Intent and calls showList. Returning from the details screen with request code 109 lets the
 * presenter reload, after which showList refreshes the same adapter.
 */
package com.sf.business.module.personalCenter.myTeam.toConfirmed;

import app.ui.adapter.NetworkConfirmAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.business.module.personalCenter.myTeam.approvalDetails.ApprovalDetailsActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabListTextBinding;

import java.util.List;

public class ToConfirmedActivity extends BaseMvpActivity<ToConfirmedPresenter> implements ToConfirmedView {
    private TabListTextBinding binding;
    private NetworkConfirmAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_confirmed);
        initView();
    }


    private void initView() {
        binding.tabBarView.setLeftClickListener(v -> finish());

        presenter.handleIntent(getIntent());
    }

    @Override
    public void showList(List<ParentNetworkInfoBean> items) {
        // An empty list shows textView and a non-empty one hides it; this runs on every call, so
        // the visibility follows reloads too.
        if (items.size() == 0) {
            binding.textView.setVisibility(View.VISIBLE);

        } else {
            binding.textView.setVisibility(View.GONE);
        }
        // The adapter and its click listener are set up only once; later calls just notify,
        // relying on the model keeping the same list instance.
        if (adapter == null) {
            adapter = new NetworkConfirmAdapter(this, items);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            //点击事件
            adapter.setOnItemClickListener(new NetworkConfirmAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ParentNetworkInfoBean bean) {
                    // 待确认
                    Intent intent = new Intent();
                    // The details screen receives the network id as intoData and intoType 2;
                    // request code 109 is the one ToConfirmedPresenterImpl reloads on when the
                    // result is RESULT_OK.
                    intent.putExtra("intoData", bean.getNetworkId());
                    intent.putExtra("intoType", 2);

                    intent.setClass(ToConfirmedActivity.this, ApprovalDetailsActivity.class);
                    startActivityForResult(intent, 109);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    protected ToConfirmedPresenter createPresenter() {
        return new ToConfirmedPresenterImpl();
    }
}
