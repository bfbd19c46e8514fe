/*
 * Order search list screen that passes every user input to SearchOrderListPresenter: search-type
 * bars, search text, filter, sort, multi-select, pull-to-refresh and load-more. The presenter
 * answers through the SearchOrderListView methods here to update labels, the list and dialogs.
 * createView binds the layout, initView wires the listeners, and initData hands the arguments to
 * the presenter, which sets up the query and gives the list to showScanList. The adapter keeps the
 * list it was built with, so later changes only notify it. Dialogs are built once on first use,
 * added to dialogs, and reused.
 */
package com.sf.business.module.searchOrder.list;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DispatchAdapter;
import app.ui.dialog.DispatchBottomDialog;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.FilterDialog;
import app.ui.dialog.ReasonItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseFragment;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TopBarSearchBinding;

import java.util.List;

/**
 * 搜索订单列表 Fragment
 */
public class SearchOrderListFragment extends BaseFragment<SearchOrderListPresenter> implements SearchOrderListView {

    /**
     * Set in createView; every view callback depends on it.
     */
    private TopBarSearchBinding binding;
    /**
     * Null until showScanList, which is why the notify and footer calls check it first.
     */
    private DispatchAdapter adapter;
    private DispatchBottomDialog batchBar;
    private FilterDialog sendOrderDialog;
    private ExceptionReasonDialog exceptionDialog;

    @Override
    public void setSelectModeChecked(boolean selectMode) {
        // The label's selected state is the toggle value that the firstLabel click handler reads
        // back.
        binding.firstLabel.setSelected(selectMode);
        if (adapter != null) {
            adapter.setSelectMode(selectMode);
        }
    }

    @Override
    public void showBatchBar(boolean visible) {
        if (visible) {
            if (batchBar == null) {
                // Built once. Its actions reach the presenter with a null item, which onItemAction
                // handles as batch actions such as selecting or clearing all.
                batchBar = new DispatchBottomDialog(getContext()) {
                    @Override
                    public void onAction(String action) {
                        presenter.onItemAction(action, null);
                    }
                };
                dialogs.add(batchBar);
            }
            // The same instance is shown again on later calls, so its all-selected state carries
            // over.
            batchBar.show();
        } else {
            if (batchBar != null) {
                batchBar.dismiss();
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // The presenter reads getArguments() rather than the bundle parameter.
        presenter.loadArguments(getArguments());
    }

    @Override
    public void setSearchValue(String searchValue) {
        binding.searchInput.setText(searchValue);
    }

    @Override
    protected void initView(View view) {

        // 注册recycler
        RecyclerView recyclerView = binding.headerBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.headerBinding.recyclerView.addItemDecoration(itemDecoration);

        // 设置 topBar
        binding.firstTopBar.setOnClickListener(v -> {
            // These labels must match the strings in the presenter's setSearchType switch exactly.
            // An unmatched string would still be stored as the type without changing
            // queryBean.searchType.
            presenter.setSearchType("全部");
        });
        // fourthTopBar is the waybill-number bar and secondTopBar the phone bar; the bar numbering
        // does not follow the on-screen type order.
        binding.fourthTopBar.setOnClickListener(v -> {
            presenter.setSearchType("运单号");
        });
        binding.secondTopBar.setOnClickListener(v -> {
            presenter.setSearchType("手机号");
        });
        binding.thirdTopBar.setOnClickListener(v -> {
            presenter.setSearchType("取件码");
        });

        // 设置筛选
        binding.thirdLabel.setOnClickListener(v -> presenter.showFilterDialog());
        // 设置多选模式
        binding.firstLabel.setOnClickListener(v -> {
            // The label's selected state is the current value. setSelectModeChecked keeps it in
            // sync with the presenter.
            presenter.setSelectMode(!binding.firstLabel.isSelected());
        });
        // Sorting resets the cached pages and reloads, so a toggle costs a fresh page 1.
        binding.fourthLabel.setOnClickListener(v -> presenter.toggleSort());

        // 设置刷新
        binding.headerBinding.refreshLayout.setEnableRefresh(true);
        binding.headerBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter reloads only while a search value is set.
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the cached page number plus one for the current search type.
                presenter.loadNextPage();
            }
        });

        // 设置查询
        binding.searchInput.setSearchTextListener((type, value) -> {
            // The presenter acts only on type 1 with at least 4 characters.
            presenter.searchByValue(type, value);
        });
    }

    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without a parent and bound afterwards, so binding wraps this root view.
        View view = inflater.inflate(R.layout.activity_dispatch_order_search, null, false);
        binding = DataBindingUtil.bind(view);
        return binding.getRoot();
    }

    @Override
    public void notifyListChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call builds the adapter over the given list, the model's order list, which the
     * presenter later refills in place. Later calls only notify and do not use their list
     * argument.
     */
    @Override
    public void showScanList(List<ScanSignUiData> list) {
        if (adapter == null) {
            adapter = new DispatchAdapter(getContext(), list);
            adapter.setListener((action, item) -> {
                presenter.onItemAction(action, item);
            });
            binding.headerBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showExceptionTip(boolean isType, String text) {
        if (isType) {
            binding.container.setVisibility(View.VISIBLE);
            binding.secondLabel.setText(Html.fromHtml(text));
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void beginRefresh() {
        // SmartRefreshLayout's autoRefresh plays the header animation and fires onRefresh, so this
        // reaches presenter.refresh() and loads page 1.
        binding.headerBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void setLoadState(boolean isEmpty, boolean isLoadAll) {
        // Once everything is loaded, load-more is disabled and the adapter's footer shows instead.
        binding.headerBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.headerBinding.refreshLayout.setEnableLoadMore(!isLoadAll);
        if (adapter != null) {
            adapter.setFooterVisible(isLoadAll);
        }
    }

    @Override
    public void finishLoading() {
        // Both are finished because either a pull-refresh or a load-more may be in progress.
        binding.headerBinding.refreshLayout.finishRefresh();

        binding.headerBinding.refreshLayout.finishLoadMore();
    }

    @NonNull
    @Override
    protected SearchOrderListPresenter createPresenter() {
        return new SearchOrderListPresenterImpl();
    }

    @Override
    public void setSortChecked(boolean sort) {
        binding.fourthLabel.setSelected(sort);
    }

    @Override
    public void showSendOrderDialog(QuerySendOrderBean queryBean, List<QueryExpressCompanyList> expressCompanyLists, List<NetworkInfoBean> networkInfoList) {
        // Reused. fillData runs on every show, so the dialog always reflects the presenter's
        // current query and lists.
        if (sendOrderDialog == null) {
            sendOrderDialog = new FilterDialog(getContext()) {

                @Override
                public void onQuery(QuerySendOrderBean queryBean) {
                    // The presenter merges this bean into its own query and restarts the search.
                    presenter.applyQuery(queryBean);
                }
            };
            dialogs.add(sendOrderDialog);
        }
        sendOrderDialog.fillData(queryBean, expressCompanyLists, networkInfoList);
        sendOrderDialog.show();
    }

    @Override
    public void showExceptionDialog(List<ReasonItem> reasonList, ScanSignUiData uiData) {
        if (exceptionDialog == null) {
            exceptionDialog = new ExceptionReasonDialog(getContext()) {
                @Override
                protected void onReasonSelected(String action, Object item, ReasonItem reasonItem) {
                    // item is the uiData passed to configure, so the cast holds for dialogs opened
                    // from showExceptionDialog.
                    presenter.reportException(reasonItem, (ScanSignUiData) item);
                }
            };
            dialogs.add(exceptionDialog);
        }
        exceptionDialog.configure("异常原因", "异常", reasonList, uiData);
        exceptionDialog.show();
    }

    @Override
    public void setBatchBarAllSelected(boolean allSelected) {
        if (batchBar != null) {
            batchBar.setAllSelected(allSelected);
        }
    }

    @Override
    public void setSearchTypeChecked(boolean allSelected, boolean waybillSelected, boolean phoneSelected, boolean codeSelected) {
        binding.firstTopBar.setSelected(allSelected);
        binding.fourthTopBar.setSelected(waybillSelected);
        binding.secondTopBar.setSelected(phoneSelected);
        binding.thirdTopBar.setSelected(codeSelected);
    }
}
