/*
 * Shows one day's commission balance log for withdrawal: the intent's "intoData" extra becomes the
 * title, and the presenter uses the same extra as the date it queries. Pull-to-refresh, load-more,
 * select-all and confirm clicks go to the presenter. The presenter pushes back bank cards, log
 * pages, the running total and the tax-point dialog through the view interface, and this class
 * renders them. The chosen card is held here in selectedBank and handed to the confirm dialog,
 * whose onConfirm calls back into the presenter to submit.
 */
package com.sf.business.module.personalCenter.commission.withdraw.thatDay;

import app.ui.adapter.CommissionBalanceLogAdapter;
import app.ui.dialog.ConfirmWithdrawDialog;
import app.ui.dialog.BankCardListDialog;
import app.util.DecimalUtil;
import app.common.CollectionUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ExpressBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class CommissionWithdrawThatDayActivity extends BaseMvpActivity<CommissionWithdrawThatDayPresenter> implements CommissionWithdrawThatDayView, View.OnClickListener {
    private ExpressBaseBinding binding;
    /**
     * Starts true and flips on each select-all click, like the presenter's allChecked. The icon's
     * selected state is set before the flip, so the first click shows the icon selected while the
     * presenter checks every log.
     */
    private boolean allSelected = true;
    private List<GetBankCardListBean> bankCards = new ArrayList<>();
    private GetBankCardListBean selectedBank; // 当前选择的银行卡
    private CommissionBalanceLogAdapter logAdapter; // 数据列表
    private ConfirmWithdrawDialog taxDialog; // 提现弹框
    /**
     * Kept in a field rather than captured, because the confirm dialog is built once and its
     * onConfirm must read the ids from the latest showTaxDialog call.
     */
    private String withdrawIds; // 当前提现弹框对应的订单id
    private BankCardListDialog bankPicker; // 银行卡选择弹框

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_withdraw_that_day);
        initView();
    }

    private void initView() {
        // initFromIntent reads the same "intoData" extra as the query date, so the title shows the
        // date being listed.
        binding.tabBar.setTitle(getIntent().getStringExtra("intoData"));
        binding.tabBar.setLeftClickListener(v -> {
            finish();
        });
        binding.contentLayout.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);

        binding.tabContent.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        binding.tabContent.refreshLayout.setEnableRefresh(true);
        // Comes after the refresh listeners are set; it starts the bank-card request and the
        // first-page request, and their results return through this view.
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void showBankCards(List<GetBankCardListBean> bankCards) {
        // 显示默认银行卡信息
        if (bankCards.size() > 0) {
            // Picks the card whose getBankDefault() is 0. If several match, the last one wins; if
            // none match, selectedBank and the label keep their earlier values. The activity's own
            // card list, which the picker reads, is replaced afterwards.
            for (GetBankCardListBean bean : bankCards) {
                if (bean.getBankDefault() == 0) {
                    binding.timeText.setText(bean.getBankName());
                    selectedBank = bean;
                }
            }
        } else {
            // With no cards the label is cleared, but selectedBank is not reset.
            binding.timeText.setText("");
        }
        // 更新数据
        CollectionUtils.replaceList(this.bankCards, bankCards);
    }

    @Override
    public void showTaxDialog(CommissionTaxPointBean data, String ids) {
        withdrawIds = ids;
        // The dialog is created once and reused; later calls only rebind the tax data and the
        // currently selected card.
        if (taxDialog == null) {
            taxDialog = new ConfirmWithdrawDialog(this) {
                @Override
                protected void onConfirm(GetBankCardListBean bankCard) {
                    presenter.submitWithdraw(bankCard, withdrawIds);
                }
            };
            dialogs.add(taxDialog);
        }
        // selectedBank can still be null here if no card had getBankDefault() of 0 and none was
        // picked.
        taxDialog.bindData(data, selectedBank);
        taxDialog.show();
    }

    @Override
    public void showBalanceLogs(List<CommissionBalanceLogListV20Bean> datas) {
        // Null or an empty list shows the empty view; the list is still passed on to the adapter
        // below.
        if (datas == null || datas.size() == 0) {
            binding.tabContent.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.tabContent.emptyView.setVisibility(View.GONE);
        }

        // The presenter always passes the model's same list instance. The adapter is built once
        // with it, and later calls only notify it.
        if (logAdapter == null) {
            logAdapter = new CommissionBalanceLogAdapter(this, datas) {
                @Override
                public void onTotalChanged(double total) {
                    CommissionWithdrawThatDayActivity.this.showTotalAmount(total);
                }
            };
            binding.tabContent.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.tabContent.recyclerView.setAdapter(logAdapter);
        } else {
            logAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean moreEnabled) {
        // The footer shows exactly when load-more is off, so it also appears while a page is
        // loading, because the presenter disables load-more before each request.
        binding.tabContent.refreshLayout.setEnableLoadMore(moreEnabled);
        if (logAdapter != null) {
            logAdapter.setFooterVisible(!moreEnabled);
        }
    }

    @Override
    public void finishRefresh() {
        // Both are ended because the presenter uses one callback for refresh and load-more and
        // does not say which one ran.
        binding.tabContent.refreshLayout.finishRefresh();
        binding.tabContent.refreshLayout.finishLoadMore();
    }

    @Override
    public void showTotalAmount(double total) {
        // String.valueOf of a double keeps a decimal part (100 gives "100.0"), and that text goes
        // through trimTrailingZeros.
        binding.moneyText.setText(DecimalUtil.trimTrailingZeros(String.valueOf(total)));
    }

    @NonNull
    @Override
    protected CommissionWithdrawThatDayPresenter createPresenter() {
        return new CommissionWithdrawThatDayPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlSelectBank) {
            // 选择银行卡
            if (bankCards.size() > 0) {
                if (bankPicker == null) {
                    bankPicker = new BankCardListDialog(this) {
                        @Override
                        protected void onCardSelected(GetBankCardListBean bankCard) {
                            // A null selection is ignored, so the previous card and label stay.
                            if (bankCard != null) {
                                binding.timeText.setText(bankCard.getBankName());
                                selectedBank = bankCard;
                            }
                        }
                    };
                    dialogs.add(bankPicker);
                }
                bankPicker.setBankCards(bankCards);
                bankPicker.show();
            } else {
                showToast("请先绑定银行卡");
            }
        } else if (v.getId() == R.id.llSelectAll) {
            // 全选
            binding.companyIcon.setSelected(allSelected);
            allSelected = !allSelected;
            // The presenter flips its own flag separately; the two stay in step only because both
            // start true and flip once per click.
            presenter.toggleSelectAll();
        } else if (v.getId() == R.id.tvConfirm) {
            // 查询税点后确认提现
            presenter.requestTaxPoint();
        }
    }
}
