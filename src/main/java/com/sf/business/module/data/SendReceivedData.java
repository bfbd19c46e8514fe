/*
 * Holds the user's input on the receive-entry page and formats goods, weight and freight text for
 * display. Weight defaults to 1 and the packaging material list starts empty, so neither needs a
 * null check after construction.
 */
package com.sf.business.module.data;

import app.util.TextFormats;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 收件录入页面的用户输入的数据
 */

public class SendReceivedData {
    /**
     * 货物类型
     */
    public SendGoodsTypeBean goodsType;
    /**
     * 货物重量 单位KG
     */
    public double weight = 1;
    /**
     * 备注
     */
    public String remark;
    /**
     * 包装耗材
     */
    public List<MaterialDetailBean> packageMaterialList;

    /**
     * 收件人联系信息
     */
    public ContactsInfo contactsInfo;
    /**
     * 是否支持生鲜
     */
    public String supportFresh;
    /**
     * 是否生鲜保鲜
     */
    public boolean isFreshKeeping;
    /**
     * 是否强制包装
     */
    public boolean isForcePacking;
    /**
     * 包装费上限
     */
    public Double packingFeeLimit;
    /**
     * 包装费
     */
    public Double packingMoney;
    /**
     * 声明价值费用
     */
    public Double valuationDeclareFee;
    /**
     * 预估运费
     */
    public double freight;
    /**
     * 是否有回单
     */
    public String signBillReturnType;

    public SendReceivedData() {
        packageMaterialList = new ArrayList<>();
    }

    /**
     * Returns "label/weightKG" built from the goods type label and getWeightValue, or an empty
     * string when no goods type is chosen.
     */
    public String getGoodsMsg() {
        return goodsType != null ? String.format("%s/%sKG", goodsType.dictLabel, getWeightValue()) : "";
    }

    public String getWeightValue() {
        return TextFormats.formatDouble(weight, "#.#");
    }

    /**
     * Passes a pattern that carries a yuan sign ahead of the one-decimal digits, while
     * getWeightValue passes the bare one-decimal pattern.
     */
    public String getFreightValue() {
        return TextFormats.formatDouble(freight, "￥#.#");
    }
}
