/*
 * Shows a paged list of messages in a pull-to-refresh list and hands each user action to its
 * presenter. onCreate binds the layout, then initView asks the presenter to read the launching
 * intent, which starts the first page load. Pull-down calls refresh and pull-up calls
 * loadNextPage. The presenter answers through showMessageList, stopLoading and updateLoadState,
 * and a tapped row goes back to the presenter's openDetail.
 */
package com.sf.business.module.notice.messageNotice;

import app.ui.adapter.MessageNoticeAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ContainedHeaderBinding;

import java.util.List;

public class MessageNoticeActivity extends BaseMvpActivity<MessageNoticePresenter> implements MessageNoticeView {

    private ContainedHeaderBinding binding;
    private MessageNoticeAdapter adapter;

    @NonNull
    @Override
    protected MessageNoticePresenter createPresenter() {
        return new MessageNoticePresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because every view access there goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_notice);

        initView();
    }

    private void initView() {
        // Starts the first page load. The presenter reports results back through the view methods
        // below.
        presenter.handleIntent(getIntent());

        binding.tabBar.setLeftClickListener(v -> finish());

        // Refresh is switched on here. Load-more is left to updateLoadState, which turns it off
        // once every page is loaded.
        binding.headerBinding.refreshLayout.setEnableRefresh(true);
        binding.headerBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });

        binding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showMessageList(List<MessageListBean> messageList) {
        // The adapter is built once, on the first result. Later calls only call
        // notifyDataSetChanged, so updates show only if they were made to the list handed over
        // that first time.
        if (adapter == null) {
            adapter = new MessageNoticeAdapter(this, messageList) {
                @Override
                protected void onMessageClick(String title, String content, Long id) {
                    presenter.openDetail(title, content, id);
                }
            };
            binding.headerBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateLoadState(boolean isEmpty, boolean isAll) {
        binding.headerBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Once all pages are loaded, pull-up loading is turned off and the adapter's footer is
        // shown. Before the adapter exists, only the empty view and the load-more flag change.
        binding.headerBinding.refreshLayout.setEnableLoadMore(!isAll);
        if (null != adapter) {
            adapter.setFooterVisible(isAll);
        }
    }

    @Override
    public void stopLoading() {
        // Both are finished because this one callback ends a refresh and a load-more alike,
        // whichever is running.
        binding.headerBinding.refreshLayout.finishRefresh();
        binding.headerBinding.refreshLayout.finishLoadMore();
    }
}
