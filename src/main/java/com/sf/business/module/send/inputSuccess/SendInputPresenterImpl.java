/*
 * Drives the input-success screen from a SendInputData read out of the launching intent.
 * loadIntent stores that data and binds the network and order fields at once. It then requests the
 * collect details and turns the amounts into display strings for showFeeDetails. The dial and
 * collect actions read the same stored inputData, so loadIntent must run before either of them.
 */
package com.sf.business.module.send.inputSuccess;

import app.util.SystemActions;
import app.util.TextFormats;
import app.util.Validators;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.business.module.collect.CollectActivity;

public class SendInputPresenterImpl extends SendInputPresenter {
    /**
     * Null until loadIntent runs. The intent must carry a SendInputData under "intoData", or
     * bindInputData fails on its first access.
     */
    private SendInputData inputData;

    private void loadCollectDetails() {
        // Both callbacks dismiss this loading tip ("Loading data...") before they show anything
        // else.
        getView().showTipDialog("加载数据...");

        getModel().queryCollectDetails(inputData.orderId, new ApiCallback<CollectDetailsBean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(CollectDetailsBean result) throws Exception {
                getView().dismissTipDialog();

                String totalPriceText = TextFormats.formatDouble(result.getAmount(),
                        "合计：#.#元");
                String originalPriceText = TextFormats.formatDouble(result.getFreightAmount(),
                        "￥#.#元");
                String promotionPriceText = TextFormats.formatDouble(result.getDiscountFreight(),
                        "￥#.#元");

                // Each positive fee adds a segment, with "/" only between segments. If only the
                // valuation and fresh fees are above zero, the text holds two segments and one
                // slash. If all four are zero or below, it stays empty and the view hides that
                // row.
                StringBuilder addedServiceBuilder = new StringBuilder();

                if (result.getSignBillReturnFee() > 0) {
                    addedServiceBuilder.append(TextFormats.formatDouble(result.getSignBillReturnFee(),
                            "签回单￥#.#"));
                }

                if (result.getValuationFee() > 0) {
                    if (addedServiceBuilder.length() > 0) {
                        addedServiceBuilder.append("/");
                    }

                    addedServiceBuilder.append(TextFormats.formatDouble(result.getValuationFee(),
                            "保价￥#.#"));
                }

                if (result.getPacking() > 0) {
                    if (addedServiceBuilder.length() > 0) {
                        addedServiceBuilder.append("/");
                    }

                    addedServiceBuilder.append(TextFormats.formatDouble(result.getPacking(),
                            "包装￥#.#"));
                }

                if (result.getFreshFee() > 0) {
                    if (addedServiceBuilder.length() > 0) {
                        addedServiceBuilder.append("/");
                    }

                    addedServiceBuilder.append(TextFormats.formatDouble(result.getFreshFee(),
                            "保鲜￥#.#"));
                }

                String addedServiceFees = addedServiceBuilder.toString().trim();

                String payMethodText = result.getPayMethodText();

                getView().showFeeDetails(totalPriceText, originalPriceText, promotionPriceText,
                        addedServiceFees, payMethodText);
            }
        });
    }

    private void bindInputData() {
        String networkDetail = String.format("营业时间：%s", inputData.periodTime);
        getView().showNetworkInfo(inputData.networkName, networkDetail);

        getView().showInputData(inputData);

        // Runs last so the intent fields show at once, while the fees arrive later from the
        // network.
        loadCollectDetails();
    }

    @Override
    protected SendInputModel createModel() {
        return new SendInputModel();
    }

    @Override
    void dialMobile() {
        // The number is checked first. An invalid one gives a toast saying the number is wrong,
        // instead of opening the dialer.
        if (Validators.isPhoneOrTel(inputData.networkMobile)) {
            SystemActions.dialPhone(getView().getContext(), inputData.networkMobile);
        } else {
            getView().showToast("号码有误，请确认");
        }
    }

    @Override
    void loadIntent(Intent intent) {
        inputData = (SendInputData) intent.getSerializableExtra("intoData");

        bindInputData();
    }

    @Override
    void openCollect() {
        Intent intent = new Intent(getView().getContext(), CollectActivity.class);
        // Here "intoData" carries only the order id string, unlike the SendInputData this screen
        // receives under the same key.
        intent.putExtra("intoType", 1);
        intent.putExtra("intoData", inputData.orderId);
        getView().openIntent(intent);
    }

    @Override
    void closePage() {
        getView().onFinish();
    }
}
