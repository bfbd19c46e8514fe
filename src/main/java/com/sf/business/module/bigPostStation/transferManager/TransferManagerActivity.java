/*
 * Screen listing transfer orders under four status tabs, each with a count, in a list with
 * pull-to-refresh and load-more. A select mode adds select-all and batch actions, and there are a
 * filter dialog and a reusable pick-one dialog. Clicks are forwarded to TransferListPresenter as
 * plain strings. The presenter drives the screen back through the TransferView methods below. Tab
 * labels set in initView are read back as keys, so they must match the titles compared in
 * setTabTitle and setSelectMode. The adapter and both dialogs are created on first use and then
 * reused.
 */
package com.sf.business.module.bigPostStation.transferManager;

import app.ui.adapter.TransferManagerAdapter;
import app.ui.dialog.SelectItemDialog;
import app.ui.dialog.TransferSelectDialog;
import app.user.session.UserSession;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SendDetailBaseBinding;

import java.util.List;

public class TransferManagerActivity extends BaseMvpActivity<TransferBasePresenter> implements TransferView {

    /**
     * Inflated in onCreate before initView; every view is reached through it.
     */
    private SendDetailBaseBinding binding;

    /**
     * Null until the first showOrders call, so the adapter calls made before then do nothing.
     */
    private TransferManagerAdapter adapter;
    /**
     * Filter dialog, created by the first showFilterOptions call and reused afterwards.
     */
    private TransferSelectDialog dialog;
    private SelectItemDialog selectItemDialog;

    /**
     * Callers pass the tab's label, count and indicator. The indicator view is shown only for the
     * selected tab.
     */
    private void setTabSelected(View label, View count, View indicator, boolean selected) {
        label.setSelected(selected);
        count.setSelected(selected);
        indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Each tab click passes that tab's own label text, trimmed, to switchStatus, so the label
     * strings set here act as status keys.
     */
    private void initView() {
        binding.titleBar.tvTitle.setText("中转接驳");
        binding.tabBar.tvSendBack.setText( "退回小哥");
        binding.tabBar.tvReadyInput.setText("预入仓");
        binding.tabBar.tvConnection.setText("接驳中");
        binding.tabBar.tvConnectEnd.setText("已交接");

        binding.titleBar.ivBack.setOnClickListener(v -> finish());

        binding.tabBar.llSendBack
                .setOnClickListener(v -> presenter.switchStatus(binding.tabBar.tvSendBack.getText().toString().trim()));

        binding.tabBar.llReadyInput
                .setOnClickListener(v -> presenter.switchStatus(binding.tabBar.tvReadyInput.getText().toString().trim()));

        binding.tabBar.llConnection
                .setOnClickListener(v -> presenter.switchStatus(binding.tabBar.tvConnection.getText().toString().trim()));

        binding.tabBar.llConnectEnd
                .setOnClickListener(v -> presenter.switchStatus(binding.tabBar.tvConnectEnd.getText().toString().trim()));

        binding.rlLayout.setOnClickListener(v -> {
            // Flips the select-all icon and passes its new state, e.g. unselected →
            // checkAll(true).
            final boolean selected = !binding.ivIcon.isSelected();
            binding.ivIcon.setSelected(selected);
            presenter.checkAll(selected);
        });

        binding.tvTitle.setOnClickListener(v -> presenter.loadFilters());

        // tvTime enters select mode and tvContent (below) leaves it; which of them is visible is
        // set in setSelectMode and setTabTitle.
        binding.tvTime.setOnClickListener(v -> presenter.setSelectMode(true));

        // Batch buttons send a null item, since the action string alone names the batch operation;
        // setSelectMode decides which two are visible.
        binding.batchBar.tvBatchReturn
                .setOnClickListener(v -> {
                    presenter.onItemAction("批量退回仓库", null);
                });

        binding.batchBar.tvBatchSendBack
                .setOnClickListener(v -> {
                    presenter.onItemAction("批量退回小哥", null);
                });

        binding.batchBar.tvBatchConnect
                .setOnClickListener(v -> {
                    presenter.onItemAction("批量装车接驳", null);
                });

        binding.batchBar.tvBatchHandover
                .setOnClickListener(v -> {
                    presenter.onItemAction("批量交接", null);
                });

        binding.tvContent.setOnClickListener(v -> {
            presenter.setSelectMode(false);
        });

        // Refresh is always on; load-more is switched on or off later by setHasMore.
        binding.listLayout.refreshLayout.setEnableRefresh(true);
        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });

        // Called last so every listener is attached before the presenter starts pushing data.
        presenter.initData(getIntent());
    }

    @Override
    public void setTabsVisible(boolean showSendBack, boolean showReadyInput, boolean showConnection, boolean showConnectEnd) {
        // Hides whole tab containers, label and count together.
        binding.tabBar.llSendBack.setVisibility(showSendBack ? View.VISIBLE : View.GONE);
        binding.tabBar.llReadyInput.setVisibility(showReadyInput ? View.VISIBLE : View.GONE);
        binding.tabBar.llConnection.setVisibility(showConnection ? View.VISIBLE : View.GONE);
        binding.tabBar.llConnectEnd.setVisibility(showConnectEnd ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setSelectedText(String text) {
        binding.batchBar.tvSelectedCount.setText(text);
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.auto_blue_054C94;
    }
    @Override
    public void setHasMore(boolean hasMore) {
        // Finishes a load-more still in progress and shows the end-of-list footer when there are
        // no more pages, e.g. hasMore false disables load-more and shows the footer.
        binding.listLayout.refreshLayout.setEnableLoadMore(hasMore);
        if (binding.listLayout.refreshLayout.isLoading()) {
            binding.listLayout.refreshLayout.finishLoadMore();
        }

        if (adapter != null) {
            adapter.setFooterVisible(!hasMore);
        }
    }

    @Override
    public void setSelectMode(boolean isSelectMode, String tabTitle) {
        if (adapter != null) {
            adapter.setShowActions(isSelectMode);
        }
        if (isSelectMode) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.batchBar.container.setVisibility(View.VISIBLE);
            binding.rlLayout.setVisibility(View.VISIBLE);
            binding.tvTime.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            if ("预入仓".equals(tabTitle)) {
                binding.batchBar.tvBatchSendBack.setVisibility(View.VISIBLE);
                binding.batchBar.tvBatchConnect.setVisibility(View.VISIBLE);
                binding.batchBar.tvBatchReturn.setVisibility(View.GONE);
                binding.batchBar.tvBatchHandover.setVisibility(View.GONE);
            } else if ("接驳中".equals(tabTitle)) {
                binding.batchBar.tvBatchSendBack.setVisibility(View.GONE);
                binding.batchBar.tvBatchConnect.setVisibility(View.GONE);
                binding.batchBar.tvBatchReturn.setVisibility(View.VISIBLE);
                binding.batchBar.tvBatchHandover.setVisibility(View.VISIBLE);
            }
        } else {
            // In "接驳中", tvTime is shown only when the session user is not a courier, the same rule
            // setTabTitle applies.
            if ("接驳中".equals(tabTitle) && !UserSession.getInstance().isCourier()) {
                binding.tvTime.setVisibility(View.VISIBLE);
            } else if ("预入仓".equals(tabTitle)) {
                binding.tvTime.setVisibility(View.VISIBLE);
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivIcon.setSelected(false);
            binding.tvContent.setVisibility(View.GONE);
            binding.batchBar.container.setVisibility(View.GONE);
            binding.rlLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Ends both indicators, since either a refresh or a load-more may be the one running.
        binding.listLayout.refreshLayout.finishRefresh();
        binding.listLayout.refreshLayout.finishLoadMore();
    }

    @Override
    public void notifyList(String tabTitle) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.setFooterVisible(false);
            adapter.setState(tabTitle);
        }
    }

    @Override
    public void beginRefresh() {
        binding.listLayout.refreshLayout.autoRefresh();
    }

    @Override
    public void showOrders(String tabTitle, List<ScanSignUiData> items) {
        LinearLayoutManager layoutManager;

        if (adapter == null) {
            layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.listLayout.recyclerView.setLayoutManager(layoutManager);

            adapter = new TransferManagerAdapter(this, items);
            // Row actions use the same onItemAction path as the batch buttons, but carry the row's
            // item.
            adapter.setListener((action, item) -> presenter.onItemAction(action, item));
            binding.listLayout.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        adapter.setFooterVisible(false);
        adapter.setState(tabTitle);
    }

    @NonNull
    @Override
    protected TransferBasePresenter createPresenter() {
        return new TransferListPresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_manager);
        initView();
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        binding.listLayout.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilterOptions(QuerySendOrder query,
                                  List<QueryExpressCompanyList> companies,
                                  List<NetworkInfoBean> networks,
                                  List<ClerkBean> clerks) {

        if (dialog == null) {
            dialog = new TransferSelectDialog(this) {
                @Override
                public void onSubmit(QuerySendOrder query) {
                    presenter.setQueryOrder(query);
                }
            };

            // Added to the base activity's dialogs list only once, when it is created.
            dialogs.add(dialog);
        }

        dialog.bindOrder(query, companies, networks, clerks);
        dialog.show();
    }


    @Override
    public void setSelectAllChecked(boolean checked) {
        binding.ivIcon.setSelected(checked);
    }

    @Override
    public void setTabTitle(String tabTitle) {
        switch (tabTitle) {
            case "退回小哥":
                setTabSelected(binding.tabBar.tvSendBack, binding.tabBar.tvSendBackCount, binding.tabBar.vSendBackLine, true);
                setTabSelected(binding.tabBar.tvReadyInput, binding.tabBar.tvReadyInputCount, binding.tabBar.vReadyInputLine, false);
                setTabSelected(binding.tabBar.tvConnection, binding.tabBar.tvConnectionCount, binding.tabBar.vConnectionLine, false);
                setTabSelected(binding.tabBar.tvConnectEnd, binding.tabBar.tvConnectEndCount, binding.tabBar.vConnectEndLine, false);

                binding.tvTime.setVisibility(View.GONE);
                break;

            case "预入仓":
                setTabSelected(binding.tabBar.tvSendBack, binding.tabBar.tvSendBackCount, binding.tabBar.vSendBackLine, false);
                setTabSelected(binding.tabBar.tvReadyInput, binding.tabBar.tvReadyInputCount, binding.tabBar.vReadyInputLine, true);
                setTabSelected(binding.tabBar.tvConnection, binding.tabBar.tvConnectionCount, binding.tabBar.vConnectionLine, false);
                setTabSelected(binding.tabBar.tvConnectEnd, binding.tabBar.tvConnectEndCount, binding.tabBar.vConnectEndLine, false);

                binding.tvTime.setVisibility(View.VISIBLE);
                break;

            case "接驳中":
                setTabSelected(binding.tabBar.tvSendBack, binding.tabBar.tvSendBackCount, binding.tabBar.vSendBackLine, false);
                setTabSelected(binding.tabBar.tvReadyInput, binding.tabBar.tvReadyInputCount, binding.tabBar.vReadyInputLine, false);
                setTabSelected(binding.tabBar.tvConnection, binding.tabBar.tvConnectionCount, binding.tabBar.vConnectionLine, true);
                setTabSelected(binding.tabBar.tvConnectEnd, binding.tabBar.tvConnectEndCount, binding.tabBar.vConnectEndLine, false);

                binding.tvTime.setVisibility(UserSession.getInstance().isCourier() ? View.GONE : View.VISIBLE);
                break;
            case "已交接":
                setTabSelected(binding.tabBar.tvSendBack, binding.tabBar.tvSendBackCount, binding.tabBar.vSendBackLine, false);
                setTabSelected(binding.tabBar.tvReadyInput, binding.tabBar.tvReadyInputCount, binding.tabBar.vReadyInputLine, false);
                setTabSelected(binding.tabBar.tvConnection, binding.tabBar.tvConnectionCount, binding.tabBar.vConnectionLine, false);
                setTabSelected(binding.tabBar.tvConnectEnd, binding.tabBar.tvConnectEndCount, binding.tabBar.vConnectEndLine, true);
                binding.tvTime.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showStatistics(TransferSendOrderStatistics statistics) {
        binding.tabBar.tvSendBackCount.setText(String.valueOf(statistics.sendBackCount));
        binding.tabBar.tvReadyInputCount.setText(String.valueOf(statistics.readyInputCount));
        binding.tabBar.tvConnectionCount.setText(String.valueOf(statistics.connectionCount));
        binding.tabBar.tvConnectEndCount.setText(String.valueOf(statistics.connectEndCount));
    }

    /**
     * One select dialog is reused. key and extra are passed through unchanged to onSelectResult
     * along with the chosen item.
     */
    @Override
    public <T extends BaseSelectItemEntity> void showSelectDialog(String title, String key, List<T> data,
                                                                  boolean search, Object extra) {
        if (selectItemDialog == null) {
            selectItemDialog = new SelectItemDialog(this) {
                @Override
                protected void onConfirm(String key, BaseSelectItemEntity item,Object extra) {
                    presenter.onSelectResult(key, item,extra);
                }
            };
            dialogs.add(selectItemDialog);
        }

        // Rebinding on every call makes the reused dialog show the latest title, data, search
        // flag, key and extra.
        selectItemDialog.setData(title, key, data, search,extra);
        selectItemDialog.show();
    }

}
