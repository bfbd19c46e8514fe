/*
 * Commission withdrawal screen that lists withdrawable orders with pull-to-refresh and paging, and
 * lets the user pick a bank card, select all orders and confirm. The presenter drives all loading
 * and calls back through WithdrawView. The activity keeps the card list and the current card,
 * while the order list is owned by the model and shared with the adapter. Confirming asks the
 * presenter for a tax quote and shows it in a dialog; the dialog's confirm then sends the
 * withdrawal with the chosen card and the pending ids.
 */
package com.sf.business.module.personalCenter.commission.withdraw;

import app.common.CollectionUtils;
import app.ui.adapter.CommissionWithdrawAdapter;
import app.ui.dialog.BankCardListDialog;
import app.ui.dialog.ConfirmWithdrawDialog;
import app.util.DecimalUtil;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RelativeTabBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class CommissionWithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawView, View.OnClickListener {

    private RelativeTabBaseBinding binding;
    private CommissionWithdrawAdapter adapter;

    /**
     * The select-all state the next click applies. It starts true and flips on each click, in step
     * with the presenter's own flag of the same meaning.
     */
    private boolean selectAll = true;
    /**
     * This list is what the bank row click checks and hands to the card picker; showBankCards
     * refills it.
     */
    private List<GetBankCardListBean> bankCards = new ArrayList<>();
    /**
     * The card shown in the bank row and passed to the tax dialog. It stays null until a default
     * card arrives or the user picks one.
     */
    private GetBankCardListBean selectedBankCard;
    /**
     * Both dialogs are built once, on first use, and then reused.
     */
    private ConfirmWithdrawDialog taxPointDialog;
    private BankCardListDialog bankCardDialog;
    // Ids of the orders shown in the current tax dialog
    private String pendingIds;


    private void initView() {
        binding.tabBar.setLeftClickListener(view -> finish());
        binding.relativeLayout.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // onRefresh() reloads from the first page and onLoadMore() loads the next page.
        binding.bottomTwo.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.reloadList();
            }
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        binding.bottomTwo.refreshLayout.setEnableRefresh(true);
        // handleIntent starts the first card and order loads, so every listener must be set before
        // this call.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showBankCards(List<GetBankCardListBean> bankCards) {

        // Picks the card whose bankDefault is 0. If several match, the last one wins; if none
        // matches, the current selection and label stay as they were.
        if(bankCards.size() > 0){
            for(GetBankCardListBean item : bankCards){
                if(item.getBankDefault() == 0){
                    binding.subText.setText(item.getBankName());
                    selectedBankCard = item;
                }
            }
        }else{
            binding.subText.setText("");
        }

        CollectionUtils.replaceList(this.bankCards, bankCards);
    }

    @Override
    public void showTaxDialog(final CommissionTaxPointBean taxPoint, final String ids) {

        // Kept in a field because the dialog is created only once. Its onConfirm reads pendingIds
        // at click time, so a later quote submits the latest ids rather than those from the first
        // call.
        pendingIds = ids;
        if(taxPointDialog == null){
            taxPointDialog = new ConfirmWithdrawDialog(this) {
                @Override
                protected void onConfirm(GetBankCardListBean bankCard) {
                    presenter.submitWithdraw(bankCard, pendingIds);
                }
            };
            dialogs.add(taxPointDialog);
        }

        // The selected card is bound again on every show, so a card picked since the last quote is
        // used.
        taxPointDialog.bindData(taxPoint, selectedBankCard);
        taxPointDialog.show();
    }

    @Override
    public void showWithdrawList(List<CommissionWithdrawBean> commissionList) {

        if(commissionList == null || commissionList.size() == 0){
            binding.bottomTwo.emptyView.setVisibility(View.VISIBLE);
        }else{
            binding.bottomTwo.emptyView.setVisibility(View.GONE);
        }

        // The adapter is built once around the list passed in, and later calls only notify it.
        // This works because the presenter always passes the model's same list, which is cleared
        // and refilled in place.
        if(adapter == null){
            adapter = new CommissionWithdrawAdapter(this, commissionList) {
                @Override
                public void onTotalChanged(double total) {
                    showTotal(total);
                }
            };
            binding.bottomTwo.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.bottomTwo.recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.bottomTwo.refreshLayout.setEnableLoadMore(enabled);
        if(adapter != null){
            // The adapter footer is visible exactly when load-more is off, for example after a
            // short last page.
            adapter.setFooterVisible(!enabled);
        }
    }

    @Override
    public void finishLoading() {
        binding.bottomTwo.refreshLayout.finishRefresh();
        binding.bottomTwo.refreshLayout.finishLoadMore();
    }

    @Override
    public void showTotal(double total) {
        // String.valueOf gives "12.0" for 12, and that string is trimmed for display.
        binding.actionText.setText(DecimalUtil.trimTrailingZeros(String.valueOf(total)));
    }

    @NonNull
    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenterImpl();
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.rlSelectBank){
            if(bankCards.size() > 0){
                if(bankCardDialog == null){
                    bankCardDialog = new BankCardListDialog(this){
                        @Override
                        protected void onCardSelected(GetBankCardListBean bankCard) {
                            // A null pick leaves the current card and label unchanged.
                            if(bankCard != null){
                                binding.subText.setText(bankCard.getBankName());
                                selectedBankCard = bankCard;
                            }
                        }
                    };
                    dialogs.add(bankCardDialog);
                }
                // The cards are set on every open, so the dialog shows the latest list.
                bankCardDialog.setBankCards(bankCards);
                bankCardDialog.show();
            }else{
                showToast("请先绑定银行卡");
            }
        }else if(view.getId() == R.id.llSelectAll){
            // The icon takes the state being applied before the flag flips: the first click
            // selects, the second clears.
            binding.icon.setSelected(selectAll);
            selectAll = !selectAll;
            presenter.toggleSelectAll();
        }else if(view.getId() == R.id.tvConfirm){
            presenter.confirmWithdraw();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_withdraw);
        initView();
    }
}
