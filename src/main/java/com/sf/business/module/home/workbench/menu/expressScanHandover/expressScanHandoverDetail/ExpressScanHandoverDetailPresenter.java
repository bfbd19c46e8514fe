/*
 * Loads a parcel's detail on entry and routes the screen's button actions to copying the waybill,
 * saving an edited phone and recipient, or handing the parcel over. The model holds the loaded
 * detail, and every action reads it first and does nothing while it is absent. A successful
 * handover closes the screen, while a failure keeps it open and shows the server message.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover.expressScanHandoverDetail;

import app.frame.error.ApiCallback;
import app.util.SystemActions;
import app.util.Validators;

import android.content.Intent;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BasePresenter;

/**
 * Callers put the waybill number under "intoData" and the handover order id under "intoData2".
 */
public class ExpressScanHandoverDetailPresenter extends BasePresenter<ExpressScanHandoverDetailView, ExpressScanHandoverDetailModel> {
    /**
     * Order id passed in by the list screen; null when that extra is absent.
     */
    private String orderId;

    @Override
    protected ExpressScanHandoverDetailModel createModel() {
        return new ExpressScanHandoverDetailModel();
    }

    void initData(Intent intent) {
        orderId = intent.getStringExtra("intoData2");
        getView().showTipDialog("加载数据...");
        getModel().loadDetail(intent.getStringExtra("intoData"), new ApiCallback<ScanSignUiData>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(ScanSignUiData data) throws Exception {
                getView().dismissTipDialog();
                getView().showDetail(data);
            }
        });
    }

    /**
     * Actions are the button labels: "复制运单", "完成" saves the edited phone and recipient, "交接"
     * hands the parcel over. "编辑" and "取消" only change the screen.
     */
    void onClickAction(String action) {
        ScanSignUiData detail = getModel().getDetail();
        // Until a detail has loaded, every action is ignored.
        if (detail == null) {
            return;
        }
        if ("复制运单".equals(action)) {
            SystemActions.copyToClipboard(getView().getContext(), detail.waybill);
            getView().showToast("复制成功");
        } else if ("完成".equals(action)) {
            String phone = getView().getPhoneNumber();
            // The phone is checked locally first, so an invalid number never reaches the server.
            if (!Validators.isPhoneOrTel(phone)) {
                getView().showToast("请填写正确的手机或电话号码");
                return;
            }
            getModel().saveContact(phone, getView().getRecipientConcat(), new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().showWaitDialog(message);
                    // Redrawing from the held detail brings back the previous phone and contact,
                    // because the model writes the new values only on success.
                    getView().showDetail(getModel().getDetail());
                }

                @Override
                protected void onSuccess(Boolean data) throws Exception {
                }
            });
        } else if ("交接".equals(action)) {
            getView().showTipDialog("提交数据...");
            // Prefers the id passed in by the list screen and falls back to the detail's own
            // orderId.
            getModel().handover(orderId != null ? orderId : detail.orderId, new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int code, String message) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(message);
                }

                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().dismissTipDialog();
                    getView().showToast("交接成功");
                    getView().onFinish();
                }
            });
        }
    }
}
