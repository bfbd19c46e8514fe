/*
 * Runs the dispatch list screen: a search bar, two ownership tabs, three status tabs, select-all,
 * filter and sort controls, and a pull-to-refresh list. Every user action goes to
 * DispatchPresenter, which updates the screen through the DispatchView methods implemented here.
 * The list adapter is created on the first setScanData call, and after that the list is only
 * redrawn. The filter, exception-reason and bottom-action dialogs are each built on first use,
 * added to the inherited dialogs list and reused, with fresh data filled in before every show.
 */
package com.sf.business.module.home.dispatch;

import app.ui.adapter.DispatchAdapter;
import app.ui.dialog.DispatchBottomDialog;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.FilterDialog;
import app.ui.dialog.ReasonItem;

import android.content.Intent;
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
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.scanBarcode.ScanBarcodeActivity;
import com.sf.business.module.searchOrder.SearchOrderActivity;
import com.sf.frame.base.BaseFragment;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BaseTabListBinding;

import java.util.List;

/**
 * 功能描述: 配送管理Fragment
 */
public class DispatchFragment extends BaseFragment<DispatchPresenter> implements DispatchView {
    /**
     * Set in createView, so every view callback assumes createView has already run.
     */
    private BaseTabListBinding binding;
    /**
     * Null until the first setScanData call. notifyDataChanged, setEmptyState and
     * setSelectAllChecked skip their adapter work while it is null.
     */
    private DispatchAdapter adapter;
    // 筛选弹窗，懒初始化
    private FilterDialog sendOrderDialog;
    // 异常原因弹窗，懒初始化
    private ExceptionReasonDialog exceptionDialog;
    // 底部操作弹窗，懒初始化
    private DispatchBottomDialog bottomDialog;

    @Override
    @NonNull
    protected DispatchPresenter createPresenter() {
        return new DispatchPresenterImpl();
    }

    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated without attaching it to the container, because the base class
        // receives the root view as this method's result.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dispatch_manager, container, false));
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle arguments) {
        presenter.initData(arguments);
    }

    @Override
    protected void initView(View view) {
        // 顶部搜索栏，监听扫码按钮和搜索框点击事件
        binding.searchView.setViewClickListener(type -> {
            // Type 1 is the scan button; any other type opens the search page.
            if (type == 1) {
                // 扫一扫按钮：启动扫码页面，通过 intent 传入标题和提示，等待页面返回运单号
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                intent.putExtra("intoData", "扫描运单");
                intent.putExtra("intoData2", "请扫描运单条码");
                // Request code 110 must match the value that
                // DispatchPresenterImpl.handleActivityResult checks, where the returned "intoData"
                // order number is forwarded to the search page.
                launchForResult(110, intent);
            } else {
                // 搜索框点击：跳转到订单搜索页
                Intent intent = new Intent(getContext(), SearchOrderActivity.class);
                intent.putExtra("intoType", 1);
                openIntent(intent);
            }
        });
        binding.refreshList.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.refreshList.recyclerView.addItemDecoration(itemDecoration);
        // The presenter switches on these exact Chinese strings, so the text here must match
        // selectTab and selectStatus or the click changes nothing useful.
        binding.tabFour.setOnClickListener(view1 -> presenter.selectTab("我的"));
        binding.tabTwo.setOnClickListener(view1 -> presenter.selectTab("代理"));
        binding.tabFive.setOnClickListener(view1 -> {
            presenter.selectStatus("待出库");
        });
        binding.tabOne.setOnClickListener(view1 -> {
            presenter.selectStatus("异常件");
        });
        binding.tabThree.setOnClickListener(view1 -> {
            presenter.selectStatus("已出库");
        });
        binding.textTwo.setOnClickListener(v -> presenter.showFilterDialog());
        binding.textOne.setOnClickListener(view1 -> {
            // Sends the opposite of the button's selected state, and the presenter sets that state
            // back through setSelectAllChecked, so the button itself remembers whether select-all
            // is on.
            presenter.setSelectAll(!binding.textOne.isSelected());
        });
        binding.textThree.setOnClickListener(view1 -> presenter.toggleSortOrder());
        // 下拉刷新和上拉加载实现类
        binding.refreshList.refreshLayout.setEnableRefresh(true);
        // A pull-down always asks the presenter for page 1, and a pull-up asks for the next page.
        // Both animations are ended by finishLoading once the presenter has a result.
        binding.refreshList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void finishLoading() {
        // 结束刷新和加载动画
        binding.refreshList.refreshLayout.finishRefresh();
        // Both animations are stopped because this view does not track which one is running.
        binding.refreshList.refreshLayout.finishLoadMore();
    }

    @Override
    public void beginRefresh() {
        // autoRefresh plays the refresh animation and then fires onRefresh, so
        // presenter.refreshData runs just as if the user had pulled down.
        binding.refreshList.refreshLayout.autoRefresh();
    }

    @Override
    public void notifyDataChanged() {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setScanData(List<ScanSignUiData> data) {
        // The first call creates the adapter with this list and sends item actions to
        // presenter.onItemAction.
        if(adapter == null){
            adapter = new DispatchAdapter(getContext(),data);
            adapter.setListener((action, data1) ->presenter.onItemAction(action,data1));
            binding.refreshList.recyclerView.setAdapter(adapter);
        }else{
            // Later calls ignore the data argument and only redraw the list the adapter already
            // holds.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStatusTabs(boolean isLoad, boolean isException, boolean isOut) {
        binding.tabFive.setTabSelected(isLoad);
        binding.tabOne.setTabSelected(isException);
        binding.tabThree.setTabSelected(isOut);
        // The select-all button is hidden while the 已出库 status is shown.
        binding.textOne.setVisibility(isOut? View.GONE:View.VISIBLE);
    }

    @Override
    public void setEmptyState(boolean isEmpty, boolean isLoadAll) {
        binding.refreshList.emptyView.setVisibility(isEmpty?View.VISIBLE:View.GONE);
        // Pull-up loading is turned off once the presenter reports that all pages are loaded.
        binding.refreshList.refreshLayout.setEnableLoadMore(!isLoadAll);
        if(adapter != null){
            // isLoadAll is the cache entity's flag, so the adapter footer appears only once every
            // page is loaded.
            adapter.setFooterVisible(isLoadAll);
        }
    }

    @Override
    public void setBottomBarVisible(boolean isVisible) {
        binding.bottomLayout.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setSelectAllChecked(boolean b) {
        // This selected state is what the textOne click handler reads. The adapter is switched
        // into select mode to match.
        binding.textOne.setSelected(b);
        if(adapter != null){
            adapter.setSelectMode(b);
        }
    }

    @Override
    public void setBottomDialogChecked(boolean b) {
        // The bottom dialog is null until showBottomDialog(true) runs for the first time, so a
        // check made before then is dropped.
        if(bottomDialog != null){
            bottomDialog.setAllSelected(b);
        }
    }

    @Override
    public void setSortIcon(boolean b) {
        binding.textThree.setSelected(b);
        // true shows 倒序 and false shows 正序, matching queryBean.sort in the presenter.
        binding.textThree.setText(b?"倒序":"正序");
    }



    @Override
    public void showSendOrderDialog(QuerySendOrderBean queryBean, List<QueryExpressCompanyList> queryExpressCompanyLists, List<NetworkInfoBean> networkInfoBeans) {
        // Built only once. Its onQuery passes the chosen filter to presenter.applyQuery, which
        // copies it and reloads the list.
        if (sendOrderDialog == null) {
            sendOrderDialog = new FilterDialog(getContext()) {
                @Override
                public void onQuery(QuerySendOrderBean bean) {
                    presenter.applyQuery(bean);
                }
            };
            // 注册到 dialogs 列表
            dialogs.add(sendOrderDialog);
        }
        // 每次显示前都重新填充数据
        sendOrderDialog.fillData(queryBean,queryExpressCompanyLists,networkInfoBeans);
        sendOrderDialog.show();
    }

    @Override
    public void showExceptionDialog(List<ReasonItem> exceptionReasonList, ScanSignUiData data) {
        // The handler casts obj to ScanSignUiData. configure receives the order as its last
        // argument on every show.
        if(exceptionDialog == null){
            exceptionDialog = new ExceptionReasonDialog(getContext()) {
                @Override
                protected void onReasonSelected(String tag, Object obj, ReasonItem item) {
                    presenter.reportException(item,((ScanSignUiData) obj));
                }
            };
            dialogs.add(exceptionDialog);
        }
        // Title, tag, reasons and order are set again on every call, so one dialog instance serves
        // every order.
        exceptionDialog.configure("异常原因","异常",exceptionReasonList,data);
        exceptionDialog.show();
    }

    @Override
    public void showBottomDialog(boolean isShow) {
        // true builds the dialog if needed and shows it; false dismisses it only if it was ever
        // built.
        if(isShow){
            if(bottomDialog == null){
                bottomDialog = new DispatchBottomDialog(getContext()) {
                    @Override
                    public void onAction(String action) {
                        // Bottom-dialog actions carry no order, so the presenter handles them as
                        // list-wide actions such as 选择所有数据 or 取消所有选中数据.
                        presenter.onItemAction(action, null);
                    }
                };
                // 注册到 dialogs 列表
                dialogs.add(bottomDialog);
            }
            bottomDialog.show();
        }else{
            if(bottomDialog != null){
                bottomDialog.dismiss();
            }
        }
    }


    @Override
    public void setTabSelected(boolean mineSelected, boolean agentSelected) {
        // mineSelected 对应“我的”Tab，agentSelected 对应“代理”Tab
        binding.tabFour.setTabSelected(mineSelected);
        binding.tabTwo.setTabSelected(agentSelected);
    }
}
