/*
 * Shows shipping records in one recycler view, either plain records or response records, under a
 * header whose title the presenter supplies. onCreate sets the layout manager once and then passes
 * the intent to presenter.initData. The presenter reports back through showTitle, showRecords or
 * showResponseRecords. Each record type has its own lazily built adapter, and later calls of the
 * same kind only notify it.
 */
package com.sf.business.module.personalCenter.myYb.shippingRecords;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.business.ui.adapter.ShippingRecordsAdapter;
import app.common.CollectionUtils;

import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityShippingRecordsBinding;

import java.util.List;

public class ShippingRecordsActivity extends BaseMvpActivity<ShippingRecordsPresenter> implements ShippingRecordsView {
    private ActivityShippingRecordsBinding binding;
    /**
     * A separate adapter for each element type, since the two lists hold different bean types.
     */
    private ShippingRecordsAdapter<ShippingRecordsBean> recordAdapter;
    private ShippingRecordsAdapter<ShippingRecordsBean.Response> responseAdapter;

    @Override
    public void showResponseRecords(List<ShippingRecordsBean.Response> shippingRecordsBeans) {
        // A null or empty list shows the placeholder; any other list hides it.
        if (!CollectionUtils.isCollectionEmpty(shippingRecordsBeans) && shippingRecordsBeans.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
        } else
            binding.emptyView.setVisibility(View.VISIBLE);
        // Built on the first response list only. If the plain-records path also runs, whichever
        // setAdapter call comes last decides what the recycler view shows.
        if (responseAdapter == null) {
            getContext();
            responseAdapter = new ShippingRecordsAdapter<>(this, shippingRecordsBeans);
            binding.recyclerView.setAdapter(responseAdapter);
        } else
            responseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_records);
        binding.titleView.setLeftClickListener(v -> finish());
        getContext();
        // Set here once, so both adapters can be attached later without their own layout setup.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Called last, so the title view and recycler view are ready for whatever the presenter
        // sends back.
        presenter.initData(getIntent());
    }

    @Override
    public void showTitle(String title) {
        binding.tvHeader.setText(title);
    }

    @Override
    public void showRecords(List<ShippingRecordsBean> shippingRecordsBeans) {
        if (!CollectionUtils.isCollectionEmpty(shippingRecordsBeans) && shippingRecordsBeans.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
        } else
            binding.emptyView.setVisibility(View.VISIBLE);
        // Same lazy pattern as the response list: build and attach once, then only notify on later
        // calls.
        if (recordAdapter == null) {
            getContext();
            recordAdapter = new ShippingRecordsAdapter<>(this, shippingRecordsBeans);
            binding.recyclerView.setAdapter(recordAdapter);
        } else
            recordAdapter.notifyDataSetChanged();
    }

    @Override
    protected ShippingRecordsPresenter createPresenter() {
        return new ShippingRecordsPresenterImpl();
    }
}
