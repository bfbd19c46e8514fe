/*
 * Site collection-fee details with send and income tabs, a search box, a total-fee line and an
 * item list. initView wires the tabs and search to the presenter and passes the launch intent,
 * then selects "send", so the intent is read before the first type query. The presenter fills the
 * header, tab highlight and list. showFeeList handles the empty view, the total and the adapter.
 * showTotalFee changes only the total and the list data, and only once the adapter exists.
 */
package com.sf.business.module.personalCenter.collectionFee.details;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.business.ui.adapter.CollectionFeeDetailsAdapter;
import app.util.ViewUtils;
import app.core.business.utils.MoneyUtils;

import com.sf.api.bean.finance.ConsignFeeListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCollectionFeeDetailsOldBinding;

/**
 * 收件费详情
 */
public class CollectionFeeDetailsActivity_old extends BaseMvpActivity<CollectionFeeDetailsPresenter> implements CollectionFeeDetailsView {

    // 成员变量
    private CollectionFeeDetailsAdapter adapter;

    // 视图绑定
    private ActivityCollectionFeeDetailsOldBinding binding;

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());

        binding.tvSend.setOnClickListener(v -> {
            presenter.selectType("send");
        });

        binding.tvIncome.setOnClickListener(v -> {
            presenter.selectType("income");
        });

        // The search box passes its IME action id and text straight to the presenter.
        binding.searchView.setSearchTextListener((actionId, action) -> {
            presenter.search(actionId, action);
        });

        presenter.initData(getIntent());

        presenter.selectType("send");

    }

    @Override
    protected CollectionFeeDetailsPresenter createPresenter() {
        return new CollectionFeeDetailsPresenterImpl();
    }

    /**
     * 设置选中的tab
     */
    @Override
    public void setTabSelected(boolean sendSelected, boolean receiveSelected) {

        // Both flags are applied as given; the presenter decides which tab is active.
        binding.tvSend.setSelected(sendSelected);
        binding.tvIncome.setSelected(receiveSelected);

    }

    /**
     * 设置头部数据
     */
    @Override
    public void setHeader(String siteName, String siteCode) {
        binding.tvName.setText(siteName);
        // The title changes only for a non-empty site code; otherwise the layout's title stays.
        if (!(TextUtils.isEmpty(siteCode))){
            binding.titleView.setTitle(siteCode);
        }
    }

    /**
     * 展示收件费列表
     */
    @Override
    public void showFeeList(ConsignFeeListBean bean) {

        // The empty view shows for a null bean, an empty aggregation, or a null first entry. A
        // non-null bean must have a non-null aggregation or this throws.
        if ((bean == null || bean.getAggregation().size()==0)||bean.getAggregation().get(0)==null){
            binding.emptyView.setVisibility(View.VISIBLE);
        }else {
            binding.emptyView.setVisibility(View.GONE);
        }

        // After the empty view is shown, a null bean stops here, leaving the total and the list
        // unchanged.
        if (bean == null){
            return;
        }

        // The total is formatted by MoneyUtils and placed after "¥" inside the orange wrapper,
        // giving "共计 ¥" plus the amount.
        binding.tvTotalFee.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s",R.color.auto_orange_F5AA00), MoneyUtils.format(bean.getTotalFeeMoney()))));

        // The adapter and its click handler are created once; later lists replace its data and
        // redraw everything.
        if (adapter == null){
            adapter = new CollectionFeeDetailsAdapter(this,bean);
            adapter.setOnItemClickListener((position, item) -> {
                presenter.onItemClick(item);
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }else {
            adapter.setData(bean);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 展示金额
     */
    @Override
    public void showTotalFee(ConsignFeeListBean bean) {

        // The empty view is not touched here, and before showFeeList has built the adapter only
        // the total text changes.
        if (bean != null){

            binding.tvTotalFee.setText(Html.fromHtml(String.format("共计 " + ViewUtils.wrapFontColor("¥%s",R.color.auto_orange_F5AA00), MoneyUtils.format(bean.getTotalFeeMoney()))));

            if (adapter != null){

                adapter.setData(bean);
                adapter.notifyDataSetChanged();

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_fee_details_old);

        initView();
    }
}
