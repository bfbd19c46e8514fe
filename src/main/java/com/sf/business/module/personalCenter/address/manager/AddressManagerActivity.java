/*
 * Screen listing saved sender or recipient contacts, with search, pull-to-refresh, paging and two
 * bottom buttons. Every user action is forwarded to the presenter, which pushes results back
 * through the AddressManagerView methods implemented here. The bottom buttons send their current
 * label text to onBottomButton, so what a press does depends on the labels set by showButtons. The
 * contact adapter is created on the first showContacts call and only notified afterwards.
 */
package com.sf.business.module.personalCenter.address.manager;

import app.ui.adapter.ContactsAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabSearchBaseBinding;

import java.util.List;

public class AddressManagerActivity extends BaseMvpActivity<AddressManagerPresenter> implements AddressManagerView {

    private TabSearchBaseBinding binding;

    private ContactsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manager);
        initView();
    }

    @NonNull
    @Override
    protected AddressManagerPresenter createPresenter() {
        return new AddressManagerPresenterImpl();
    }

    private void initView() {
        // These labels are provisional: the presenter's handleIntent, called at the end of
        // initView, always calls showButtons, which relabels or hides them.
        binding.refreshList.leftButton.setText("退出");
        binding.refreshList.rightButton.setText("新增地址");
        binding.refreshList.rightButton.setSelected(true);
        binding.tabBar.setLeftClickListener(v -> finish());

        binding.refreshList.rightButton.setOnClickListener(v -> {
            // The label text, not a fixed action, selects what the presenter does. Any label set
            // in showButtons must match the strings that onBottomButton compares.
            presenter.onBottomButton(binding.refreshList.rightButton.getText().toString().trim());
        });
        binding.refreshList.leftButton.setOnClickListener(v ->{
            presenter.onBottomButton(binding.refreshList.leftButton.getText().toString().trim());
        });

        binding.sendTab.setOnClickListener(v -> {
            // The presenter ignores a tap on the tab that is already current.
            presenter.switchTab(AddressManagerModel.CONTACT_SEND);
        });
        binding.receivedTab.setOnClickListener(v -> {
            presenter.switchTab(AddressManagerModel.CONTACT_RECEIVED);
        });

        // Type 0 (live typing) filters the cached list locally. Type 1 (search button) queries the
        // server.
        binding.searchInput.setSearchTextListener((searchType, text) -> {
            // searchType and text pass through unchanged; the presenter decides between local
            // filtering and a server query.
            presenter.search(searchType, text);
        });


        // 刷新
        binding.bottomTwo.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 下拉刷新
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // 更多
                presenter.loadMore();
            }
        });

        binding.bottomTwo.refreshLayout.setEnableRefresh(true);

        // This runs after every listener is attached because it sets the tabs and buttons and can
        // start the first load right away.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showButtons(String left, String right) {
        // An empty or null left label hides the left button and gives the right button its
        // single-button background. Otherwise both show, and the right button gets the paired
        // background.
        if (!TextUtils.isEmpty(left)) {
            binding.refreshList.leftButton.setVisibility(View.VISIBLE);
            binding.refreshList.leftButton.setText(left);

            binding.refreshList.rightButton.setBackgroundResource(R.drawable.right_whole_round_gray_or_orange);
        }else{
            binding.refreshList.leftButton.setVisibility(View.GONE);

            binding.refreshList.rightButton.setBackgroundResource(R.drawable.round_orange_bg_r26);
        }

        binding.refreshList.rightButton.setText(right);
    }

    @Override
    public void showContacts(List<ContactsInfo> list, boolean showCheckBox, boolean isEmpty, boolean isLoadAll) {
        // The first call creates the adapter around this list and fixes showCheckBox. Later calls
        // only notify, so the presenter must keep passing the same list; it passes the model's
        // contactList, which is never reassigned.
        if (adapter == null) {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.bottomTwo.recyclerView.setLayoutManager(layoutManager);

            adapter = new ContactsAdapter(this, list, showCheckBox);
            adapter.setListener((position, action, record) -> {
                presenter.onItemAction(action, record);
            });
            binding.bottomTwo.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // With an empty list, load-more is disabled. Otherwise load-more stays enabled until the
        // cache reports every page loaded, and the same isLoadAll flag is passed to
        // adapter.setAllSelected.
        if (isEmpty) {
            binding.bottomTwo.emptyView.setVisibility(View.VISIBLE);
            binding.bottomTwo.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.bottomTwo.refreshLayout.setEnableLoadMore(!isLoadAll);
            adapter.setAllSelected(isLoadAll);

            binding.bottomTwo.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beginRefresh() {
        binding.bottomTwo.refreshLayout.autoRefresh();
    }

    @Override
    public void showTabs(boolean visible, int tabType) {
        // The presenter passes its selectMode as visible, so the tab bar shows only when the
        // screen was opened with intoType 0.
        if (visible) {
            binding.topBarLayout.setVisibility(View.VISIBLE);
            binding.sendTab.setSelected(tabType == AddressManagerModel.CONTACT_SEND);
            binding.receivedTab.setSelected(tabType == AddressManagerModel.CONTACT_RECEIVED);
        } else {
            binding.topBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadComplete() {
        // Both indicators are finished because the presenter calls this after any load without
        // saying whether a refresh or a load-more started it.
        binding.bottomTwo.refreshLayout.finishRefresh();
        binding.bottomTwo.refreshLayout.finishLoadMore();
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (adapter != null) {//避免调用setEmptyVisible时adapter为空
            adapter.notifyDataSetChanged();
        }
        binding.bottomTwo.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
