/*
 * Shows a pull-to-refresh, pageable list of account flow records under an income and expense
 * summary, with the presenter doing all the loading. onCreate wires the refresh layout and the
 * filter button to the presenter, then hands it the launch intent. The presenter answers through
 * the view callbacks here: it fills the summary and the list, toggles load-more and ends the
 * refresh spinners. Tapping a record opens the withdrawable-commission screen with that record's
 * transaction time, and an entry chosen in the filter dialog goes back to the presenter as a
 * filter.
 */
package com.sf.business.module.personalCenter.commission.flowDetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.business.common.adapter.FlowDetailsAdapter;
import app.util.ViewUtils;
import app.core.business.utils.dialog.FlowBodyDetailDialog;
import app.core.business.utils.dialog.TipsDialog;

import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.business.module.personalCenter.commission.canWithdrawCommission.CanWithdrawCommissionActivity;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityFlowDetailsBinding;

import java.util.List;

public class FlowDetailsActivity extends BaseMvpActivity<FlowDetailsPresenter> implements FlowDetailsView {
    private ActivityFlowDetailsBinding binding;
    private FlowDetailsAdapter adapter;
    private FlowBodyDetailDialog bodyDialog;
    private TipsDialog tipPopup;

    @Override
    public void showAccountSummary(AccountIncomeExpensesBean data) {
        //拼接
        String text = "收入 " + ViewUtils.wrapFontColor("¥" + data.income, R.color.auto_orange_F5AA00) + " 支出 " + ViewUtils.wrapFontColor("¥" + data.expenses, R.color.auto_orange_F5AA00);
        // ViewUtils wraps the income and expense amounts in coloured font markup, so the string is
        // parsed as HTML rather than set as plain text; for example, income 12 and expenses 3 show
        // as '收入 ¥12 支出 ¥3' with both amounts in orange.
        binding.incomeExpensesText.setText(Html.fromHtml(text));
        binding.summaryLayout.setVisibility(View.VISIBLE);
        // The listener is set again on each summary update. Each tap builds a fresh TipsDialog
        // placed at the tips icon's vertical window position, and only the latest one is kept in
        // the field for onDestroy to dismiss.
        binding.tipsView.setOnClickListener(v -> {
            String tipString=getString(R.string.tips_flow_detail);
            TipsDialog tipPopup = new TipsDialog(this);
            tipPopup.setTipText(tipString);
            int[] location = new int[2];
            v.getLocationInWindow(location);
            tipPopup.setPosition(-1,location[1]);
            tipPopup.show();
            this.tipPopup=tipPopup;
        });
    }

    @Override
    public void finishRefreshAndLoad() {
        binding.listLayout.refreshLayout.finishRefresh();
        binding.listLayout.refreshLayout.finishLoadMore();//刷新结束
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnableLoadMore) { //是否允许加载更多
        binding.listLayout.refreshLayout.setEnableLoadMore(isEnableLoadMore);//开启加载更多功能
        // The adapter gets the opposite flag so it can show its no-more-data state; before the
        // first list arrives there is no adapter, and only the refresh layout changes.
        if (adapter != null) adapter.setNoMoreData(!isEnableLoadMore);
    }

    @Override
    public void showFlowDetails(List<FlowDetailsBean> beans) {
        if (beans == null || beans.size() == 0) binding.listLayout.emptyView.setVisibility(View.VISIBLE);
        else binding.listLayout.emptyView.setVisibility(View.GONE);
        // The adapter is built once from the first list. Later calls only signal a data change and
        // do not hand over the new list, so new rows appear only through that same list object.
        if (adapter == null) {
            adapter = new FlowDetailsAdapter(getContext(), beans) {
                @Override
                public void onItemClick(FlowDetailsBean data) {
                    super.onItemClick(data);
                    Intent intent = new Intent(getContext(), CanWithdrawCommissionActivity.class);
                    intent.putExtra("intoData", data.tranTime);
                    startActivity(intent);
                }
            };
            binding.listLayout.recyclerView.setAdapter(adapter);
        } else adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilterDialog(FlowDetailsBean.Body data) {
        // The filter dialog is created once and added to the inherited dialogs list only on
        // creation; each call just reloads its data before showing it.
        if (bodyDialog == null) {
            bodyDialog = new FlowBodyDetailDialog(getContext()) {
                @Override
                public void onBodyClick(FlowDetailsBean.Body body) {
                    super.onBodyClick(body);
                    presenter.applyFilter(body);
                }
            };
            dialogs.add(bodyDialog);
        }

        bodyDialog.setData(data);
        bodyDialog.show();
    }

    @Override
    protected FlowDetailsPresenter createPresenter() {
        return new FlowDetailsPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_flow_details);

        binding.titleView.setLeftClickListener(v -> {
            finish(); //关闭
        });
        binding.filterView.setOnClickListener(v -> presenter.onFilterClick());

        RecyclerView recyclerView = binding.listLayout.recyclerView; //recyclerView的属性
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), 1, false));
        binding.listLayout.refreshLayout.setEnableLoadMore(true);//开启加载更多功能
        binding.listLayout.refreshLayout.setEnableRefresh(true);//开启刷新功能
        binding.listLayout.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.onLoadMore();//  能加载就请求数据
            }

            @Override //刷新
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // initData runs last, so the listeners and the layout manager are already in place before
        // any data can arrive.
        presenter.initData(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }
}
