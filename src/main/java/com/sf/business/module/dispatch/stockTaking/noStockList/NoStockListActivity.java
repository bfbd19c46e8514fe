/*
 * Shows the counted or uncounted parcel list chosen by the intoType extra, which arrives from the
 * stock-taking screen along with the shelf ids in intoData. For type "0" it shows the action bar
 * and puts the adapter in select mode. Any other value, including a missing extra, gives the
 * counted list. The presenter reads the intent, loads pages and calls showList. Load-more asks it
 * for the next page, and finishLoadMore ends that pending load.
 */
package com.sf.business.module.dispatch.stockTaking.noStockList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.DispatchAdapter;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DetailSummaryBinding;

import java.util.List;

public class NoStockListActivity extends BaseMvpActivity<NoStockListPresenter> implements
        NoStockListView, View.OnClickListener {

    private DetailSummaryBinding binding;
    private DispatchAdapter adapter;

    /**
     * Needs binding set, so it runs after setContentView in onCreate. handleIntent comes last,
     * after every listener is in place.
     */
    private void initView() {
        if ("0".equals(getIntent().getStringExtra("intoType"))) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.tabBar.setTitle("未盘点包裹");
        } else {
            binding.actionLayout.setVisibility(View.GONE);
            binding.tabBar.setTitle("已盘点包裹");
        }

        binding.tabBar.setLeftClickListener(view -> finish());

        binding.refreshList.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            presenter.loadNextPage();
        });
        binding.refreshList.refreshLayout.setEnableLoadMore(true);// 启用上滑加载

        // These three views forward to onClick, which acts only on its three ids. A click from any
        // other id does nothing.
        binding.contentLayout.setOnClickListener(this);

        binding.titleText.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);

        presenter.handleIntent(getIntent());
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected NoStockListPresenter createPresenter() {
        return new NoStockListPresenterImpl();
    }

    /**
     * 刷新列表 UI
     */
    @Override
    public void showList(List<ScanSignUiData> value, boolean isLoadAll) {
        // The empty view follows the size of the list passed on each call.
        if (value.size() == 0) {
            binding.refreshList.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshList.emptyView.setVisibility(View.GONE);
        }

        // The adapter is built once around the first list. Later calls only notify, so the
        // presenter must keep updating that same list object rather than pass a new one.
        if (adapter == null) {
            adapter = new DispatchAdapter(2, this, value);
            binding.refreshList.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), DividerItemDecoration.VERTICAL, false));
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
            binding.refreshList.recyclerView.addItemDecoration(decoration);

            adapter.setListener((type, item) -> presenter.onItemAction(type, item));
            // Selection is possible only in the uncounted list.
            adapter.setSelectMode("0".equals(getIntent().getStringExtra("intoType")));

            binding.refreshList.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Once the last page is in, the footer shows and load-more is switched off. Otherwise
        // load-more stays on for the next page.
        adapter.setFooterVisible(isLoadAll);
        binding.refreshList.refreshLayout.setEnableLoadMore(!isLoadAll);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llSelectAll) {
            presenter.selectAll();
        } else if (view.getId() == R.id.tvAbnormalDelivery) {
            presenter.selectAbnormalDelivery();
        } else if (view.getId() == R.id.tvOutOfStock) {
            presenter.selectOutOfStock();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_stock_list);

        initView();
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        binding.iconImage.setSelected(selectAll);
    }

    @Override
    public void finishLoadMore() {
        binding.refreshList.refreshLayout.finishLoadMore();
    }
}
