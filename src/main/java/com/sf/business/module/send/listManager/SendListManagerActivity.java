/*
 * Hosts the send task list screen: site and proxy tabs, four status tabs with counts, a company
 * filter dialog, a sort toggle, a select mode with batch print, cancel and handover, and
 * pull-to-refresh with load-more. Each click only forwards to SendListPresenter. The screen
 * changes only when the presenter calls back through SendListView. The adapter and both dialogs
 * are created on first use and then reused, and each dialog is added to the inherited dialogs list
 * once. loadIntent runs at the end of initView, after every listener and the recycler view are set
 * up.
 */
package com.sf.business.module.send.listManager;

import app.ui.adapter.SendTaskAdapter;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.ReasonItem;
import app.ui.dialog.SendRightSelectDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.business.module.searchOrder.SearchOrderActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SearchPageBinding;

import java.util.List;

public class SendListManagerActivity extends BaseMvpActivity<SendListPresenter> implements SendListView {
    private SearchPageBinding binding;
    private SendTaskAdapter adapter;
    private SendRightSelectDialog filterDialog;
    private ExceptionReasonDialog cancelReasonDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_list_manager);

        initView();
    }

    private void initView() {
        binding.scanIcon.setOnClickListener(v -> finish());

        // The tab keys "siteList" and "proxyList" are the same strings SendListModel tests to pick
        // the list endpoint and the statistics slot.
        binding.topBarFourth.setOnClickListener(v -> presenter.switchTab("siteList"));

        binding.topBarSecond.setOnClickListener(v -> presenter.switchTab("proxyList"));

        // Status tabs pass their display labels, so editing one of these strings changes the value
        // the presenter receives.
        binding.topBarSixth.setOnClickListener(v -> presenter.filterByStatus("待交接"));

        binding.topBarFifth.setOnClickListener(v -> presenter.filterByStatus("待揽收"));

        binding.topBarThird.setOnClickListener(v -> presenter.filterByStatus("已揽收"));

        binding.topBarMain.setOnClickListener(v -> presenter.filterByStatus("异常件"));

        // This passes the negation of the current state. The label itself is updated only when the
        // presenter calls setSelectModeState.
        binding.labelFour.setOnClickListener(v -> presenter.setSelectMode
                (!binding.labelFour.isSelected()));

        // Same toggle pattern as labelFour: the button's selected state changes only through
        // setSelectAll or the reset in setSelectModeState.
        binding.actionButton.setOnClickListener(v -> presenter.selectCurrentPage
                (!binding.actionButton.isSelected()));

        // Batch actions pass a null entity. Per-row actions reach the same method with the row's
        // entity, through the adapter listener set in showTaskList.
        binding.labelThree.setOnClickListener(v -> presenter.performTaskAction("批量打印", null));

        binding.labelOne.setOnClickListener(v -> presenter.performTaskAction("批量取消", null));

        binding.labelTwo.setOnClickListener(v -> presenter.performTaskAction("批量交接", null));

        // Both gestures go to the presenter, and finishRefresh later ends whichever animation is
        // running.
        binding.toolbarInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshTasks();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreTasks();
            }
        });

        binding.toolbarInclude.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));

        binding.toolbarInclude.recyclerView.addItemDecoration(itemDecoration);

        binding.labelFive.setOnClickListener(v -> presenter.filterByCompany());

        binding.toolbarInclude.refreshLayout.setEnableRefresh(true);

        binding.labelSix.setOnClickListener(v -> presenter.toggleSortOrder());

        // Search opens SearchOrderActivity with intoType 2 directly, without going through the
        // presenter.
        binding.searchInput.setOnClickListener(v -> {
            Intent intent = new Intent(SendListManagerActivity.this, SearchOrderActivity.class);
            intent.putExtra("intoType", 2);
            startActivity(intent);
        });

        presenter.loadIntent(getIntent());
    }

    @Override
    public void setTotalCounts(String handoverTotal, String collectTotal, String collectedTotal, String abnormalTotal) {
        // The counts map in argument order to the 待交接, 待揽收, 已揽收 and 异常件 tabs, matching the
        // filterByStatus labels above.
        binding.topBarSixth.setTotalCount(handoverTotal);
        binding.topBarFifth.setTotalCount(collectTotal);
        binding.topBarThird.setTotalCount(collectedTotal);
        binding.topBarMain.setTotalCount(abnormalTotal);
    }

    @Override
    public void setSiteTabSelected(boolean siteSelected, boolean proxySelected) {
        binding.topBarFourth.setSelected(siteSelected);
        binding.topBarSecond.setSelected(proxySelected);
    }

    @Override
    public void setStatusTabsSelected(boolean waitDelivery, boolean waitPickup, boolean picked, boolean abnormal) {
        binding.topBarSixth.setSelected(waitDelivery);
        binding.topBarFifth.setSelected(waitPickup);
        binding.topBarThird.setSelected(picked);
        binding.topBarMain.setSelected(abnormal);
    }

    @Override
    public void setListState(boolean isEmpty, boolean isLoadAll) {
        // isEmpty controls only the empty placeholder. isLoadAll drives the footer.
        binding.toolbarInclude.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Once every page is loaded, load-more is disabled and the adapter footer is shown. Before
        // the first showTaskList there is no adapter, so only the empty view and the load-more
        // flag change.
        binding.toolbarInclude.refreshLayout.setEnableLoadMore(!isLoadAll);
        if (adapter != null) {
            adapter.setFooterVisible(isLoadAll);
        }
    }

    @Override
    public void showFilterDialog(GetSendTaskList taskFilter, List<QueryExpressCompanyList> companies) {
        if (filterDialog == null) {
            // Built once, and onConfirm hands the chosen filter to applyFilter. bind runs before
            // every show, so the dialog reflects the current filter and company list.
            filterDialog = new SendRightSelectDialog(this) {
                @Override
                public void onConfirm(GetSendTaskList selectedTask) {
                    presenter.applyFilter(selectedTask);
                }
            };
            dialogs.add(filterDialog);
        }
        filterDialog.bind(taskFilter, companies);
        filterDialog.show();
    }

    @Override
    public void showCancelReasonDialog(String actionType, List<ReasonItem> reasonItems, String[] selectedIds) {
        if (cancelReasonDialog == null) {
            cancelReasonDialog = new ExceptionReasonDialog(this) {
                @Override
                protected void onReasonSelected(String actionType, Object tag, ReasonItem reasonItem) {
                    // The tag is cast to String[], so the dialog must carry the selected order ids
                    // as its tag. actionType is passed through unchanged.
                    presenter.cancelOrders(actionType, reasonItem, (String[]) tag);
                }
            };
            dialogs.add(cancelReasonDialog);
        }
        // The confirm text and title are reapplied on each show because the one dialog instance is
        // reused.
        cancelReasonDialog.setConfirmText("确认取消");
        cancelReasonDialog.configure("取消原因", actionType, reasonItems, selectedIds);
        cancelReasonDialog.show();
    }

    @Override
    public void setSelectModeState(boolean selectMode, boolean showBatchButtons) {
        binding.labelFour.setSelected(selectMode);
        if (adapter != null) {
            adapter.setSelectMode(selectMode);
        }
        // Entering or leaving select mode always clears the select-all button, and the batch bar
        // shows only in select mode.
        binding.actionButton.setSelected(false);
        binding.contentLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // setBatchButtons also sets the visibility of contentLayout and labelThree, so whichever
        // of the two methods the presenter calls last decides them.
        binding.labelThree.setVisibility(showBatchButtons ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishRefresh() {
        // Both are ended, so one call stops either a refresh or a load-more in progress.
        binding.toolbarInclude.refreshLayout.finishRefresh();
        binding.toolbarInclude.refreshLayout.finishLoadMore();
    }

    @Override
    public void beginRefresh() {
        // autoRefresh plays the pull animation and fires the refresh listener, which calls
        // presenter.refreshTasks.
        binding.toolbarInclude.refreshLayout.autoRefresh();
    }

    @Override
    public void setSiteName(String siteName, String proxyName) {
        binding.topBarFourth.setText(siteName);

        // The proxy tab is hidden when proxyName is null or empty. Its text is not changed here.
        binding.topBarSecond.setVisibility(TextUtils.isEmpty(proxyName) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSortOrder(boolean isDescending) {
        binding.labelSix.setSelected(isDescending);
        // Selected means descending: 倒序 when true, 正序 when false.
        binding.labelSix.setText(isDescending ? "倒序" : "正序");
    }

    @Override
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setBatchButtons(boolean showBatchBar, boolean showHandover, boolean showPrint) {
        binding.contentLayout.setVisibility(showBatchBar ? View.VISIBLE : View.GONE);
        binding.labelThree.setVisibility(showPrint ? View.VISIBLE : View.GONE);
        binding.labelTwo.setVisibility(showHandover ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    protected SendListPresenter createPresenter() {
        return new SendTaskListPresenter();
    }

    @Override
    public void showTaskList(List<SendTaskEntity> taskEntities) {
        // The first call wraps the given list in the adapter. Later calls ignore the argument and
        // only notify, so the presenter must keep passing and changing the same list instance.
        if (adapter == null) {
            adapter = new SendTaskAdapter(this, taskEntities);
            adapter.setOnItemClickListener((action, sendTaskEntity) -> presenter.performTaskAction(action, sendTaskEntity));
            binding.toolbarInclude.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectAll(boolean selected) {
        binding.actionButton.setSelected(selected);
    }
}
