/*
 * Shows a list of packing materials that the user can search and page through, and hands the
 * chosen items back when the screen closes. Clicks, load-more, search and the back key are all
 * passed to the presenter, which calls back through the view methods below to fill or refresh the
 * list.
 */
package com.sf.business.module.send.packingMateriel;

import app.ui.adapter.PackingMaterialAdapter;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ContainedSearchTabBinding;

import java.util.List;

public class PackingMaterielActivity extends BaseMvpActivity<PackingMaterielPresenter> implements PackingMaterielView {
    private ContainedSearchTabBinding binding;
    private PackingMaterialAdapter adapter;

    private void initView() {
        binding.titleBar.setLeftClickListener(v -> presenter.onBack());

        binding.includedToolbar.tvConfirm.setOnClickListener(v -> presenter.onConfirm());

        // Pulling up to load more only asks for the next page; the presenter turns paging off
        // during a search and back on when it ends.
        binding.includedList.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadNextPage());
        binding.searchView.setSearchTextListener((type, keyword) -> { //触发搜索事件
            presenter.onSearch(type, keyword);
        });
        // The presenter must be set up after the listeners are wired, because init can show a list
        // and start the first page load at once.
        presenter.init(getIntent());
    }

    @Override
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMaterials(List<MaterialDetailBean> list) {
        // The adapter is built once, on the first list it gets; every caller in the presenter
        // passes the model's displayed list, so later calls only need a refresh.
        if (adapter == null) {
            adapter = new PackingMaterialAdapter(this, list);
            binding.includedList.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.includedList.recyclerView.setAdapter(adapter);
        } else {
            // The new list is not used here, since it is the same list the adapter was built on.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.includedList.refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void finishLoadMore() {
        binding.includedList.refreshLayout.finishLoadMore();
    }

    /**** 基本信息 ****/
    @NonNull
    @Override
    protected PackingMaterielPresenter createPresenter() {
        return new PackingMaterielPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_packing_materiel);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the presenter so the selected items are set as the result before the
        // screen finishes, and returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            presenter.onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
