/*
 * Declares what the shipping-records screen can be told to show: a title, and records as either
 * nested Response entries or whole ShippingRecordsBean items.
 */
package com.sf.business.module.personalCenter.myYb.shippingRecords;

import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ShippingRecordsView extends BaseView {

    /**
     * Takes the bean's nested Response entries; showRecords below takes whole ShippingRecordsBean
     * items instead.
     */
    void showResponseRecords(List<ShippingRecordsBean.Response> shippingRecordsBeans);

    void showTitle(String title);

    void showRecords(List<ShippingRecordsBean> shippingRecordsBeans);
}
