/*
 * Holds the fee request passed in by the previous screen and sends it to the fee-calculation API.
 * loadFromIntent must run before getFee or queryFee; until then fee is null.
 */
package com.sf.business.module.send.input.insuredService;

import app.net.ApiServices;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.frame.base.BaseExecutor;

public class InsuredServiceModel extends BaseExecutor {

    private CalculateProductAndServiceFee fee;

    public CalculateProductAndServiceFee getFee() {
        return fee;
    }

    void queryFee(ApiCallback<Double> callback) {
        // Sends the current fee object, so any valuationDeclareFee the presenter has just set is
        // part of the request.
        execute(ApiServices.getInstance().getIncomeOrderApi().calculateFee(fee), callback);
    }

    public void loadFromIntent(Intent intent) {
        fee = (CalculateProductAndServiceFee) intent.getSerializableExtra("intoData");
    }
}
