/*
 * Contract the presenter calls to fill the screen: order data and network info first, then
 * preformatted fee strings once the details load.
 */
package com.sf.business.module.send.inputSuccess;

import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.frame.base.BaseView;

public interface SendInputView extends BaseView {
    void showInputData(SendInputData inputData);

    void showNetworkInfo(String networkName, String businessHours);

    void showFeeDetails(String totalPrice, String originalPrice, String promotionPriceText, String addedServiceFees, String payMethodText);
}
