/*
 * Contract the presenter uses to drive the send-order entry screen, implemented by the activity.
 * It pushes sender and receiver text, option row titles, the freight amount and the agreement
 * state. It also opens the option and goods-type dialogs, whose confirmations return to the
 * presenter.
 */
package com.sf.business.module.send.input;

import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SendInputView extends BaseView {
    void showSenderInfo(String nameAndPhone, String address);

    void showReceiverInfo(String nameAndPhone, String address);

    void showGoodsType(String goodsType);

    void showProductType(String productTypeName);

    void showPayMode(String title);

    void showLogisticsCompany(boolean visible, String companyName);

    void showFreightAmount(String amount);

    void showValueAddedService(String s);

    void showInsuranceService(String s);

    <T extends BaseSelectItemEntity> void showSelectDialog(String title, String key,
                                                           List<T> list, boolean search,
                                                           SendReceivedData data);

    void setFreightVisible(boolean visible);

    /**
     * Carries the agreement state the presenter has settled on; the view only mirrors it.
     */
    void setAgreementChecked(boolean checked);

    void showGoodsTypeDialog(SendReceivedData data, List<SendGoodsTypeBean> goodsTypes, List<UploadImageData> images);

    /**
     * Pushes the updated image slots after an add or remove in the goods-type dialog.
     */
    void setGoodsImages(List<UploadImageData> images);
}
