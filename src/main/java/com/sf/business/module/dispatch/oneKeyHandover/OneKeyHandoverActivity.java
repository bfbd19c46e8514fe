/*
 * Shows a paged list of ready orders that can be selected, and forwards every tap to the
 * presenter, which owns the order list and decides what each tap does. Pull-to-refresh and
 * load-more go to the presenter's paging. The presenter calls back through the view methods to
 * redraw rows, the confirm label, the select-all icon, the empty view and the footer. The adapter
 * reads rows straight from the presenter's model, so a change to that list only shows after
 * refreshList. Start-up ends by passing the launching intent to the presenter, which begins the
 * first refresh.
 */
package com.sf.business.module.dispatch.oneKeyHandover;

import app.ui.adapter.PlaceholderAdapter;
import app.util.TextFormats;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ExpressHandoverItemBinding;
import com.sf.mylibrary.binding.RelativeTabBaseBinding2;

public class OneKeyHandoverActivity extends BaseMvpActivity<OneKeyHandoverPresenter> implements OneKeyHandoverView {

    private RelativeTabBaseBinding2 binding;
    private PlaceholderAdapter adapter;

    private void initView() {
        // The title text acts as the batch handover button and the subtitle as the batch delete
        // button. Both pass a null order because the presenter takes the selected ids from the
        // model.
        binding.tabBar.setLeftClickListener(v -> finish());
        binding.titleText.setOnClickListener(v -> {
            // 交接按钮
            presenter.onButtonClick("批量交接", null);
        });
        binding.subtitleText.setOnClickListener(v->{
            // 删除按钮
            presenter.onButtonClick("批量删除", null);
        });
        // The new value is the inverse of the icon's current selected state, which setSelectAll
        // keeps in step with the model, so each tap flips between all and none.
        binding.contentLayout.setOnClickListener(v->{
            // 切换全选
            presenter.onSelectAllChanged(!binding.iconImage.isSelected());
        });


        binding.tabContent.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        initAdapter();

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
        binding.tabContent.recyclerView.addItemDecoration(itemDecoration);

        // Refresh reloads from the first page and load-more asks for the next one. Load-more is
        // switched on and off later by updateEmptyState.
        binding.tabContent.refreshLayout.setEnableRefresh(true);
        binding.tabContent.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });

        // Runs after the listener is attached because the presenter answers with beginRefresh,
        // whose automatic refresh is delivered through that listener.
        presenter.onIntentReceived(getIntent());
    }

    private void initAdapter() {
        // Rows come from the model's live order list.
        adapter = new PlaceholderAdapter(this) {
            @Override
            public int getDataCount() {
                // Counts the model's list directly, so the count and the bound rows match whatever
                // the presenter last loaded.
                return presenter.getModel().getOrders().size();
            }

            /**
             * One ready order: its fields, the remark a failed handover left and its selected
             * state; the row selects it, and its two buttons remove it or hand it over.
             */
            @Override
            public void onBindItemViewHolder(@NonNull FooterViewHolder holder, int position) {
                SendOrderReadyInput order = presenter.getModel().getOrders().get(position);
                ExpressHandoverItemBinding row = DataBindingUtil.bind(holder.itemView);
                row.waybillText.setText(order.mailno);
                row.companyText.setText(order.expressName);
                row.shelfText.setText(order.shelfName);
                row.contactText.setText(TextFormats.emptyIfNull(order.concat) + " " + TextFormats.emptyIfNull(order.phone));
                row.remarkText.setText(order.remark);
                // Hiding the remark view when the remark is empty also clears a remark left
                // visible on a recycled row.
                row.remarkText.setVisibility(TextUtils.isEmpty(order.remark) ? View.GONE : View.VISIBLE);
                // Mirrors the order's own selected flag. A row tap asks the presenter to flip that
                // flag and redraw.
                row.selectIcon.setSelected(order.isSelected());
                holder.itemView.setOnClickListener(v -> presenter.onButtonClick("选择数据", order));
                row.removeButton.setOnClickListener(v -> presenter.onButtonClick("移除", order));
                row.handoverButton.setOnClickListener(v -> presenter.onButtonClick("交接", order));
            }

            @Override
            public FooterViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FooterViewHolder(inflater.inflate(R.layout.adapter_one_key_handover, parent, false));
            }
        };
        binding.tabContent.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setConfirmText(String text) {
        // Receives the handover label with the selected count, such as 一键交接(3) when three rows are
        // selected.
        binding.titleText.setText(text);
    }

    @Override
    public void refreshList() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override public void beginRefresh() { binding.tabContent.refreshLayout.autoRefresh(); }

    @Override
    public void updateEmptyState(boolean isEmpty, boolean isNoMoreData) {
        binding.tabContent.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // When the last page came back short, the list stops offering load-more and shows the
        // footer instead. A full page keeps load-more enabled.
        binding.tabContent.refreshLayout.setEnableLoadMore(!isNoMoreData);
        if (adapter != null) {
            adapter.setFooterVisible(isNoMoreData);
        }
    }

    @Override
    public void stopLoadingMore() {
        // Finishes both animations because the presenter's single load callback does not know
        // whether a refresh or a load-more started it.
        binding.tabContent.refreshLayout.finishRefresh();
        binding.tabContent.refreshLayout.finishLoadMore();
    }

    @NonNull
    @Override
    protected OneKeyHandoverPresenter createPresenter() {
        return new OneKeyHandoverPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which wires every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_key_handover);
        initView();
    }

    @Override
    public void setSelectAll(boolean isSelectAll) {
        binding.iconImage.setSelected(isSelectAll);
    }
}
