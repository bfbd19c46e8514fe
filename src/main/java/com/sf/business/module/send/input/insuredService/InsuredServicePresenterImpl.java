/*
 * Keeps the declared value in the model's fee object and asks the API for the resulting fee
 * whenever the value changes. loadIntent fills the model, pre-fills the field and runs the first
 * query. updateFee and selectOption write valuationDeclareFee. selectOption also returns a result
 * and closes the screen.
 */
package com.sf.business.module.send.input.insuredService;

import app.util.TextFormats;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.text.TextUtils;

public class InsuredServicePresenterImpl extends InsuredServicePresenter {

    /**
     * For a response of 12.5, String.format gives "费用：￥<font color='#F5A623'>12.5</font> 元".
     */
    private String feeFormat = "费用：￥<font color='#F5A623'>%s</font> 元";

    @Override
    protected InsuredServiceModel createModel() {
        return new InsuredServiceModel();
    }

    @Override
    void selectOption(String option) {
        Intent intent = new Intent();
        // Declining returns 0d, whatever is in the field.
        if ("不保价".equals(option)) {
            intent.putExtra("intoData", 0d);
        } else {
            String inputValue = getView().getInputValue();
            // Empty text keeps the stored value, so the value loaded or last updated is returned;
            // updateFee instead turns empty text into 0.
            if (!TextUtils.isEmpty(inputValue)) {
                getModel().getFee().valuationDeclareFee = declaredValue(inputValue);
            }
            // The extra is a double under "intoData", the same key used to receive the fee object.
            intent.putExtra("intoData", getModel().getFee().valuationDeclareFee);
        }
        getView().setResultIntent(intent);
        getView().onFinish();
    }

    @Override
    void loadIntent(Intent intent) {
        getModel().loadFromIntent(intent);
        double valuationDeclareFee = getModel().getFee().valuationDeclareFee;
        // A value of 0 leaves the field empty rather than showing "0".
        if (valuationDeclareFee > 0) {
            getView().showInputValue(TextFormats.formatDouble(valuationDeclareFee, "#"));
        }
        // The fee is queried on load even when no value was declared.
        queryFee();
    }

    @Override
    void updateFee(String value) {
        // Clearing the field and pressing Done sends a request for a value of 0.
        getModel().getFee().valuationDeclareFee = declaredValue(value);

        queryFee();
    }

    /** Empty text counts as 0, and so does text that is not a number, such as a lone ".". */
    private static double declaredValue(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0d : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    void queryFee() {
        // Both callbacks dismiss the tip dialog before showing a result or a message.
        getView().showTipDialog("查询中...");
        getModel().queryFee(new ApiCallback<Double>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                // A failed request shows the server message through showWaitDialog.
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Double response) throws Exception {
                getView().dismissTipDialog();
                getView().showDescription(String.format(feeFormat, response));
            }
        });
    }

}
