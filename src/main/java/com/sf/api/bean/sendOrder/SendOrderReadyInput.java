/*
 * Describes one selectable pre-stock order for BaseSelectItemEntity lists and keeps its selection
 * state in a private flag. Request carries the batch submit, and Result carries the errors for
 * each order.
 */
package com.sf.api.bean.sendOrder;

import com.sf.business.module.data.BaseSelectItemEntity;

import java.util.List;

public class SendOrderReadyInput implements BaseSelectItemEntity {
    public String orderId;

    public String mailno;
    //快递名
    public String expressName;
    public String expressIcon;
    public String shelfName;

    public String remark;//备注,
    public String concat;//联系人
    public String phone;//电话

    private boolean isSelected;

    public String expressId;

    public static class Request {
        public List<SendOrderReadyInput> data;
        public int sendOrderSource = 3;
        public List<String> orderIds;
    }

    public static class Result {
        public String orderId;
        public String errorMsg;
    }

    @Override
    public boolean isSatisfyFilter(String keyword) {
        // Returns false for every keyword, so keyword filtering never matches this item.
        return false;
    }
    @Override
    public String getText() {
        // The display text is the waybill number alone.
        return mailno;
    }


    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;

    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }
}
