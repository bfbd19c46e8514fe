/*
 * Coordinates the withdraw screen. It pages the withdraw list through the model, keeps the
 * select-all state and computes the displayed total. It also turns the checked rows into an id
 * string for pricing and submission. Tax pricing and submission are split across two steps:
 * confirmWithdraw stores the ids and asks for the tax point, and the dialog's confirm later calls
 * withdraw, which reads those stored ids. Each request shows a tip dialog and dismisses it in both
 * callbacks.
 */
package com.sf.business.module.personalCenter.collectionFee.withdraw;

import app.util.DecimalUtil;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;

import java.util.List;

public class CollectionFeeWithdrawPresenterImpl extends CollectionFeeWithdrawPresenter {
    /**
     * Next page to request; it advances only on success, so a failed load-more retries the same
     * page.
     */
    private int pageNum = 1;
    /**
     * Also the full-page threshold: a page of exactly 20 rows enables load-more, and fewer
     * disables it.
     */
    private int pageSize = 20;
    private int intoType = 0;
    /**
     * The checked value applied on the next toggle; it starts true, so the first toggle checks
     * every row.
     */
    private boolean allSelected = true;
    /**
     * The ids priced by the last tax-point request; the withdrawal submits these.
     */
    private String selectedIds;

    private void loadBankCards() {
        getModel().fetchBankCards(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().showBankCards(getModel().getBankCardList());
            }
        });
    }

    private void loadWithdrawList(boolean showLoading) {
        if (showLoading) {
            getView().showTipDialog("加载数据...");
        }
        // Load-more stays disabled while a request is in flight, which blocks a second concurrent
        // page fetch.
        getView().setEnableLoadMore(false);
        getModel().fetchWithdrawList(intoType, 0, 1, pageNum, pageSize, new ApiCallback<List<CommissionWithdrawBean>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().finishRefreshing();
                // After a failed refresh (pageNum 1), load-more stays off; after an earlier page
                // succeeded, it is re-enabled so the user can retry.
                getView().setEnableLoadMore(pageNum > 1);
            }

            @Override
            protected void onSuccess(List<CommissionWithdrawBean> data) throws Exception {
                getView().dismissTipDialog();
                getView().finishRefreshing();
                pageNum++;
                getView().showWithdrawList(getModel().getWithdrawList());
                // For example, 20 rows returned out of 20 means more may exist, while 7 rows marks
                // the last page.
                getView().setEnableLoadMore(data.size() == pageSize);
            }
        });
    }

    @Override
    protected CollectionFeeWithdrawModel createModel() {
        return new CollectionFeeWithdrawModel();
    }

    @Override
    void readIntent(Intent intent) {
        intoType = intent.getIntExtra("intoData", 0);
        loadBankCards();
        loadWithdrawList(true);
    }

    @Override
    void refresh() {
        pageNum = 1;
        loadWithdrawList(false);
    }

    @Override
    void loadMore() {
        loadWithdrawList(false);
    }

    @Override
    void toggleSelectAll() {
        // Every row gets the same flag, so the total is either the sum of all rows or 0; rows of
        // "10.50" and "2" give 12.5, sent as "¥12.5".
        double totalAmount = 0;
        for (CommissionWithdrawBean bean : getModel().getWithdrawList()) {
            bean.setChecked(allSelected);
            if (bean.isChecked()) {
                totalAmount = DecimalUtil.add(totalAmount, Double.parseDouble(bean.getTotalCommission()));
            }
        }

        allSelected = !allSelected;
        getView().showWithdrawList(getModel().getWithdrawList());
        getView().showTotalAmount("¥" + totalAmount);
    }

    @Override
    void confirmWithdraw() {
        // Checked against the model's list, so the toast appears until a non-empty card response
        // has arrived.
        if (getModel().getBankCardList().size() == 0) {
            getView().showToast("请先绑定银行卡");
            return;
        }
        // Joins the ids of the checked rows with a trailing comma, for example "3,7,", and the
        // later substring trims it to "3,7".
        StringBuilder buffer = new StringBuilder();
        for (CommissionWithdrawBean bean : getModel().getWithdrawList()) {
            if (bean.isChecked()) {
                buffer.append(bean.getIds());
                buffer.append(",");
            }
        }
        if (TextUtils.isEmpty(buffer.toString())) {
            getView().showToast("请选择提现订单");
            return;
        }
        String ids = buffer.substring(0, buffer.length() - 1);
        // Saved for withdraw, which runs only after this request succeeds and the user confirms
        // the tax dialog.
        selectedIds = ids;
        getView().showTipDialog("加载数据...");
        getModel().fetchTaxPoint(ids, new ApiCallback<CommissionTaxPointBean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(CommissionTaxPointBean data) throws Exception {
                getView().dismissTipDialog();
                getView().showTaxDialog(data);
            }
        });
    }

    @Override
    void withdraw(GetBankCardListBean bankCard) {
        getView().showTipDialog("加载数据...");
        // Reverses the join from confirmWithdraw: "3,7" becomes {3, 7}; Integer.parseInt throws if
        // any piece is not an integer.
        String[] ids = selectedIds.split(",");
        int[] deductionIds = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            deductionIds[i] = Integer.parseInt(ids[i]);
        }
        AddWithdrawalBody body = new AddWithdrawalBody(bankCard.getId(), 2, 2, deductionIds);
        getModel().addWithdrawal(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog( msg);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("提现成功");
            }
        });
    }

}
