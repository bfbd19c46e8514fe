/*
 * Screen that lists orders with pull-to-refresh, paging, a filter dialog, a sort toggle and a
 * per-item exception-reason dialog. It is the view half of an MVP pair: clicks and refresh events
 * go to the presenter, which calls back through AbnormalOutWarehousingView to show lists, counts
 * and dialogs. The adapter is built once over the list handed to showList and is only notified
 * after that, so the presenter must keep filling that same list. Both dialogs are created on first
 * use, reused afterwards and registered in the base class's dialogs collection.
 */
package com.sf.business.module.dispatch.abnormalOutWarehousing;

import app.ui.adapter.DispatchAdapter;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.FilterDialog;
import app.ui.dialog.ReasonItem;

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
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TitleBarThreeTextBinding;

import java.util.List;

public class AbnormalOutWarehousingActivity extends BaseMvpActivity<AbnormalOutWarehousingPresenter> implements AbnormalOutWarehousingView {


    private TitleBarThreeTextBinding binding;
    private DispatchAdapter adapter;
    private FilterDialog queryDialog;
    private ExceptionReasonDialog abnormalDialog;

    private void initView() {
        // The left title button closes the screen.
        binding.tabBar.setLeftClickListener(v -> finish());

        binding.titleBarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.titleBarBinding.recyclerView.addItemDecoration(itemDecoration);

        binding.firstText.setOnClickListener((v -> presenter.showFilterDialog()));
        binding.secondText.setOnClickListener((v -> presenter.toggleSort()));
        // Load-more is switched on and off later by updateEmptyState.
        binding.titleBarBinding.refreshLayout.setEnableRefresh(true);
        binding.titleBarBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
        // Runs last because the presenter's initData calls showList and beginRefresh, which use
        // the views set up above.
        presenter.initData(getIntent());
    }

    @Override
    public void notifyListChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showList(List<ScanSignUiData> orderList) {
        // Only the first call uses the argument; later calls ignore it and just notify the
        // adapter.
        if (adapter == null) {
            adapter = new DispatchAdapter(getContext(), orderList);
            adapter.setListener((action, data) -> presenter.onItemAction(action, data));
            binding.titleBarBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beginRefresh() {
        binding.titleBarBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void updateEmptyState(boolean isEmpty, boolean isLoadAll) {
        binding.titleBarBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Once all pages are loaded, load-more is turned off and the adapter's footer is shown.
        binding.titleBarBinding.refreshLayout.setEnableLoadMore(!isLoadAll);
        if (adapter != null) {
            adapter.setFooterVisible(isLoadAll);
        }
    }

    @Override
    public void finishRefresh() {
        // Both are stopped because this one method ends refresh and load-more alike.
        binding.titleBarBinding.refreshLayout.finishRefresh();
        binding.titleBarBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setSortChecked(boolean isSort) {
        binding.secondText.setSelected(isSort);
    }

    @Override
    @NonNull
    protected AbnormalOutWarehousingPresenter createPresenter() {
        return new AbnormalOutWarehousingPresenterImpl();
    }

    @Override
    public void showQueryDialog(QuerySendOrderBean queryOrderBean, List<QueryExpressCompanyList> companyList, List<NetworkInfoBean> networkList) {
        // Built once; later calls refill it with the current query and lists before showing it
        // again.
        if (queryDialog == null) {
            queryDialog = new FilterDialog(getContext()) {
                @Override
                public void onQuery(QuerySendOrderBean query) {
                    presenter.applyFilter(query);
                }
            };
            dialogs.add(queryDialog);
        }
        queryDialog.fillData(queryOrderBean, companyList, networkList);
        queryDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here before initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abnormal_out_warehosing);
        initView();
    }

    @Override
    public void showAbnormalDialog(List<ReasonItem> reasonList, ScanSignUiData bean) {
        if (abnormalDialog == null) {
            abnormalDialog = new ExceptionReasonDialog(getContext()) {
                @Override
                protected void onReasonSelected(String content, Object extra, ReasonItem item) {
                    // extra is the ScanSignUiData given to configure, so the cast matches.
                    presenter.reportException(item, (ScanSignUiData) extra);
                }
            };
            dialogs.add(abnormalDialog);
        }
        abnormalDialog.configure("异常原因",
                "异常", reasonList, bean);
        abnormalDialog.show();
    }

    @Override
    public void showCount(String sumFormat) {
        // The presenter's count text carries a font tag, so it is rendered with Html.fromHtml.
        binding.thirdText.setText(Html.fromHtml(sumFormat));
    }
}
