/*
 * Holds one send order for listing and selection. covertData builds it from a SendInputData by
 * copying flat sender, receiver, network and courier fields into new nested ContactsInfo,
 * NetworkBaseInfo and QueryExpressData objects, and it also precomputes a one-line fee caption. As
 * a BaseSelectItemEntity it shows courier name plus waybill as its text, returns false for every
 * filter and keeps its own selection flag. The receiver and icon getters fall back to an empty
 * string when the nested object is missing, but getExpressNameAndWaybill reads expressData
 * directly.
 */
package com.sf.business.module.data;

import app.util.OrderStatus;
import app.util.TextFormats;
import app.util.ExpressLogos;

import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.api.bean.sendOrder.QueryExpressData;
import com.sf.api.bean.userSystem.NetworkBaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendTaskEntity implements BaseSelectItemEntity {

    /**
     * 订单号
     */
    public String orderId;

    /**
     * 发货单号
     */
    public String invoiceNumber;

    /**
     * 快递单号
     */
    public String waybill;

    /**
     * 金额
     */
    public double amount;

    /**
     * 重量
     */
    public double weight;

    /**
     * 付款方式
     * 1：寄付现结，2：到付件
     */
    public String payMethod;

    /**
     * Raw flag copied from the input; isNeedDyPay can still return true when this is false.
     */
    public boolean needDyPay;

    /**
     * 是否需要签回单
     */
    public boolean isSignReceipt;

    /**
     * 是否异常件
     */
    public boolean isAbnormal;

    /**
     * 快件名称
     */
    public String dragThings;

    /**
     * Creation time kept exactly as the input string, not parsed.
     */
    public String time;

    /**
     * 发件人
     */
    public ContactsInfo sendContacts;


    /**
     * 收件人
     */
    public ContactsInfo receivedContacts;


    /**
     * 网点
     */
    public NetworkBaseInfo networkBaseInfo;

    /**
     * 快递公司
     */
    public QueryExpressData expressData;

    /**
     * 当前状态
     */
    public int status;

    /**
     * Compared against "SUCCESS" in isNeedDyPay.
     */
    public String payStatus;


    /**
     * Read and written only through isSelected and setSelected.
     */
    private boolean isSelected;

    /**
     * 照片集合
     */
    public List<String> imgList;

    public String remark;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 面单打印状态
     */
    public String printState;

    /**
     * 自定义面单数据
     */
    public List<String> specialList;


    /**
     * 收方联系人姓名与手机
     *
     */
    public String getReceivedNameAndPhone(){
        // Gives an empty string rather than null when there is no receiver.
        return receivedContacts!=null?receivedContacts.getNameAndPhone():"";
    }
    /**
     * 收方地址
     *
     */
    public String getReceivedAddress(){
        return receivedContacts!=null?receivedContacts.address:"";
    }

    /**
     * 将寄件数据转换成本地实体
     */
    public static SendTaskEntity covertData(SendInputData data){
        // Every nested object below is newly created, so editing the entity's contacts, network or
        // courier never touches the input bean.
        SendTaskEntity orderEntity = new SendTaskEntity();
        orderEntity.orderId = data.orderId;
        orderEntity.invoiceNumber = data.invoiceNumber;
        orderEntity.waybill = data.mailno;
        orderEntity.amount = data.amount;
        orderEntity.weight = data.cargoTotalWeight;
        orderEntity.payMethod = data.payMethod;
        orderEntity.orderType = data.orderType;
        orderEntity.needDyPay = data.needDyPay;
        orderEntity.dragThings = data.dragThings;
        orderEntity.status = data.orderState;
        orderEntity.printState = data.printState;

        ContactsInfo send = new ContactsInfo();
        orderEntity.sendContacts = send;
        send.phone = data.jmobile;
        send.name = data.jcontact;
        send.provinceName = data.jprovince;
        send.cityName = data.jcity;
        send.countyName = data.jcounty;
        send.address = data.jaddress;

        ContactsInfo received = new ContactsInfo();
        orderEntity.receivedContacts = received;
        received.phone = data.dmobile;
        received.name = data.dcontact;
        received.provinceName = data.dprovince;
        received.cityName = data.dcity;
        received.countyName = data.dcounty;
        received.address = data.daddress;

        NetworkBaseInfo networkBaseInfo = new NetworkBaseInfo();
        orderEntity.networkBaseInfo = networkBaseInfo;
        networkBaseInfo.networkId = data.networkId;
        networkBaseInfo.networkName = data.networkName;
        networkBaseInfo.mobile = data.networkMobile;

        QueryExpressData expressData = new QueryExpressData();
        orderEntity.expressData = expressData;
        expressData.expressId = data.expressId;
        expressData.expressCode = data.expressCode;
        expressData.expressIcon = data.expressIcon;
        expressData.expressName = data.expressName;

        orderEntity.time = data.createTime;
        // Any non-empty return type counts as needing a signed receipt; the type value itself is
        // not kept.
        orderEntity.isSignReceipt = !TextUtils.isEmpty(data.signBillReturnType);
        // Only the exact string "2" marks the order abnormal; null or any other value leaves it
        // false.
        orderEntity.isAbnormal = "2".equals(data.abNormalFlag);

        orderEntity.payStatus = data.payStatus;
        // imgList stays null when goodsImages is null or empty; "a.jpg,b.jpg" gives two entries,
        // and wrapping Arrays.asList in an ArrayList makes the list resizable.
        if (!TextUtils.isEmpty(data.goodsImages)) {
            String[] split = data.goodsImages.split(",");
            orderEntity.imgList = new ArrayList<>(Arrays.asList(split));
        }

        // Every branch adds exactly one caption, so specialList always has one entry; a null
        // payMethod reaches the last branch.
        orderEntity.specialList = new ArrayList<>();
        // 按付款方式生成面单展示的费用文案
        if ("1".equals(orderEntity.payMethod)) {
            orderEntity.specialList.add(String.format("寄付现结￥%s", orderEntity.amount));
        }else if ("2".equals(orderEntity.payMethod)){
            orderEntity.specialList.add(String.format("到付件￥%s", orderEntity.amount));
        } else {
            // For example payMethod "3" with orderType "70" gives the 驿收发 caption, while "3" with
            // orderType "10" gives 寄付月结; an amount of 12.5 formats through %s as "12.5".
            if (("70".equals(orderEntity.orderType)||"80".equals(orderEntity.orderType)) && "3".equals(orderEntity.payMethod)){
                orderEntity.specialList.add(String.format("驿收发￥%s", orderEntity.amount));
            }else {
                orderEntity.specialList.add(String.format("寄付月结￥%s", orderEntity.amount));
            }
        }
        return orderEntity;
    }

    @Override
    public String getText() {
        return getExpressNameAndWaybill();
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

    /**
     * 快递名称（运单号）
     */
    public String getExpressNameAndWaybill() {
        // Needs a non-null expressData, which covertData always sets; a null expressName prints as
        // the text null under %s.
        return String.format("%s %s", expressData.expressName, TextFormats.emptyIfNull(waybill));

    }

    /**
     * 获取快递公司icon
     */
    public String getExpressIconUrl() {
        if (expressData!=null&&!TextUtils.isEmpty(expressData.expressIcon)) {
            // Returns an empty string when there is no courier or no icon.
            return ExpressLogos.resolveImageUrl(expressData.expressIcon);
        }
        return "";
    }

    /**
     * Returns true for courier id "1" once the order is completed and payStatus is "SUCCESS"; in
     * every other case it falls back to the stored needDyPay flag.
     */
    public boolean isNeedDyPay(){
        if (expressData != null && expressData.expressId.equals("1")){
            if (OrderStatus.isCompleted(status)) {
                if ("SUCCESS".equals(payStatus)){
                    return true;
                }
            }
        }
        return needDyPay;
    }
}
