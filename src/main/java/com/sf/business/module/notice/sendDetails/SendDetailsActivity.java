/*
 * Shows a paged, filterable list of send records and hands every filter change and page request to
 * the presenter, which answers through showRecords, setLoadMoreEnabled and onLoadFinished. The
 * launching intent's intoData value sets the filter labels here. presenter.init reads the same
 * value to set the matching query filters, so the two mappings must stay in step. The time, status
 * and channel rows each open a drop-down list that dims the screen. The search icon reloads the
 * list with the typed keyword.
 */
package com.sf.business.module.notice.sendDetails;

import app.ui.adapter.PopupListAdapter;
import app.ui.adapter.SendRecordAdapter;
import app.util.PopupListData;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.userSystem.PopupListLayoutBean;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.EditTextRelativeBaseBinding;

import java.util.List;

public class SendDetailsActivity extends BaseMvpActivity<SendDetailsPresenter> implements SendDetailsView, View.OnClickListener {
    private EditTextRelativeBaseBinding viewBinding;

    /**
     * Created on the first showRecords call and then kept. Later calls only notify it, because it
     * holds the same list instance that the model keeps filling.
     */
    private SendRecordAdapter listAdapter;
    private PopupListAdapter popupAdapter;
    /**
     * Each showPopup call replaces this window. The item listener dismisses whichever window was
     * created last.
     */
    private PopupWindow popupWindow;

    private void initView() {
        // intoData values 1 to 5 preselect these labels: 1 is today, 2 is today and failed, 3 is
        // today and succeeded, 4 is failed, 5 is pending. Any other value, including the default
        // 0, leaves the layout's own labels.
        int intExtra = getIntent().getIntExtra("intoData", 0);
        if (intExtra == 1) {
            viewBinding.tvSendTime.setText("今天");
        } else if (intExtra == 2) {
            viewBinding.tvSendTime.setText("今天");
            viewBinding.tvSendStatus.setText("失败");
        } else if (intExtra == 3) {
            viewBinding.tvSendTime.setText("今天");
            viewBinding.tvSendStatus.setText("成功");
        } else if (intExtra == 4) {
            viewBinding.tvSendStatus.setText("失败");
        } else if (intExtra == 5) {
            viewBinding.tvSendStatus.setText("待发送");
        }

        viewBinding.titleBar.setLeftClickListener(v -> finish());
        viewBinding.rlSendTime.setOnClickListener(this);
        viewBinding.rlSendStatus.setOnClickListener(this);
        viewBinding.rlSendChannel.setOnClickListener(this);
        viewBinding.ivSearch.setOnClickListener(this);

        // Pull-to-refresh restarts at page 1. Load-more fetches the presenter's current page,
        // which the presenter advances after each success.
        viewBinding.layoutList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
        viewBinding.layoutList.refreshLayout.setEnableRefresh(true);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the keyword; nothing reloads here. The search icon and every popup
                // pick pass the current text again when they reload.
                presenter.setKeyword(viewBinding.etSearch.getText().toString());
            }
        });

        // Runs last, so every listener is in place before the first load's callbacks arrive.
        presenter.init(getIntent());
    }

    /**
     * popupType 1 is time, 2 is status and 3 is channel; any other value builds the window but
     * never shows it. mlist supplies the rows.
     */
    private void showPopup(int popupType, List<PopupListLayoutBean> mlist) {
        View inflate = LayoutInflater.from(SendDetailsActivity.this).inflate(R.layout.popup_list_layout, null);
        popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches dismiss the window on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView rlvRecyclerview = inflate.findViewById(R.id.rlvRecyclerview);
        popupAdapter = new PopupListAdapter(SendDetailsActivity.this, mlist);
        popupAdapter.setOnItemClickListener(new PopupListAdapter.OnPopupItemClickListener() {
            @Override
            public void onItemClick(PopupListLayoutBean data) {
                // Dismisses first, which also restores the screen brightness through the dismiss
                // listener, even when the pick is ignored below.
                popupWindow.dismiss();
                if (popupType == 1) {
                    // Picking the option the label already shows returns without reloading.
                    if (viewBinding.tvSendTime.getText().toString().equals(data.getName()))
                        return;
                    viewBinding.tvSendTime.setText(data.getName());
                } else if (popupType == 2) {
                    if (viewBinding.tvSendStatus.getText().toString().equals(data.getName()))
                        return;
                    viewBinding.tvSendStatus.setText(data.getName());
                } else if (popupType == 3) {
                    if (viewBinding.tvSendChannel.getText().toString().equals(data.getName()))
                        return;
                    viewBinding.tvSendChannel.setText(data.getName());
                }

                // Also sends the typed search text, so a new filter applies any keyword edited
                // since the last search.
                presenter.applyFilter(popupType, data, viewBinding.etSearch.getText().toString());
            }
        });
        rlvRecyclerview.setLayoutManager(new LinearLayoutManager(SendDetailsActivity.this, LinearLayoutManager.VERTICAL, false));

        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(SendDetailsActivity.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray));
        rlvRecyclerview.addItemDecoration(dividerItemDecoration);

        rlvRecyclerview.setAdapter(popupAdapter);

        //设置背景色
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the whole activity to 0.4 alpha while the popup is open. The dismiss listener below
        // sets alpha back to 1 and clears the dim flag.
        layoutParams.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);

        //设置 PopupWindow 消失时取消
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams1);
        });

        if (popupType == 1) {
            popupWindow.showAsDropDown(viewBinding.rlSendTime);
        } else if (popupType == 2) {
            popupWindow.showAsDropDown(viewBinding.rlSendStatus);
        } else if (popupType == 3) {
            popupWindow.showAsDropDown(viewBinding.rlSendChannel);
        }
    }

    @Override
    public void showRecords(List<SendRecordBean> records) {
        // A null or empty list shows the empty view, yet the adapter is still created or notified
        // below.
        if (records == null || records.size() == 0) {
            viewBinding.layoutList.emptyView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutList.emptyView.setVisibility(View.GONE);
        }

        // The list is not replaced on later calls. The presenter always passes the model's single
        // records list, so notifying the adapter is enough to show the new contents.
        if (listAdapter == null) {
            listAdapter = new SendRecordAdapter(SendDetailsActivity.this, records);
            viewBinding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(SendDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
            viewBinding.layoutList.recyclerView.setAdapter(listAdapter);
        } else {
            listAdapter.notifyDataSetChanged();
        }

        // Hidden here. The presenter's next setLoadMoreEnabled call shows the footer when no
        // further page is expected.
        listAdapter.setFooterVisible(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        viewBinding.layoutList.refreshLayout.setEnableLoadMore(enabled);
        // The guard is needed because loadData disables load-more before the first page arrives,
        // when no adapter exists yet.
        if (listAdapter != null)
            listAdapter.setFooterVisible(!enabled);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are finished, since this one callback ends either a refresh or a
        // load-more.
        viewBinding.layoutList.refreshLayout.finishRefresh();
        viewBinding.layoutList.refreshLayout.finishLoadMore();
    }

    @NonNull
    @Override
    protected SendDetailsPresenter createPresenter() {
        return new SendDetailsPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlSendTime) {//时间
            showPopup(1, PopupListData.dateRanges);
        } else if (v.getId() == R.id.ivSearch) {
            // Type 0 with null data changes no filter; the presenter only resets to page 1 and
            // stores the keyword.
            presenter.applyFilter(0, null, viewBinding.etSearch.getText().toString());
        } else if (v.getId() == R.id.rlSendStatus) {
            showPopup(2, PopupListData.statusFilters);
        } else if (v.getId() == R.id.rlSendChannel) {
            showPopup(3, PopupListData.channelFilters);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound before initView, which reads viewBinding throughout.
        viewBinding =
                DataBindingUtil.setContentView(SendDetailsActivity.this, R.layout.activity_send_details);
        initView();
    }
}
