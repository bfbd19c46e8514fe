/*
 * Shows send-task search results in a pull-to-refresh list, passing refresh, load-more, search,
 * item-menu and cancel-reason events to the presenter and drawing whatever the presenter pushes
 * back through the view interface. The binding is set in createView, and every other method reads
 * it, so they all rely on createView having run first. initData hands the fragment arguments to
 * the presenter, which may fill the search box and start a refresh at once. The adapter and the
 * cancel dialog are each built on first use and then reused.
 */
package com.sf.business.module.searchOrder.sendTask;

import app.ui.adapter.SendTaskAdapter;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.ReasonItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseFragment;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SearchInputBinding;

import java.util.List;

public class SearchOrderFragment extends BaseFragment<SearchOrderPresenter> implements SearchOrderView {

    private SearchInputBinding binding;

    private SendTaskAdapter adapter;
    private ExceptionReasonDialog cancelDialog;

    @Override
    protected void initData(@Nullable Bundle data) {
        presenter.onInit(getArguments());
    }

    @Override
    protected void initView(View view) {
        // Both gestures go straight to the presenter, which always ends them through
        // stopRefreshing, whether the request succeeds or fails.
        binding.refreshList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });
        binding.refreshList.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.refreshList.recyclerView.addItemDecoration(decor);

        binding.refreshList.refreshLayout.setEnableRefresh(true);

        // The type is forwarded unchanged, and the presenter acts only on type 1.
        binding.searchInputView.setSearchTextListener((type, keyword) -> presenter.onSearch(type, keyword));
    }

    @Override
    public void setKeyword(String content) {
        binding.searchInputView.setText(content);
    }

    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; DataBindingUtil.bind then attaches the binding to that root.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_send_order_search, null, false));
        return binding.getRoot();
    }

    @NonNull
    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenterImpl();
    }

    @Override
    public void showSendTasks(List<SendTaskEntity> data) {
        if (adapter == null) {
            // The adapter keeps the list it is given. Later calls ignore their argument and only
            // notify, so new rows appear only because the presenter refills that same model list
            // in place.
            adapter = new SendTaskAdapter(getContext(), data);
            adapter.setOnItemClickListener((action, entity) -> presenter.onMenuAction(action, entity));
            binding.refreshList.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCancelDialog(String remark, List<ReasonItem> conditions, SendTaskEntity entity) {
        if (cancelDialog == null) {
            // The entity passed to configure comes back here as taskInfo and is cast back before
            // it reaches the presenter.
            cancelDialog = new ExceptionReasonDialog(getContext()) {
                @Override
                protected void onReasonSelected(String remark, Object taskInfo, ReasonItem condition) {
                    presenter.onCancelConfirm(remark, condition, (SendTaskEntity) taskInfo);
                }
            };
            // Added to the inherited dialogs list only once, because this one instance is reused
            // by every later call.
            dialogs.add(cancelDialog);
        }
        cancelDialog.setConfirmText("确认取消");
        // The dialog is set up again on each call, so a reused dialog always carries the entity
        // from the latest request.
        cancelDialog.configure("取消原因", remark, conditions, entity);
        cancelDialog.show();
    }

    @Override
    public void refreshListData() {
        // Starts the layout's refresh programmatically, which fires the onRefresh listener set in
        // initView and so reaches presenter.onRefresh.
        binding.refreshList.refreshLayout.autoRefresh();
    }

    @Override
    public void notifyListChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefreshing() {
        // Both are finished because the presenter calls this after a refresh or a load-more, and
        // it does not say which one.
        binding.refreshList.refreshLayout.finishRefresh();
        binding.refreshList.refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadState(boolean isEmptyData, boolean isLoadAll) {
        binding.refreshList.emptyView.setVisibility(isEmptyData?View.VISIBLE:View.GONE);
        // Load-more turns off once everything is loaded, and the footer shows in its place; the
        // adapter may not exist yet before the first result.
        binding.refreshList.refreshLayout.setEnableLoadMore(!isLoadAll);
        if (adapter != null) {
            adapter.setFooterVisible(isLoadAll);
        }
    }
}
