/*
 * Runs the screen for withdrawing collection fees: a pageable list of fee rows with
 * pull-to-refresh, a select-all toggle with a running total, a bank-card picker, and a tax
 * confirmation dialog. User gestures go to the presenter. The presenter calls back through the
 * CollectionFeeWithdrawView methods to fill the list, labels and dialogs. The activity keeps its
 * own copy of the bank cards and the currently chosen card, and passes that card to the
 * confirmation dialog.
 */
package com.sf.business.module.personalCenter.collectionFee.withdraw;

import app.util.DecimalUtil;
import app.ui.dialog.BankCardListDialog;
import app.ui.dialog.ConfirmWithdrawDialog;
import app.ui.adapter.CollectionFeeWithdrawAdapter;
import app.common.CollectionUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.HeaderTabBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectionFeeWithdrawActivity extends BaseMvpActivity<CollectionFeeWithdrawPresenter> implements CollectionFeeWithdrawView, View.OnClickListener {

    /**
     * Local select-all state used only to set the icon; it starts true like the presenter's flag,
     * so both flip in step on every tap.
     */
    private boolean allSelected = true;
    /**
     * Starts as the first card from showBankCards and is replaced by a pick in the bank dialog;
     * the tax dialog receives it on each show.
     */
    private GetBankCardListBean selectedBank;
    private HeaderTabBinding binding;
    private CollectionFeeWithdrawAdapter adapter;
    private BankCardListDialog bankDialog;
    /**
     * Kept in sync with the cards the presenter reports; while it is empty, tapping the bank row
     * shows a toast instead of the dialog.
     */
    private List<GetBankCardListBean> bankCards = new ArrayList<>();
    private ConfirmWithdrawDialog taxDialog;

    /**
     * readIntent runs last so the listeners are in place before the presenter starts loading bank
     * cards and the first page.
     */
    private void initView() {
        binding.tabBar.setLeftClickListener(view -> finish());
        binding.titleBar.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);

        binding.headerBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        binding.headerBinding.refreshLayout.setEnableRefresh(true);
        presenter.readIntent(getIntent());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView, which dereferences it on its first line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_fee_withdraw);
        initView();
    }

    @Override
    public void showBankCards(List<GetBankCardListBean> bankCardList) {
        // The first card is preselected so a withdrawal can be confirmed without opening the
        // picker.
        if (bankCardList.size() > 0) {
            binding.secondLabel.setText(bankCardList.get(0).getBankName());
            selectedBank = bankCardList.get(0);
        } else {
            binding.secondLabel.setText("");
        }
        CollectionUtils.replaceList(bankCards, bankCardList);
    }

    @Override
    public void showTaxDialog(CommissionTaxPointBean data) {
        // Built once and reused; every show rebinds the latest tax data and the currently selected
        // card.
        if (taxDialog == null) {
            taxDialog = new ConfirmWithdrawDialog(this) {
                @Override
                protected void onConfirm(GetBankCardListBean bankCardBean) {
                    // The confirmed card goes to the presenter, which submits it together with the
                    // ids priced by the preceding tax request.
                    presenter.withdraw(bankCardBean);
                }
            };
            dialogs.add(taxDialog);
        }
        taxDialog.bindData(data, selectedBank);
        taxDialog.show();
    }

    @Override
    public void showTotalAmount(String amount) {
        binding.thirdLabel.setText(DecimalUtil.trimTrailingZeros(amount));
    }

    @Override
    public void showWithdrawList(List<CommissionWithdrawBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            binding.headerBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.headerBinding.emptyView.setVisibility(View.GONE);
        }
        // The adapter keeps the list it was built with; the presenter always passes the model's
        // same list instance, so later pages and toggles need only notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CollectionFeeWithdrawAdapter(this, dataList) {
                @Override
                public void onSelectionChanged(String amount) {
                    binding.thirdLabel.setText(DecimalUtil.trimTrailingZeros(amount));
                }
            };
            binding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.headerBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        binding.headerBinding.refreshLayout.setEnableLoadMore(enable);
        // The footer appears whenever load-more is off, which happens during a request and after a
        // short last page.
        if (adapter != null) adapter.setFooterVisible(!enable);
    }

    @Override
    public void finishRefreshing() {
        // Both are finished because the presenter does not record whether a refresh or a load-more
        // gesture started the request.
        binding.headerBinding.refreshLayout.finishRefresh();
        binding.headerBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected @NonNull CollectionFeeWithdrawPresenter createPresenter() {
        return new CollectionFeeWithdrawPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlSelectBank) {
            if (bankCards.size() > 0) {
                if (bankDialog == null) {
                    bankDialog = new BankCardListDialog(this) {
                        @Override
                        protected void onCardSelected(GetBankCardListBean item) {
                            if (item != null) {
                                binding.secondLabel.setText(item.getBankName());
                                selectedBank = item;
                            }
                        }
                    };
                    dialogs.add(bankDialog);
                }
                bankDialog.setBankCards(bankCards);
                bankDialog.show();
            } else {
                showToast("请先绑定银行卡");
            }
        } else if (v.getId() == R.id.llSelectAll) {
            // The icon takes the current value before it flips, so the first tap shows it selected
            // while the presenter checks every row.
            binding.icon.setSelected(allSelected);
            allSelected = !allSelected;
            presenter.toggleSelectAll();
        } else if (v.getId() == R.id.tvConfirm) {
            presenter.confirmWithdraw();
        }
    }
}
