/*
 * Lists scanned parcels awaiting handover, with pull-to-refresh, load-more paging, a batch mode
 * with check-all, and a confirmation dialog. Clicks, paging gestures and item actions are
 * forwarded to the presenter. The presenter drives the screen back through setBatchMode, showList,
 * setLoadState, stopLoading, updateHandoverButton and showConfirmDialog. The batch button's
 * selected flag and the check-all icon's selected flag are the on-screen state that the toggles
 * read and flip. The adapter and dialog are created on first use and reused afterwards.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ExpressScanHandoverAdapter;
import app.common.dialog.ConfirmDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.sendOrder.ExpressScanHandoverBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityExpressScanHandoverBinding;

import java.util.List;

public class ExpressScanHandoverActivity extends BaseMvpActivity<ExpressScanHandoverPresenter> implements ExpressScanHandoverView {

    private ActivityExpressScanHandoverBinding binding;

    private ExpressScanHandoverAdapter adapter;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_scan_handover);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> {
            finish();
        });
        binding.batchButton.setOnClickListener(v -> {
            // The batch button's selected flag is written only by setBatchMode. Repeated taps
            // therefore send the same value until the presenter calls setBatchMode. For example,
            // unselected sends switchBatchMode(true).
            presenter.switchBatchMode(!binding.batchButton.isSelected());
        });
        binding.actionButton.setOnClickListener(v -> {
            presenter.onHandoverAllClick();
        });
        binding.handoverAllButton.setOnClickListener(v -> {
            presenter.onHandoverSelectedClick();
        });

        binding.checkAllLayout.setOnClickListener(v -> {
            // The icon is flipped before the presenter is told, so checkAll receives the new
            // state. For example, unselected becomes selected and sends checkAll(true). Nothing in
            // this class resets the icon afterwards.
            binding.checkAllIcon.setSelected(!binding.checkAllIcon.isSelected());
            presenter.checkAll(binding.checkAllIcon.isSelected());
        });

        getContext();
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getContext();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.listLayout.recyclerView.addItemDecoration(itemDecoration);
        // Only refresh is switched on here; load-more is enabled or disabled later by
        // setLoadState.
        binding.listLayout.refreshLayout.setEnableRefresh(true);
        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both gestures go to the presenter, which must answer with showList or
                // setLoadState, and with stopLoading or showEmptyPanel, to end the spinner.
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshData();
            }
        });
        // initData runs after the list, listeners and refresh layout are configured.
        presenter.initData(getIntent());
    }

    @Override
    protected ExpressScanHandoverPresenter createPresenter() {
        return new ExpressScanHandoverPresenter();
    }


    @Override
    public void setBatchMode(boolean isBatchMode) {
        // The selected flag set here is what the batch button's click handler reads on the next
        // tap.
        binding.batchButton.setSelected(isBatchMode);
        if (isBatchMode) {
            binding.batchButton.setText("完成");
            binding.batchPanel.setVisibility(View.VISIBLE);
        } else {
            binding.batchPanel.setVisibility(View.GONE);
            binding.batchButton.setText("批量");
        }
        // If no adapter exists yet, the mode is not stored anywhere. showList does not apply it to
        // an adapter built later.
        if (adapter != null) {
            adapter.setBatchMode(isBatchMode);
        }
    }

    @Override
    public void updateHandoverButton(boolean batchMode, int checkCount) {
        // Only the count appears in the label. For example, checkCount 3 gives 一键交接(3).
        binding.handoverAllButton.setText(String.format("一键交接(%s)", checkCount));
    }

    @Override
    public void showList(List<ExpressScanHandoverBean> lists) {
        // The first call builds and attaches the adapter with this list. Later calls ignore the
        // argument and only notify, so updates must reach the adapter through that first list.
        if (adapter == null) {
            getContext();
            adapter = new ExpressScanHandoverAdapter(this, lists) {
                @Override
                protected void onItemAction(String type, ExpressScanHandoverBean data) {
                    // Item actions are passed through with their type string, and the presenter
                    // interprets it.
                    presenter.onItemAction(type, data);
                }
            };
            binding.listLayout.recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beginRefresh() {
        // autoRefresh starts the refresh animation and fires onRefresh, which calls
        // presenter.refreshData.
        binding.listLayout.refreshLayout.autoRefresh();
    }

    @Override
    public void setLoadState(boolean isEmpty, boolean isLoadMoreEnd) {
        // When isEmpty is true, showEmptyPanel runs, which also calls stopLoading. When false,
        // the empty view is hidden and the batch button is shown.
        if (isEmpty) {
            showEmptyPanel();
        } else {
            binding.listLayout.emptyView.setVisibility(View.GONE);
            binding.batchButton.setVisibility(View.VISIBLE);
        }
        // isLoadMoreEnd is passed inverted here but as-is to the adapter. Example: true gives
        // setEnableLoadMore(false) and setFooterVisible(true).
        binding.listLayout.refreshLayout.setEnableLoadMore(!isLoadMoreEnd);
        if (adapter != null) {
            // The adapter may not exist yet if setLoadState arrives before the first showList.
            adapter.setFooterVisible(isLoadMoreEnd);
        }
    }

    @Override
    public void stopLoading() {
        // Both finish calls run, so whichever of refresh or load-more is active is ended.
        binding.listLayout.refreshLayout.finishRefresh();
        binding.listLayout.refreshLayout.finishLoadMore();
    }

    @Override
    public void showConfirmDialog() {
        // The dialog is built, styled and added to dialogs once. Later calls only show it again.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this) {
                @Override
                protected void onButtonClick(int which) {
                    super.onButtonClick(which);
                    // super runs first for the base handling. Only which == 0 goes on to call
                    // confirmHandover, so any other button just closes without telling the
                    // presenter.
                    if (which == 0) {
                        presenter.confirmHandover();
                    }
                }
            };
            confirmDialog.setMessage("确认交接入库吗？");
            confirmDialog.setRightButton("取消", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            confirmDialog.setLeftButton("确定", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            dialogs.add(confirmDialog);
        }
        confirmDialog.show();
    }

    /**
     * Shows the empty view, hides the batch button and calls stopLoading in that order.
     * setLoadState reaches it whenever isEmpty is true.
     */
    public void showEmptyPanel() {
        binding.listLayout.emptyView.setVisibility(View.VISIBLE);
        binding.batchButton.setVisibility(View.GONE);
        stopLoading();
    }
}
