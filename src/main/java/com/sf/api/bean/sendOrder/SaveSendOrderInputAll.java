/*
 * Describes one stock-in operation with its print settings. Request sends the order IDs, and
 * Result returns the operations plus the failed orders as EnterWarehousingBean.
 */
package com.sf.api.bean.sendOrder;

import com.sf.api.bean.GetLabelPrint;

import java.util.List;

public class SaveSendOrderInputAll {
    public int automaticPrinting;

    public String orderId;
    public String remark;

    public GetLabelPrint printDTO;


    public static class Result {
        public List<SaveSendOrderInputAll> operations;
        public List<EnterWarehousingBean> errorSendOrders;
    }

    public static class Request {
        /**
         * Fixed defaults sent with every request unless the caller overwrites them.
         */
        public int sendOrderSource = 3;
        public int equipmentType = 2;
        public List<String> orderIds;
    }
}
