/*
 * Hosts two fragments in llFragmentView as top-bar tabs, and the presenter decides which tab is
 * active. onCreate binds the layout, then initView wires the clicks and hands the launch intent to
 * the presenter. The presenter calls back updateTabState and showFragment. Each fragment is
 * created and added on first show, then only hidden or shown, so it keeps its state across tab
 * switches. The launch extras intoData and intoData2 are copied into a fragment's arguments only
 * when that fragment is created.
 */
package com.sf.business.module.searchOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sf.business.module.searchOrder.dispatchSearch.historicalData.DispatchHistoricalSearchActivity;
import com.sf.business.module.searchOrder.list.SearchOrderListFragment;
import com.sf.business.module.searchOrder.sendTask.SearchOrderFragment;
import com.sf.frame.base.BaseFragment;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TopBarBinding;

/**
 * 搜索订单Activity
 */
public class SearchOrderActivity extends BaseMvpActivity<SearchOrderPresenter> implements SearchOrderView {

    /**
     * Assigned in onCreate before initView runs; every view callback reads it.
     */
    private TopBarBinding binding;

    /**
     * Null until the first showFragment, so the first switch has nothing to hide.
     */
    private Fragment currentFragment;

    private SearchOrderFragment tabFragment;

    private SearchOrderListFragment listFragment;

    private void initView() {
        binding.iconView.setOnClickListener(v -> finish());

        // Tab 1 shows the list fragment and tab 2 the SearchOrderFragment; the presenter ignores
        // taps on the tab that is already active.
        binding.leftTopBar.setOnClickListener(v -> presenter.setTabType(1));

        binding.rightTopBar.setOnClickListener(v -> presenter.setTabType(2));

        binding.titleText.setOnClickListener(v ->{
            startActivity(new Intent(this, DispatchHistoricalSearchActivity.class));
        });

        // Must run after the binding and listeners exist, because the presenter at once calls
        // updateTabState and showFragment.
        presenter.handleIntent(getIntent());
    }

    /**
     * The caller may already have queued an add in this transaction, so the add, hide and show are
     * committed together.
     */
    private void switchFragment(FragmentTransaction transaction, BaseFragment<?> fragment) {
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        currentFragment = fragment;
        transaction.show(fragment).commit();
    }

    @Override
    public void updateTabState(boolean selected1, boolean selected2) {
        binding.leftTopBar.setSelected(selected1);
        binding.rightTopBar.setSelected(selected2);
        // The history entry in the title is reachable only while the left tab is selected.
        binding.titleText.setVisibility(selected1 ? View.VISIBLE  : View.GONE);
    }

    @NonNull
    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);

        initView();
    }

    @Override
    public void showFragment(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any type other than 1, for example 2, shows the tab fragment.
        if (type == 1) {
            if (listFragment == null) {
                listFragment = new SearchOrderListFragment();
                // When intoData is absent the list fragment gets no arguments. intoData2 then
                // defaults to false, so its presenter loads in-stock orders.
                if (getIntent().hasExtra("intoData")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intoData", getIntent().getStringExtra("intoData"));
                    bundle.putBoolean("intoData2", getIntent().getBooleanExtra("intoData2", false));
                    listFragment.setArguments(bundle);
                }
                transaction.add(R.id.llFragmentView, listFragment);
            }
            switchFragment(transaction, listFragment);

        } else {
            if (tabFragment == null) {
                tabFragment = new SearchOrderFragment();
                // The tab fragment receives only intoData, never intoData2.
                if (getIntent().hasExtra("intoData")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intoData", getIntent().getStringExtra("intoData"));
                    tabFragment.setArguments(bundle);
                }
                transaction.add(R.id.llFragmentView, tabFragment);
            }

            switchFragment(transaction, tabFragment);
        }
    }
}
