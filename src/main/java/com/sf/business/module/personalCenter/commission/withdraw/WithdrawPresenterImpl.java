/*
 * Drives the withdrawal screen by loading bank cards and pages of commission orders through the
 * model and pushing results to the view. It tracks the next page and the select-all state.
 * Confirming gathers the checked order ids, fetches a tax quote and hands it to the view, whose
 * dialog later calls submitWithdraw. After a submit, or an approval event from RxBus, the list
 * reloads from page one; the approval subscription lives between onViewResume and stopTasks.
 */
package com.sf.business.module.personalCenter.commission.withdraw;

import android.content.Intent;
import android.text.TextUtils;

import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;
import app.frame.error.ApiCallback;
import app.util.DecimalUtil;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.GetBankCardListBean;

import java.util.List;

public class WithdrawPresenterImpl extends WithdrawPresenter {


    /**
     * The next page to request. It starts at 1, rises only after a successful load, and is reset
     * to 1 before every reload.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private Disposable approvalSubscription;
    /**
     * The select-all state the next toggle applies; true means every loaded order gets checked.
     */
    private boolean selectAll = true;


    @Override
    void handleIntent(Intent intent) {

        // The intent is not read. Both loads start at once and finish independently.
        initBankCards();
        loadCommissions(true);
    }

    private void initBankCards() {
        getModel().loadBankCards(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().showBankCards(getModel().getBankCardList());
            }
        });
    }


    private void loadCommissions(final boolean showLoading) {
        if(showLoading){
            getView().showTipDialog("加载数据...");
        }

        // Paging stays off while a request runs. onSuccess turns it back on only when every loaded
        // page is full, for example 40 items after two pages; a failed load-more turns it back on.
        getView().setLoadMoreEnabled(false);

        getModel().loadCommissions(pageIndex, pageSize, new ApiCallback<List<CommissionWithdrawBean>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
                getView().finishLoading();
                // A failed later page keeps paging on so the same page can be retried, since
                // pageIndex did not advance; a failed first page leaves paging off.
                getView().setLoadMoreEnabled(pageIndex > 1);
            }

            @Override
            protected void onSuccess(List<CommissionWithdrawBean> result) throws Exception {
                getView().dismissTipDialog();
                getView().finishLoading();
                pageIndex++;
                getView().showWithdrawList(getModel().getCommissionList());
                // result is the model's accumulated list, so a short second page of 15 gives 35
                // against 40 and paging stops.
                getView().setLoadMoreEnabled(result.size() == (pageIndex - 1) * pageSize);
            }
        });
    }


    @Override
    void reloadList() {
        // Shows no blocking dialog; the refresh indicator is closed by finishLoading.
        pageIndex = 1;
        loadCommissions(false);
    }

    @Override
    void toggleSelectAll() {
        double total = 0;
        double zero = 0;
        for( CommissionWithdrawBean comm : getModel().getCommissionList()){
            comm.setChecked(selectAll);
            // totalCommission is a string parsed to a double. For example, orders of "10.5" and
            // "2" show 12.5 when selecting; when unselecting, the sum is still computed but zero
            // is shown.
            total = DecimalUtil.add(Double.parseDouble(comm.getTotalCommission()), total);
        }

        getView().showTotal(selectAll ? total : zero);
        // The flag flips after use, matching the activity's icon flag, which flips on the same
        // click.
        selectAll = !selectAll;
        getView().showWithdrawList(getModel().getCommissionList());
    }

    /**
     * Each event whose key is approvalComplete reloads page one with a loading dialog; other keys
     * are ignored.
     */
    private void registerApprovalListener() {
        approvalSubscription = RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue keyValue) throws Exception {
                if("approvalComplete".equals(keyValue.key)){
                    pageIndex = 1;
                    loadCommissions(true);
                }
            }
        });
    }

    @Override
    void confirmWithdraw() {
        // Checks the model's card list, not the card chosen in the view.
        if(getModel().getBankCardList().size() == 0){
            getView().showToast("请先绑定银行卡");
            return;
        }

        StringBuilder sb = new StringBuilder();
        for(CommissionWithdrawBean item : getModel().getCommissionList()){
            if(item.isChecked()){
                // Each checked order's ids are joined with a trailing comma, so "3" and "7" give
                // "3,7,".
                sb.append(item.getIds());
                sb.append(",");
            }
        }

        // An empty builder means no order is checked.
        if(TextUtils.isEmpty(sb.toString())){
            getView().showToast("请选择提现订单");
            return;
        }

        // Drops the final comma, so "3,7," becomes "3,7".
        final String ids = sb.substring(0, sb.length() - 1);
        getView().showTipDialog("加载数据...");
        getModel().loadTaxPoint(ids, new ApiCallback<CommissionTaxPointBean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(CommissionTaxPointBean result) throws Exception {
                getView().dismissTipDialog();
                // The same ids go to the dialog, so the confirm step submits exactly the quoted
                // orders.
                getView().showTaxDialog(result, ids);
            }
        });
    }

    @Override
    void submitWithdraw(GetBankCardListBean selectedBankCard, String ids) {
        getView().showTipDialog("提交中...");

        // Parse the comma-separated ids into an int array
        int[] deductionIds = new int[0];
        if(!TextUtils.isEmpty(ids)){
            String[] idParts = ids.split(",");
            deductionIds = new int[idParts.length];
            for(int i=0; i<idParts.length; i++){
                // Each part must be a plain integer: "3,7" becomes {3, 7}, and an empty string
                // leaves an empty array.
                deductionIds[i] = Integer.parseInt(idParts[i]);
            }

        }

        AddWithdrawalBody body = new AddWithdrawalBody(selectedBankCard.getId(), 2, 2, deductionIds);

        getModel().submitWithdraw(body, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("提交成功");
                pageIndex = 1;
                // After a submit, the first page is reloaded without a loading dialog.
                loadCommissions(false);
            }
        });
    }


    @Override
    void loadMore() {
        loadCommissions(false);
    }


    @Override
    protected WithdrawModel createModel() {
        return new WithdrawModel();
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Subscribes on every resume; stopTasks disposes the subscription.
        registerApprovalListener();
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(approvalSubscription);
    }
}
