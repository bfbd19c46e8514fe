/*
 * Android screen that lists dispatch orders under four status filters and lets the user select
 * orders in an edit mode to run batch actions on them. Taps, pull-to-refresh and load-more are
 * passed to the presenter, which then drives the screen back through the DispatchManagerView
 * methods implemented here. Status filters and footer actions are identified by their visible
 * label text. The strings shown in the layout must therefore match those compared in
 * updateBottomBar and updateTabSelection. The list adapter is built on the first showList call,
 * and both dialogs are built on first use and then reused.
 */
package com.sf.business.module.dispatch.dispatchManager;

import app.ui.adapter.DispatchTaskAdapter2;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.ReasonItem;
import app.ui.dialog.TransferListDialog;
import app.user.session.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QuerySendOrderStatistics;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.OrderDetailBinding2;

import java.util.List;

/**
 * Passive view: apart from the adapter and the two dialogs it holds no order data, and the only
 * state it reports back is the select-all check.
 */
public class DispatchManagerActivity extends BaseMvpActivity<DispatchManagerPresenter> implements DispatchManagerView {
    /**
     * Set in onCreate before initView runs; every view method reads it, so none may be called
     * before onCreate.
     */
    private OrderDetailBinding2 binding;
    /**
     * Null until the first showList call; refreshList, setLoadMoreEnabled and updateBottomBar skip
     * their adapter steps while it is null.
     */
    private DispatchTaskAdapter2 adapter;
    /**
     * Built on the first showClerkDialog call and reused afterwards; exceptionDialog below follows
     * the same pattern for showExceptionDialog.
     */
    private TransferListDialog clerkDialog;
    private ExceptionReasonDialog exceptionDialog;

    /**
     * The label and count take the selected state, and the indicator is shown only while its tab is
     * selected.
     */
    private void setTabSelected(View label, View count, View indicator, boolean selected) {
        label.setSelected(selected);
        count.setSelected(selected);
        indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Wires every control to the presenter and is called once, from onCreate, after the binding
     * exists. presenter.handleIntent runs last, so every listener is already attached when the
     * presenter starts updating the view.
     */
    private void initView() {
        // 标题
        binding.includedTitle.tvTitle.setText("派件管理");
        binding.includedTitle.ivBack.setOnClickListener(v -> finish());
        // 第一个tab
        binding.firstTab.setOnClickListener(v -> presenter.onFirstTabClick());
        // 第二个tab
        binding.secondTab.setOnClickListener(v -> presenter.onSecondTabClick());
        // 待交接
        binding.includedStatus.handoverTab.setOnClickListener(v -> {
            // The label's trimmed text is the filter key sent to the presenter, so a tap here
            // sends "待交接"; the other three filters follow the same pattern with their own labels.
            presenter.onStatusFilterClick(binding.includedStatus.handoverLabel.getText().toString().trim());
        });
        // 待上门
        binding.includedStatus.doorTab.setOnClickListener(v -> {
            presenter.onStatusFilterClick(binding.includedStatus.doorLabel.getText().toString().trim());
        });
        // 待自提
        binding.includedStatus.selfPickupTab.setOnClickListener(v -> {
            presenter.onStatusFilterClick(binding.includedStatus.selfPickupLabel.getText().toString().trim());
        });
        // 已完成
        binding.includedStatus.completedTab.setOnClickListener(v -> {
            presenter.onStatusFilterClick(binding.includedStatus.completedLabel.getText().toString().trim());
        });
        // 进入编辑模式
        binding.editButton.setOnClickListener(v -> presenter.setEditMode(true));
        // 退出编辑模式
        binding.cancelButton.setOnClickListener(v -> presenter.setEditMode(false));
        // 全选
        binding.selectAllLayout.setOnClickListener(v -> {
            // The check view's selected flag is the select-all state. It is flipped first, so
            // isAllSelected already returns the new value whether the presenter uses the argument
            // or asks the view.
            boolean isSelected = !binding.selectAllCheck.isSelected();
            binding.selectAllCheck.setSelected(isSelected);
            presenter.onSelectAllChanged(isSelected);
        });
        // 批量发送短信
        binding.includedFooter.sendSmsButton.setOnClickListener(v -> presenter.getActionListener().onAction("批量发送短信", null));
        // 派件上门 / 客户自提
        binding.includedFooter.deliveryModeButton.setOnClickListener(v -> {
            // The action depends on the text updateBottomBar last gave this button: "派件上门" sends
            // "批量派件上门", "客户自提" sends "批量客户自提", and any other text sends nothing.
            String text = binding.includedFooter.deliveryModeButton.getText().toString().trim();
            if ("派件上门".equals(text)) {
                presenter.getActionListener().onAction("批量派件上门", null);
            } else if ("客户自提".equals(text)) {
                presenter.getActionListener().onAction("批量客户自提", null);
            }
        });
        binding.includedFooter.confirmButton.setOnClickListener(v -> {
            presenter.onConfirmClick();
        });
        // Sends the button's current text as the action name. updateBottomBar sets that text to
        // "批量交接" on the 待交接 filter and to "交接" on 待上门.
        binding.includedFooter.tvTransfer.setOnClickListener(v -> presenter.getActionListener().onAction(binding.includedFooter.tvTransfer.getText().toString().trim(), null));
        // Both gestures go straight to the presenter, which ends them through finishRefresh,
        // finishLoadMore, setRefreshEnabled or setLoadMoreEnabled.
        binding.includedHeader.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });
        binding.submitButton.setOnClickListener(v -> presenter.onBatchSubmit());
        binding.includedHeader.refreshLayout.setEnableRefresh(true);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void setTabsVisible(boolean showFirst, boolean showSecond) {
        binding.firstTab.setVisibility(showFirst ? View.VISIBLE : View.GONE);
        binding.secondTab.setVisibility(showSecond ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatusText(String text) {
        binding.statusText.setText(text);
    }

    @Override
    public boolean isAllSelected() {
        return binding.selectAllCheck.isSelected();
    }

    @Override
    public void selectSecondTab() {
        binding.firstTab.setSelected(false);
        binding.secondTab.setSelected(true);
    }

    @Override
    public void showStatistics(QuerySendOrderStatistics statistics) {
        // Counts map to the four filters in display order: readyInput to 待交接, waitSendCount to
        // 待上门, waitSelfMention to 待自提 and alreadySendCount to 已完成; statistics must not be null.
        binding.includedStatus.handoverCount.setText(String.valueOf(statistics.readyInput));
        binding.includedStatus.doorCount.setText(String.valueOf(statistics.waitSendCount));
        binding.includedStatus.selfPickupCount.setText(String.valueOf(statistics.waitSelfMention));
        binding.includedStatus.completedCount.setText(String.valueOf(statistics.alreadySendCount));
    }

    @Override
    public void setTabState(boolean deselectFirstTab) {
        binding.firstTab.setSelected(!deselectFirstTab);
        binding.secondTab.setSelected(false);
    }

    @Override
    public void showClerkDialog(com.sf.business.module.data.ScanSignUiData data, java.util.List<com.sf.api.bean.ClerkBean> list, java.util.List<NetworkInfoBean> networkList) {
        // Built once, then reused: later calls only push new data into the same dialog before
        // showing it. The anonymous subclass sends the chosen transfer type, clerk and network,
        // together with the order, back to presenter.onAssignConfirm. It is also added to the
        // inherited dialogs collection.
        if (clerkDialog == null) {
            clerkDialog = new TransferListDialog(this) {
                @Override
                protected void onSelected(int transferType, com.sf.api.bean.ClerkBean clerkBean, NetworkInfoBean network, com.sf.business.module.data.ScanSignUiData data) {
                    presenter.onAssignConfirm(transferType, clerkBean, network, data);
                }
            };
            dialogs.add(clerkDialog);
        }
        clerkDialog.setData(data, list, networkList);
        clerkDialog.show();
    }

    @Override
    public void setFilterVisibility(boolean showHandoverTab, boolean showDoorTab, boolean showSelfPickupTab, boolean showCompletedTab) {
        // Flags map in order to 待交接, 待上门, 待自提 and 已完成.
        binding.includedStatus.handoverTab.setVisibility(showHandoverTab ? View.VISIBLE : View.GONE);
        binding.includedStatus.doorTab.setVisibility(showDoorTab ? View.VISIBLE : View.GONE);
        binding.includedStatus.selfPickupTab.setVisibility(showSelfPickupTab ? View.VISIBLE : View.GONE);
        binding.includedStatus.completedTab.setVisibility(showCompletedTab ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTabTexts(String firstTabText, String secondTabText) {
        binding.firstTab.setText(firstTabText);
        binding.secondTab.setText(secondTabText);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.auto_blue_054C94;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // A load-more already in progress is finished, so its spinner does not stay up once
        // loading is switched off. The adapter footer is shown exactly when loading more is
        // disabled: setLoadMoreEnabled(false) shows it and true hides it.
        binding.includedHeader.refreshLayout.setEnableLoadMore(enabled);
        if (binding.includedHeader.refreshLayout.isLoading()) {
            binding.includedHeader.refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            adapter.setFooterVisible(!enabled);
        }
    }

    @Override
    public void updateBottomBar(boolean editMode, String activeTab) {
        if (adapter != null) {
            adapter.setSelectable(editMode);
        }
        if (editMode) { // 编辑模式, 显示底部栏
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.selectAllLayout.setVisibility(View.VISIBLE);
            binding.editButton.setVisibility(View.GONE);
            binding.secondTab.setVisibility(View.GONE);
            binding.firstTab.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            if ("待交接".equals(activeTab)) {
                binding.includedFooter.tvTransfer.setVisibility(View.VISIBLE);
                binding.includedFooter.tvTransfer.setText("批量交接");
                binding.includedFooter.deliveryModeButton.setVisibility(View.GONE);
                binding.includedFooter.sendSmsButton.setVisibility(View.GONE);
                binding.includedFooter.confirmButton.setVisibility(View.GONE);
            } else if ("待上门".equals(activeTab)) {
                binding.includedFooter.deliveryModeButton.setText("客户自提");
                binding.includedFooter.tvTransfer.setText("交接");
                binding.includedFooter.tvTransfer.setVisibility(View.VISIBLE);
                // Read from the session on every call, so a change there shows the next time the
                // bar is updated.
                String businessType = UserSession.getInstance().getBusinessType();
                // 业务类型为 8 时不显示客户自提按钮
                if ("8".equals(businessType)) {
                    binding.includedFooter.deliveryModeButton.setVisibility(View.GONE);
                } else {
                    binding.includedFooter.deliveryModeButton.setVisibility(View.VISIBLE);
                }
                binding.includedFooter.confirmButton.setVisibility(View.GONE);
            } else if ("待自提".equals(activeTab)) {
                binding.includedFooter.deliveryModeButton.setVisibility(View.VISIBLE);
                binding.includedFooter.deliveryModeButton.setText("派件上门");
                // The confirm button starts disabled each time this filter enters edit mode;
                // setBatchButtonEnabled can turn it on later.
                binding.includedFooter.confirmButton.setEnabled(false);
                binding.includedFooter.confirmButton.setVisibility(View.VISIBLE);
                binding.includedFooter.tvTransfer.setVisibility(View.GONE);
            } else {
                binding.includedFooter.deliveryModeButton.setVisibility(View.VISIBLE);
                binding.includedFooter.deliveryModeButton.setText("派件上门");
                binding.includedFooter.tvTransfer.setVisibility(View.GONE);
                binding.includedFooter.confirmButton.setVisibility(View.GONE);
            }
        } else {
            // 待上门、待自提 时显示编辑入口
            boolean showSendMsg = !(!"待上门".equals(activeTab) && !"待自提".equals(activeTab));
            binding.submitButton.setVisibility(View.VISIBLE);
            // Leaving edit mode clears the select-all check, so isAllSelected reports false until
            // the user ticks it again.
            binding.selectAllCheck.setSelected(false);
            binding.cancelButton.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.editButton.setVisibility(showSendMsg ? View.VISIBLE : View.GONE);
            binding.selectAllLayout.setVisibility(View.GONE);
            binding.secondTab.setVisibility(View.VISIBLE);
            binding.firstTab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshList(String activeTab) {
        // Does nothing until showList has built the adapter. Otherwise it hides the footer again
        // and passes the adapter the current filter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.setFooterVisible(false);
            adapter.setDispatchStatus(activeTab);
        }
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        // Any running refresh is ended first, so the indicator is not left spinning when refresh
        // is switched off.
        if (binding.includedHeader.refreshLayout.isRefreshing()) {
            binding.includedHeader.refreshLayout.finishRefresh();
        }
        binding.includedHeader.refreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void finishRefresh() {
        binding.includedHeader.refreshLayout.finishRefresh();
    }

    @Override
    public void setBatchButtonEnabled(boolean enabled) {
        binding.includedFooter.confirmButton.setEnabled(enabled);
    }

    @Override
    public void beginRefresh() {
        // Starts the refresh from code. Through the listener set in initView this reaches
        // presenter.onRefresh, just as a user pull would.
        binding.includedHeader.refreshLayout.autoRefresh();
    }

    @Override
    public void showList(String activeTab, List<com.sf.business.module.data.ScanSignUiData> dataList) {
        // The first call sets a vertical layout manager and builds the adapter on dataList. Later
        // calls only notify the adapter, so the list argument is read only on the first call, and
        // later changes must be made in that same list.
        if (adapter == null) {
            WrapContentLinearLayoutManager layoutManager;
            layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.includedHeader.recyclerView.setLayoutManager(layoutManager);
            adapter = new DispatchTaskAdapter2(this, dataList);
            // The same action listener also serves the footer buttons wired in initView, so row
            // actions and batch actions arrive at one place.
            adapter.setListener(presenter.getActionListener());
            binding.includedHeader.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setFooterVisible(false);
        adapter.setDispatchStatus(activeTab);
    }

    @NonNull
    @Override
    protected DispatchManagerPresenter createPresenter() {
        return new DispatchListPresenter();
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because initView reads views from it and ends by
        // starting the presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_manager);
        initView();
    }

    @Override
    public void showExceptionDialog(List<ReasonItem> reasons, com.sf.business.module.data.ScanSignUiData data) {
        if (exceptionDialog == null) {
            // Built once and reused. The order passed to configure comes back as the tag in
            // onReasonSelected and is cast to ScanSignUiData there, so that tag must always be an
            // order.
            exceptionDialog = new ExceptionReasonDialog(this) {
                @Override
                protected void onReasonSelected(String title, Object tag, ReasonItem item) {
                    presenter.onExceptionReasonSelected(item, (com.sf.business.module.data.ScanSignUiData) tag);
                }
            };
            dialogs.add(exceptionDialog);
        }
        // Reconfigured on every call with the reasons and the order for this tap, so a reused
        // dialog never shows stale data.
        exceptionDialog.configure("异常原因", "异常", reasons, data);
        exceptionDialog.show();
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        binding.includedHeader.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAllSelected(boolean isAllSelected) {
        binding.selectAllCheck.setSelected(isAllSelected);
    }

    @Override
    public void finishLoadMore() {
        binding.includedHeader.refreshLayout.finishLoadMore();
    }

    @Override
    public void updateTabSelection(String activeTab) {
        // Exactly one of the four filters ends up selected, and the edit button shows for every
        // filter except "已完成". Text that matches no case leaves everything unchanged. A null
        // activeTab throws NullPointerException, as any switch on a null String does.
        switch (activeTab) {
            case "待交接":
                setTabSelected(binding.includedStatus.handoverLabel, binding.includedStatus.handoverCount, binding.includedStatus.handoverIndicator, true);
                setTabSelected(binding.includedStatus.doorLabel, binding.includedStatus.doorCount, binding.includedStatus.doorIndicator, false);
                setTabSelected(binding.includedStatus.selfPickupLabel, binding.includedStatus.selfPickupCount, binding.includedStatus.selfPickupIndicator, false);
                setTabSelected(binding.includedStatus.completedLabel, binding.includedStatus.completedCount, binding.includedStatus.completedIndicator, false);
                binding.editButton.setVisibility(View.VISIBLE);
                break;
            case "待上门":
                setTabSelected(binding.includedStatus.handoverLabel, binding.includedStatus.handoverCount, binding.includedStatus.handoverIndicator, false);
                setTabSelected(binding.includedStatus.doorLabel, binding.includedStatus.doorCount, binding.includedStatus.doorIndicator, true);
                setTabSelected(binding.includedStatus.selfPickupLabel, binding.includedStatus.selfPickupCount, binding.includedStatus.selfPickupIndicator, false);
                setTabSelected(binding.includedStatus.completedLabel, binding.includedStatus.completedCount, binding.includedStatus.completedIndicator, false);
                binding.editButton.setVisibility(View.VISIBLE);
                break;
            case "待自提":
                setTabSelected(binding.includedStatus.handoverLabel, binding.includedStatus.handoverCount, binding.includedStatus.handoverIndicator, false);
                setTabSelected(binding.includedStatus.doorLabel, binding.includedStatus.doorCount, binding.includedStatus.doorIndicator, false);
                setTabSelected(binding.includedStatus.selfPickupLabel, binding.includedStatus.selfPickupCount, binding.includedStatus.selfPickupIndicator, true);
                setTabSelected(binding.includedStatus.completedLabel, binding.includedStatus.completedCount, binding.includedStatus.completedIndicator, false);
                binding.editButton.setVisibility(View.VISIBLE);
                break;
            case "已完成":
                setTabSelected(binding.includedStatus.handoverLabel, binding.includedStatus.handoverCount, binding.includedStatus.handoverIndicator, false);
                setTabSelected(binding.includedStatus.doorLabel, binding.includedStatus.doorCount, binding.includedStatus.doorIndicator, false);
                setTabSelected(binding.includedStatus.selfPickupLabel, binding.includedStatus.selfPickupCount, binding.includedStatus.selfPickupIndicator, false);
                setTabSelected(binding.includedStatus.completedLabel, binding.includedStatus.completedCount, binding.includedStatus.completedIndicator, true);
                binding.editButton.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void showOrderDetail(QuerySendOrder order, List<QueryExpressCompanyList> optionsBeans, List<NetworkInfoBean> resultBeans, List<ClerkBean> dataBeans) {

    }

}
