/*
 * Shows a paged, selectable list of orders and forwards each user gesture to
 * TimeoutPiecePresenter, which answers through the TimeoutPieceView methods. onCreate binds the
 * layout, wires the listeners, then hands the intent to the presenter. The presenter supplies the
 * list once through setOrderList and starts a pull refresh. Pull and load-more gestures go to
 * onRefresh and onLoadMore, and results come back as notifyListChanged, updateLoadState,
 * finishLoading and setStatusText. The adapter and the filter dialog are created on first use and
 * reused after that.
 */
package com.sf.business.module.dispatch.timeoutPiece;

import app.ui.adapter.DispatchAdapter;
import app.ui.dialog.FilterDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.timeoutPiece.editingRules.EditingTimeoutRulesActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityTimeoutPieceBinding;

import java.util.List;

public class TimeoutPieceActivity extends BaseMvpActivity<TimeoutPiecePresenter> implements TimeoutPieceView {
    private ActivityTimeoutPieceBinding binding;
    private DispatchAdapter adapter;
    private FilterDialog filterDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every listener below is attached through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeout_piece);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.listLayout.recyclerView.addItemDecoration(decoration);
        binding.filterButton.setOnClickListener(v -> presenter.onFilter());
        binding.sortButton.setOnClickListener(v -> presenter.onToggleSort());
        // Passes the opposite of the button's current selected state, so each tap toggles it; e.g.
        // an unselected button sends true, and the presenter then marks the button selected
        // through setSelectAllState.
        binding.selectAllButton.setOnClickListener(v -> presenter.onSelectAll(!binding.selectAllButton.isSelected()));
        // The bulk buttons pass a null data item, unlike the row listener set in setOrderList,
        // which passes the tapped row.
        binding.oneKeyOutboundButton.setOnClickListener(v -> presenter.onItemAction("一键出库", null));
        binding.batchExceptionButton.setOnClickListener(v -> presenter.onItemAction("批量异常出库", null));

        binding.titleView.setRightClickListener(v -> startActivity(new Intent(TimeoutPieceActivity.this, EditingTimeoutRulesActivity.class)));
        binding.listLayout.refreshLayout.setEnableRefresh(true);
        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });
        // Runs last so the refresh listener is already in place when the presenter calls
        // beginRefresh, whose automatic refresh reaches onRefresh through that listener.
        presenter.loadIntentData(getIntent());
    }


    @Override
    public void notifyListChanged() {
        // The adapter is null until setOrderList has run, so earlier notifications are ignored.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void setOrderList(List<ScanSignUiData> orderList) {
        // The adapter keeps the list from the first call, and later calls only redraw, so a
        // different list passed later would not be shown.
        if (adapter == null) {
            adapter = new DispatchAdapter(getContext(), orderList);
            adapter.setListener((action, data) -> presenter.onItemAction(action, data));
            // Rows are shown in select mode, and row actions reach the presenter's onItemAction
            // together with the tapped row.
            adapter.setSelectMode(true);
            binding.listLayout.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beginRefresh() {
        // autoRefresh shows the refresh header and fires the onRefresh listener set in initView,
        // so presenter-driven reloads reach page 1 this way.
        binding.listLayout.refreshLayout.autoRefresh();
    }

    @Override
    public void updateLoadState(boolean isEmpty, boolean isLoadAll) {
        binding.listLayout.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Once everything is loaded, load-more is turned off and the adapter footer is shown
        // instead; isLoadAll false re-enables load-more and hides the footer.
        binding.listLayout.refreshLayout.setEnableLoadMore(!isLoadAll);
        if (adapter != null)
            adapter.setFooterVisible(isLoadAll);
    }

    @Override
    public void finishLoading() {
        // Both are finished because the caller does not say whether a refresh or a load-more was
        // running.
        binding.listLayout.refreshLayout.finishRefresh();
        binding.listLayout.refreshLayout.finishLoadMore();
    }

    @Override
    public void setSortState(boolean sort) {
        binding.sortButton.setSelected(sort);
    }

    @NonNull
    @Override
    protected TimeoutPiecePresenter createPresenter() {
        return new TimeoutPiecePresenterImpl();
    }

    @Override
    public void showFilterDialog(QuerySendOrderBean queryBean, List<QueryExpressCompanyList> expressCompanyList, List<NetworkInfoBean> networkInfoList) {
        // The dialog is built once, and its onQuery override sends the chosen conditions to
        // applyQuery. It is added to dialogs only on creation, while fillData runs on every show
        // to refresh the conditions and lists it displays.
        if (filterDialog == null) {
            filterDialog = new FilterDialog(getContext()) {
                @Override
                public void onQuery(QuerySendOrderBean queryData) {
                    presenter.applyQuery(queryData);
                }
            };
            dialogs.add(filterDialog);
        }
        filterDialog.fillData(queryBean, expressCompanyList, networkInfoList);
        filterDialog.show();
    }

    @Override
    public void setStatusText(String content) {
        // The content carries HTML markup, such as the font tag in the presenter's count format,
        // so it is parsed rather than set as plain text.
        binding.countText.setText(Html.fromHtml(content));
    }

    @Override
    public void setSelectAllState(boolean select) {
        binding.selectAllButton.setSelected(select);
    }
}
