/*
 * Describes a logistics product, with its company name, codes and image, and lets a selection list
 * show, filter and mark it through BaseSelectItemEntity. The nested Request groups a network id, a
 * list of Body recipients and a company code.
 */
package com.sf.api.bean.userSystem;

import com.sf.business.module.data.BaseSelectItemEntity;

import java.util.List;

public class GetConfigureProductList implements BaseSelectItemEntity {
    public String id;
    public String productName;
    public String logisticsCompanyName;
    public String queryProductCode;
    public String meProductCode;
    public String logisticsCompanyCode;
    public String logisticsCompanyImg;
    public int expressId;

    /**
     * Selection state lives only in this object and starts false.
     */
    private boolean isSelected;


    @Override
    public String getText() {
        // A null productName shows as empty text.
        return productName == null ? "" : productName;
    }

    @Override
    public boolean isSatisfyFilter(String searchValue) {
        // Case-sensitive prefix match: with productName "Standard", "Sta" and "" match but "sta"
        // does not; a null productName never matches.
        return productName != null && productName.startsWith(searchValue);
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
        //寄件人地址id
        public String networkId;
        //收件人地址
        public List<Body> recipientList;
        //物流公司代码 0:顺丰标准快递
        //1:快递柜
        public String logisticsCompanyCode;

    }

    public static class Body {
        //收件人地址id
        public String addressId;
        //收件的物品 示例：服饰
        public String dragThings;
        //物品参考重量 示例：1
        public double weight;

        /**
         * Parameter order is dragThings, weight, addressId, which differs from the field order.
         */
        public Body(String dragThings, double weight, String addressId) {
            this.dragThings = dragThings;
            this.weight = weight;
            this.addressId = addressId;
        }

        /**
         * Leaves addressId and dragThings null and weight 0.
         */
        public Body() {
        }
    }
}
