/*
 * A scanned order in a handover list. Each item shows its orderId as its label and tracks its own
 * selection, while Body and Request carry the query inputs.
 */
package com.sf.api.bean.sendOrder;

import com.sf.business.module.data.BaseSelectItemEntity;

import java.util.List;

public class ExpressScanHandoverBean implements BaseSelectItemEntity {
    public static class Body {
        //订单号
        public String orderId;
        //联系人
        public String contact;
        //联系人电话
        public String tel;
    }

    public long expressId;
    public String orderId;
    public String checkCode;
    public String checkMsg;
    public String tel;
    public String mailno;
    public String enableSubMailno;
    public String expressIcon;
    public String expressName;
    /**
     * This field is public and is also behind setSelected, so either path changes the same flag.
     */
    public boolean isSelected;

    @Override
    public String getText() {
        return orderId;
    }

    @Override
    public boolean isSatisfyFilter(String filterText) {
        return false;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static class Request {

        public List<String> orderIds;
        /**
         * Order ids go in as a list, with one int source code for all of them.
         */
        public int sendOrderSource;


    }
}
