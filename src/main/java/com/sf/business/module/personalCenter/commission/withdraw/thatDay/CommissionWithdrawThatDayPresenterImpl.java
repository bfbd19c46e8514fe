/*
 * Loads the bank cards and pages of balance logs for the intent's date, keeps the paging state,
 * handles select-all and turns checked logs into a withdrawal. initFromIntent comes first; refresh
 * and loadMore then page through the logs. requestTaxPoint gathers the checked ids and, on
 * success, has the view show the tax dialog, whose confirm comes back as submitWithdraw with the
 * same ids. The lists live in the model, and the view only renders what this class passes it.
 */
package com.sf.business.module.personalCenter.commission.withdraw.thatDay;

import app.util.DecimalUtil;
import app.frame.error.ApiCallback;
import app.common.KeyValue;
import app.common.RxBus;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.GetBankCardListBean;

import java.util.List;

public class CommissionWithdrawThatDayPresenterImpl extends CommissionWithdrawThatDayPresenter {
    private String date;
    /**
     * The next page to request. It advances only on success, so a failed page is requested again
     * on the next load.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * The checked value applied to every log on the next select-all, then flipped.
     */
    private boolean allChecked = true;

    @Override
    protected CommissionWithdrawThatDayModel createModel() {
        return new CommissionWithdrawThatDayModel();
    }

    @Override
    void refresh() {
        pageIndex = 1;
        // The model clears its list when page 1 succeeds, so a refresh replaces the rows instead
        // of appending to them.
        loadBalanceLogs(false);
    }

    @Override
    void toggleSelectAll() {
        List<CommissionBalanceLogListV20Bean> logs = getModel().getBalanceLogs();
        double total = 0;
        for (CommissionBalanceLogListV20Bean log : logs) {
            log.setChecked(allChecked);
            // Sums every loaded log, checked or not, so each getMoney must parse as a double. Logs
            // of 10.5 and 4.5 show 15 when checking all and 0 when unchecking.
            total = DecimalUtil.add(Double.parseDouble(log.getMoney()), total);
        }
        getView().showTotalAmount(allChecked ? total : 0);
        allChecked = !allChecked;
        getView().showBalanceLogs(getModel().getBalanceLogs());
    }

    @Override
    void submitWithdraw(GetBankCardListBean bankCard, String ids) {
        getView().showTipDialog("提交中...");
        // ids is the comma list built in requestTaxPoint, so "5,9" becomes {5, 9}. An empty string
        // leaves an empty array, and a non-numeric part throws NumberFormatException.
        int[] deductionIds = new int[0];
        if (!TextUtils.isEmpty(ids)) {
            String[] idArr = ids.split(",");
            deductionIds = new int[idArr.length];
            for (int i = 0; i < idArr.length; i++) {
                deductionIds[i] = Integer.parseInt(idArr[i]);
            }
        }
        AddWithdrawalBody body = new AddWithdrawalBody(
                bankCard.getId(),
                2,
                2,
                deductionIds);
        getModel().submitWithdrawal(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("提交成功");
                // Posts completion on the bus under the "withdrawComplete" key, then ends the
                // screen through onFinish.
                RxBus.getInstance().post(new KeyValue("withdrawComplete", null));
                getView().onFinish();
            }
        });
    }

    @Override
    void requestTaxPoint() {
        // Checks the model's loaded cards, not the view's selection.
        if (getModel().getBankCards().size() == 0) {
            getView().showToast("请先绑定银行卡");
            return;
        }
        List<CommissionBalanceLogListV20Bean> logs = getModel().getBalanceLogs();
        StringBuilder ids = new StringBuilder();
        for (CommissionBalanceLogListV20Bean log : logs) {
            if (log.isChecked()) {
                ids.append(log.getId()).append(",");
            }
        }
        if (TextUtils.isEmpty(ids.toString())) {
            getView().showToast("请选择提现订单");
            return;
        }
        // Drops the trailing comma: checked ids 5 and 9 build "5,9," and send "5,9". The same
        // string goes to showTaxDialog and later back to submitWithdraw.
        String finalIds = ids.substring(0, ids.length() - 1);
        getView().showTipDialog("加载数据...");
        getModel().requestTaxPoint(finalIds, new ApiCallback<CommissionTaxPointBean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(CommissionTaxPointBean data) throws Exception {
                getView().dismissTipDialog();
                getView().showTaxDialog(data, finalIds);
            }
        });
    }

    @Override
    void initFromIntent(Intent data) {
        date = data.getStringExtra("intoData");
        // Both requests start together, and their results reach the view independently.
        loadBankCards();
        loadBalanceLogs(true);
    }

    @Override
    void loadMore() {
        loadBalanceLogs(false);
    }


    private void loadBankCards() {
        getModel().requestBankCards(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().showBankCards(getModel().getBankCards());
            }
        });
    }

    private void loadBalanceLogs(boolean showTip) {
        if (showTip) {
            getView().showTipDialog("加载数据...");
        }
        // Load-more is off while a request runs, so another page can't be triggered on top of it.
        getView().setLoadMoreEnabled(false);
        getModel().requestBalanceLogs(date, pageIndex, pageSize, new ApiCallback<List<CommissionBalanceLogListV20Bean>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().finishRefresh();
                // After a failed first page, load-more stays off; after a later page fails, it is
                // turned back on so the same page can be retried.
                getView().setLoadMoreEnabled(pageIndex > 1);
            }

            @Override
            protected void onSuccess(List<CommissionBalanceLogListV20Bean> data) throws Exception {
                getView().dismissTipDialog();
                getView().finishRefresh();
                pageIndex++;
                getView().showBalanceLogs(getModel().getBalanceLogs());
                // data is the model's accumulated list, so this holds only while every page so far
                // was full. A first page of 20 gives 20 == (2-1)*20 and enables load-more; 15 rows
                // gives 15 != 20 and disables it.
                getView().setLoadMoreEnabled(data.size() == (pageIndex - 1) * pageSize);
            }
        });
    }
}
