/*
 * Shows the queuing pick-up list screen. It forwards back, batch-sign, search, pull-to-refresh and
 * load-more events to QueuingPickUpPresenter, and draws the list and refresh state the presenter
 * pushes back through QueuingPickUpView. onCreate inflates the binding before initView, and
 * initView wires every listener before asking the presenter to parse the intent, which starts the
 * first load. The adapter is created on the first showPickUpList. The presenter always passes the
 * model's same filtered list instance, so later calls only notify changes.
 */
package com.sf.business.module.dispatch.queuingPickUpList;

import app.ui.adapter.DispatchTaskAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SearchLayoutBinding;

import java.util.List;

public class QueuingPickUpListActivity extends BaseMvpActivity<QueuingPickUpPresenter> implements QueuingPickUpView {
    private SearchLayoutBinding binding;
    private DispatchTaskAdapter adapter;

    /**
     * Needs binding to be assigned already, which onCreate does just before calling this method.
     */
    private void initView() {
        binding.titleBar.tvTitle.setText("排队取件");
        binding.bottomBar.btnConfirm.setText("全部签收");
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        binding.bottomBar.btnConfirm.setOnClickListener(v -> presenter.confirmBatchSign());
        binding.searchView.setSearchTextListener((type, key) -> {
            presenter.onSearch(type, key);
        });

        // pull down reloads the first page, pull up loads the next page
        binding.listContent.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            presenter.refresh();
            }

            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        // Refresh is on from the start so the autoRefresh triggered by parseIntent can run; the
        // presenter turns it back on after every load.
        binding.listContent.refreshLayout.setEnableRefresh(true);
        // Called last because it calls back into beginRefresh, which needs the binding and the
        // listeners already in place.
        this.presenter.parseIntent(getIntent());
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // When load more is off there are no more pages, so the footer is shown instead; an
        // unfinished load-more animation is closed either way.
        binding.listContent.refreshLayout.setEnableLoadMore(enable);
        if (binding.listContent.refreshLayout.isLoading()) {
            binding.listContent.refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            adapter.setFooterVisible(!enable);
        }
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        // Closes a running refresh before changing the flag, so the header never stays open while
        // the presenter updates the state.
        if (binding.listContent.refreshLayout.isRefreshing()) {
            binding.listContent.refreshLayout.finishRefresh();
        }
        binding.listContent.refreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void finishRefresh() {
        binding.listContent.refreshLayout.finishRefresh();
    }

    @Override
    public void beginRefresh() {
        // autoRefresh fires the onRefresh listener set in initView, which calls
        // presenter.refresh() and loads page 1.
        binding.listContent.refreshLayout.autoRefresh();
    }

    @NonNull
    @Override
    protected QueuingPickUpPresenter createPresenter() {
        return new QueuingPickUpPresenterImpl();
    }

    @Override
    public void refreshList() {
        // The adapter is still null until the first page arrives, so a refreshList before that
        // does nothing.
        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.setFooterVisible(false);
        }
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_queuing_pick_up_list);
        initView();
    }


    @Override
    public void showPickUpList(List<ScanSignUiData> orders) {
        // On the first call this builds the layout manager and adapter; later calls reuse them and
        // only notify the change.
        if (adapter == null) {
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.listContent.recyclerView.setLayoutManager(manager);

            adapter = new DispatchTaskAdapter(this, orders);
            // The presenter itself is the item listener, so item taps reach its onAction.
            adapter.setOnTaskActionListener(presenter.getItemCallback());
            binding.listContent.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The footer is hidden here, but the presenter calls setLoadMoreEnabled next, which sets
        // the footer's final state.
        adapter.setFooterVisible(false);
    }

    @Override
    public void setEmptyVisible(boolean enable) {
        binding.listContent.emptyView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishLoadMore() {
        binding.listContent.refreshLayout.finishLoadMore();
    }

}
