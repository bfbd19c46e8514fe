package com.sf.business.module.searchOrder.dispatchSearch.historicalData;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.util.SystemActions;

import com.sf.business.module.searchOrder.list.SearchOrderListFragment;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabBarBinding3;

/**
 * 历史查询Activity
 */
public class DispatchHistoricalSearchActivity extends FragmentActivity {
    private TabBarBinding3 binding;

    private void initView(){
        binding.tabBarView.setLeftClickListener(view->finish());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = new SearchOrderListFragment();
        Bundle bundle = new Bundle();
        // intoData2 set to true makes the list presenter set fromDispatch, so pages load through
        // loadOutStockOrders. No intoData is passed, so the search field starts empty and no search
        // runs on start.
        bundle.putBoolean("intoData2", true);
        fragment.setArguments(bundle);

        transaction.add(R.id.llFragmentView, fragment)
        .commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemActions.setStatusBar(getWindow(), R.color.title_051E37, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_historical_search);

        initView();
    }

}
