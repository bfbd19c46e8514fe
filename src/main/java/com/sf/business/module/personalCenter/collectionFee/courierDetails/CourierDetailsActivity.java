/*
 * Paged list of courier orders with pull-to-refresh and load-more. initView hands refresh and
 * load-more gestures to the presenter and then passes the launch intent to it. The presenter
 * answers with the title, the order list and its total count, toggles load-more, and ends both
 * spinners through hideLoading. The adapter is created from the first list and afterwards is only
 * told to redraw.
 */
package com.sf.business.module.personalCenter.collectionFee.courierDetails;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.business.ui.adapter.CourierDetailsAdapter;
import app.util.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCollectionFeeCourierDetailsBinding;

import java.util.List;

/**
 * 快递单列表
 */
public class CourierDetailsActivity extends BaseMvpActivity<CourierDetailsPresenter> implements CourierDetailsView {

    private CourierDetailsAdapter adapter;

    private ActivityCollectionFeeCourierDetailsBinding binding;

    private void initView(){
        binding.titleView.setLeftClickListener(v -> finish());
        // One listener covers both gestures; the presenter calls hideLoading when a request
        // settles.
        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        // Refresh stays on for good, while load-more is switched by setLoadMoreEnabled.
        binding.listLayout.refreshLayout.setEnableRefresh(true);
        presenter.initData(getIntent());
    }

    @Override
    public void showTitle(String title) {
        binding.titleView.setTitle(title);
    }

    @Override
    public void hideLoading() {
        // Both spinners are stopped, so one call serves a refresh or a load-more.
        binding.listLayout.refreshLayout.finishRefresh();
        binding.listLayout.refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.listLayout.refreshLayout.setEnableLoadMore(enabled);
        // The adapter's footer flag is set to the opposite of the layout's load-more flag. Before
        // the first list creates the adapter, this half of the call has no effect.
        if (adapter != null){
            adapter.setNoMoreData(!enabled);
        }
    }

    @Override
    public void showCourierDetails(List<CourierDetailBean.ConsignFeeOrderAggregationVo> aggregationVoList, long total) {

        // The list must be non-null; zero rows shows the empty view.
        if (aggregationVoList.size()==0){
            binding.listLayout.emptyView.setVisibility(View.VISIBLE);
        }else {
            binding.listLayout.emptyView.setVisibility(View.GONE);
        }

        // The %s sits inside the color wrapper, so only the count is orange: a total of 12 renders
        // as "共 12 票" with 12 colored.
        binding.tvTotal.setText(Html.fromHtml(String.format("共 "+ ViewUtils.wrapFontColor("%s",R.color.auto_orange_F5AA00)+" 票",total)));
        // Later calls only notify the adapter, so it keeps showing the list object it was built
        // with; new rows must be put into that same list.
        if (adapter == null){
            adapter = new CourierDetailsAdapter(this,aggregationVoList);
            binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            binding.listLayout.recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected CourierDetailsPresenter createPresenter() {
        return new CourierDetailsPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_collection_fee_courier_details);

        initView();
    }
}
