/*
 * Drives the commission screen: it loads the summary at start, loads each tab's list on that tab's
 * first selection, reloads the current tab when a month is picked, and decides where withdraw
 * leads. tabIndex holds the current tab (1 ineffective, 2 can-withdraw, 3 abnormal). It starts at
 * 0, so the activity's initial selectTab(1) is not skipped as a repeat. Each tab keeps its own
 * month and first-load flag, and the view is handed the model's stored objects.
 */
package com.sf.business.module.personalCenter.commission.management;

import app.frame.error.ApiCallback;
import app.util.DateUtil;

import android.content.Intent;

import com.sf.api.bean.finance.GetUsersYijiayiStatusBody;
import com.sf.api.bean.finance.GetWithdrawalSumBean;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.business.module.personalCenter.commission.signUp.SignUpActivity;
import com.sf.business.module.personalCenter.commission.withdraw.CommissionWithdrawActivity;

public class CommissionManagementPresenterImpl extends CommissionManagementPresenter {
    private int tabIndex;

    private String ineffectiveMonth = DateUtil.formatNow("yyyy-MM");
    private String canWithdrawMonth = DateUtil.formatNow("yyyy-MM");
    private String abnormalMonth = DateUtil.formatNow("yyyy-MM");

    private boolean firstLoadIneffective = true;
    private boolean firstLoadCanWithdraw = true;
    private boolean firstLoadAbnormal = true;

    /**
     * Loads the summary without a loading dialog. On failure only the message is shown, and the
     * summary stays null, so withdraw then reports no balance.
     */
    private void loadWithdrawalSum() {
        getModel().queryWithdrawalSum(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().showSummary(getModel().getWithdrawalSum());
            }
        });
    }

    /**
     * Shows the loading dialog, queries the month's ineffective orders, and dismisses the dialog
     * on either outcome before showing the list or the error message.
     */
    private void loadIneffectiveList(String month) {
        getView().showTipDialog("加载数据...");
        getModel().queryIneffectiveList(month, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showIneffectiveList(getModel().getIneffectiveList());
            }
        });
    }

    private void loadCanWithdrawList(String month) {
        getView().showTipDialog("加载数据...");
        getModel().queryCanWithdrawList(month, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showCanWithdrawList(getModel().getCanWithdrawList());
            }
        });
    }

    /**
     * Same flow for the abnormal tab, except the loading dialog is optional; dismissTipDialog is
     * still called on both outcomes.
     */
    private void loadAbnormalList(String month, boolean showLoading) {
        if (showLoading) {
            getView().showTipDialog("加载数据...");
        }
        getModel().queryAbnormalList(month, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                getView().showAbnormalList(getModel().getAbnormalList());
            }
        });
    }

    @Override
    protected CommissionManagementModel createModel() {
        return new CommissionManagementModel();
    }

    @Override
    void parseIntent(Intent intent) {
        loadWithdrawalSum();
    }

    @Override
    public void changeMonth(String month) {
        // Only the current tab's month is stored and reloaded. Picking a month on tab 2, for
        // example, calls loadCanWithdrawList and leaves the other tabs' months as they were.
        if (tabIndex == 1) {
            ineffectiveMonth = month;
            loadIneffectiveList(month);
        }
        if (tabIndex == 2) {
            canWithdrawMonth = month;
            loadCanWithdrawList(month);
        }
        if (tabIndex == 3) {
            abnormalMonth = month;
            loadAbnormalList(month, true);
        }
    }

    @Override
    void selectTab(int tabIndex) {
        // Clicking the tab that is already current does nothing, so it does not reload.
        if (tabIndex == this.tabIndex) {
            return;
        }
        this.tabIndex = tabIndex;
        // A tab loads only on its first selection, and the flag is cleared even if that load
        // fails. After that, switching back shows the list already held, and only changeMonth
        // reloads it.
        if (tabIndex == 1) {
            if (firstLoadIneffective) {
                loadIneffectiveList(ineffectiveMonth);
            }
            firstLoadIneffective = false;
        } else if (tabIndex == 2) {
            if (firstLoadCanWithdraw) {
                loadCanWithdrawList(canWithdrawMonth);
            }
            firstLoadCanWithdraw = false;
        } else {
            if (firstLoadAbnormal) {
                loadAbnormalList(abnormalMonth, true);
            }
            firstLoadAbnormal = false;
        }
    }

    @Override
    void withdraw() {
        GetWithdrawalSumBean withdrawalSum = getModel().getWithdrawalSum();
        // A null summary, as before the summary query succeeds, gets the same toast as a zero
        // balance.
        if (withdrawalSum != null) {
            // A balance of 0 or below stops here, while 12.5 goes on to the signing-status check.
            if (Double.parseDouble(withdrawalSum.getSiteCommissionYes()) <= 0) {
                getView().showToast("可提现金额必须大于0");
                return;
            }
            getView().showTipDialog("加载数据...");
            GetUsersYijiayiStatusBody requestBody = new GetUsersYijiayiStatusBody("");

            getModel().queryYijiayiStatus(requestBody, new ApiCallback<UsersYijiayiStatusBean>() {
                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(message);
                }

                @Override
                protected void onSuccess(UsersYijiayiStatusBean usersYijiayiStatusBean) throws Exception {
                    // Sign type 1 gets only a toast in both status branches. Other sign types go
                    // to the withdrawal page when the status is 3, and to the sign-up page
                    // otherwise.
                    getView().dismissTipDialog();
                    // 签约状态为3时进入提现页，否则进入签约页
                    if (usersYijiayiStatusBean.getSigningStatus() == 3) {
                        if (usersYijiayiStatusBean.getSignType() == 1) {
                            getView().showToast("请前往小程序签约提现");
                        } else {
                            getView().openIntent(new Intent(getView().getContext(), CommissionWithdrawActivity.class));
                        }
                    } else {
                        if (usersYijiayiStatusBean.getSignType() == 1) {
                            getView().showToast("请前往小程序签约提现");
                        } else {
                            getView().openIntent(new Intent(getView().getContext(), SignUpActivity.class));
                        }
                    }
                }
            });
        } else {
            getView().showToast("可提现金额必须大于0");
        }
    }
}
