/*
 * Display and selection model for a scan-to-sign list item, filled from a send-order query result.
 * handlerResult copies the server fields onto a new or reused instance and derives the special-tag
 * list and the password, sign-receipt, return-pickup and pay-on-delivery flags. The getters then
 * combine those fields into display strings, such as stay days, express name with waybill, and
 * colored take-code, name and phone text. Selection is held in isChecked, and filtering matches
 * waybill, masked phone or take code.
 */
package com.sf.business.module.data;

import app.util.ExpressLogos;
import app.util.TextFormats;
import app.util.ViewUtils;

import android.text.TextUtils;

import app.core.frame.NetConfig;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.WantedCodeState;
import com.sf.api.bean.sendOrder.DispatchOperateRecord;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 扫码签收页面的数据
 *
 */
public class ScanSignUiData implements BaseSelectItemEntity {
    /**
     * 订单Id
     */
    public String orderId = "";

    /**
     * 运单号
     */
    public String waybill = "";

    /**
     * 收件人
     */
    public String contact = "";

    /**
     * 收件人电话，已脱敏
     */
    public String phone = "";

    /**
     * 收件人电话，未脱敏
     */
    public String tel = "";
    /**
     * 取件码
     */
    public String takeCode = "";


    /**
     * 快递公司名称
     */
    public String companyName = "";

    /**
     * 快递公司icon地址
     */
    public String companyNameUrl = "";
    public String remark = "";
    /**
     * 产品名称
     */
    public String productName = "";
    /**
     * 收件人详细地址
     */
    public String address;
    public String recipientAddress;
    public String recipientPhone;
    public String orderAttribution;
    public String recipientConcat;

    /**
     * 短信通知状态
     */
    public int smsNoticeStatus;


    /**
     * 电话通知状态
     */
    public int phoneNoticeStatus;

    /**
     * 订单状态
     */
    public int status;

    /**
     * 业务类型，8为测评
     */
    public String businessType;

    /**
     * 寄件类型
     */
    public int sendType;
    public String sendTypeDescribe;

    /**
     * 货架id
     */
    public String shelfId;

    /**
     * 运费
     */
    public double price;

    /**
     * 代收货款
     */
    public double cod;

    /**
     * 快递公司对应的id
     */
    public String expressId;

    /**
     * 快递公司对应的code
     */
    public String expressCode;

    /**
     * 是否是直接签收
     */
    public boolean isDirectSign;
    /**
     * 是否口令件
     */
    public boolean isPasswordExpress;
    /**
     * Raw flag from the result's command-pass value; read it through isEnableValidation(), which
     * also requires isPasswordExpress.
     */
    public boolean isEnableValidation;
    /**
     * 是否需要签回单
     */
    public boolean isNeedSignReceipt;
    public String signUserName;
    public String signAccount;
    public String signFileImg;
    public ArrayList<String> signImgList;
    /**
     * 是否是唯-揽退件
     */
    public boolean isWphReplacement;
    public WantedCodeState wantedCodeState;

    /**
     * Set by handlerResult only when the order is unpaid; true when receiver pay is enabled or a
     * collection amount exists.
     */
    public boolean isPayOnDelivery;
    /**
     * 支付状态，1为已支付
     */
    public int payStatus;
    /**
     * 特殊标记列表
     */
    public List<String> specialList;
    /**
     * 管控原因及最新停留时间
     */
    public String stayWhyTime;
    /**
     * 包裹到仓时间
     */
    public String warehouseTime;
    /**
     * 入库时间文字
     */
    public String warehouseTimeStr;
    /**
     * 入库天数
     */
    public String warehouseDay;
    /**
     * 出库时间
     */
    public String outWarehouseTime;
    public String networkId;
    public String networkName;
    public String smallNetworkId;
    public String smallNetworkName;
    public String connectionPersonId;
    public String connectionPersonName;
    public String handoverNetworkId;
    public String handoverNetworkName;
    /**
     * 操作时间
     */
    public String operationTime;
    /**
     * 签收方式
     */
    public int signType;
    /**
     * 当前揽件员名称
     */
    public String dispatcherName;
    public String exceptionDescribe;

    public List<DispatchOperateRecord> operateRecordList;
    /**
     * Backs isSelected and setSelected for the selection list.
     */
    public boolean isChecked;

    /**
     * Fills uiData, or a new instance when it is null, and returns it. Fields are overwritten, but
     * the boolean flags below are only ever set to true and signImgList is only set when sign URLs
     * exist, so a reused instance keeps those values when the new result lacks them.
     */
    public static ScanSignUiData handlerResult(QuerySendOrder.Result result, ScanSignUiData uiData) {
        ScanSignUiData signUiData = uiData;
        if (signUiData == null) {
            signUiData = new ScanSignUiData();
        }
        signUiData.orderId = result.orderId;
        signUiData.waybill = result.mailno;
        signUiData.takeCode = result.takeCode;
        signUiData.contact = result.contact;
        signUiData.address = result.address;
        // phone keeps the masked number and tel the full one, both passed through
        // TextFormats.removeNonAscii.
        signUiData.phone = TextFormats.removeNonAscii(result.encTel);
        signUiData.tel = TextFormats.removeNonAscii(result.tel);
        signUiData.companyName = result.expressName;
        // An empty icon yields an empty URL instead of being resolved.
        signUiData.companyNameUrl = !TextUtils.isEmpty(result.expressIcon) ? ExpressLogos.resolveImageUrl(result.expressIcon) : "";
        signUiData.expressId = result.expressId;
        signUiData.expressCode = result.expressCode;

        signUiData.smsNoticeStatus = result.smsNoticeStatus;
        signUiData.phoneNoticeStatus = result.phoneNoticeStatus;
        signUiData.recipientAddress = result.recipientAddress;
        signUiData.recipientConcat = result.recipientConcat;
        signUiData.recipientPhone = result.recipientPhone;
        // Prefixed for display, e.g. attribution "A站" becomes "所属：A站"; empty stays empty.
        signUiData.orderAttribution = TextUtils.isEmpty(result.orderAttribution) ? "" : "所属：" + result.orderAttribution;
        signUiData.status = result.sendOrderState;
        signUiData.sendType = result.orderType;
        signUiData.shelfId = result.shelfId;
        signUiData.price = result.price;
        signUiData.cod = result.cod;
        signUiData.businessType = result.businessType;
        signUiData.productName = !TextUtils.isEmpty(result.productName) ? result.productName : "";
        // A product name "标快" with enableSubMailno "1" becomes "标快(子件)"; a missing name becomes
        // empty first, so the suffix alone may remain.
        signUiData.productName = "1".equals(result.enableSubMailno) ? signUiData.productName + "(子件)" : signUiData.productName;
        // Kept only when the wanted info reports isWanted, so a non-null wantedCodeState always
        // means wanted.
        signUiData.wantedCodeState = result.wantedInfo != null && result.wantedInfo.isWanted() ? result.wantedInfo : null;
        signUiData.stayWhyTime = result.stayWhyTime;
        signUiData.networkId = result.networkId;
        signUiData.networkName = result.networkName;
        signUiData.smallNetworkId = result.smallNetworkId;
        signUiData.smallNetworkName = result.smallNetworkName;
        signUiData.connectionPersonId = result.connectionPersonId;
        signUiData.connectionPersonName = result.connectionPersonName;
        signUiData.warehouseTime = result.warehouseTime;
        signUiData.warehouseTimeStr = result.warehouseTimeStr;
        signUiData.warehouseDay = result.storageDays;
        signUiData.outWarehouseTime = result.outStockTime;
        signUiData.operateRecordList = result.esSoEventLogDTOlist;
        signUiData.signType = result.signType;
        signUiData.dispatcherName = result.dispatcherName;
        signUiData.remark = result.remark;
        // Rebuilt on every call so tags from an earlier result do not stay; tags are added in this
        // fixed order.
        signUiData.specialList = new ArrayList<>();
        // Price is concatenated as a double, e.g. 12.5 gives "到付：12.5" and 10 gives "到付：10.0".
        if (result.enableReceiverPay == 1 && result.price > 0) {
            signUiData.specialList.add("到付：" + result.price);
        }
        if (result.cod > 0) {
            signUiData.specialList.add("代收货款：" + result.cod);
        }
        if ("1".equals(result.enableSignBack)) {
            signUiData.isNeedSignReceipt = true;
            signUiData.specialList.add("签回单");
        }
        // Marked only when the wph flag is "1" and the return flag is not "1".
        if ("1".equals(result.wphFlag) && !"1".equals(result.wphReturnFlag)) {
            signUiData.isWphReplacement = true;
            signUiData.specialList.add("唯-揽退");
        }
        if ("1".equals(result.passwordExpress)) {
            signUiData.isPasswordExpress = true;
            // Command pass "0" enables validation; any other value, including null, leaves it
            // false.
            signUiData.isEnableValidation = "0".equals(result.commandPass);
            signUiData.specialList.add("口令");
        }
        // A paid order gets the success tag and leaves isPayOnDelivery untouched; otherwise the
        // flag is recomputed from receiver pay or a positive collection amount.
        if (result.payStatus == 1) {
            signUiData.specialList.add("支付成功");
        } else {
            signUiData.isPayOnDelivery = result.enableReceiverPay == 1 || result.cod > 0;
        }

        // signsUrl is a comma-separated list of paths, e.g. "/a.jpg,/b.jpg" gives two entries;
        // each path is appended to the fixed host string as-is and passed to NetConfig.resolve.
        if (!TextUtils.isEmpty(result.signsUrl)) {
            String[] images = result.signsUrl.split(",");
            signUiData.signImgList = new ArrayList<>(images.length);
            for (String url : images) {
                url = NetConfig.resolve("https://signs.example" + url);
                signUiData.signImgList.add(url);
            }
        }
        return signUiData;
    }

    @Override
    public String getText() {
        return waybill;
    }

    /**
     * 是否需要校验口令
     */
    public boolean isEnableValidation() {
        return isPasswordExpress && isEnableValidation;
    }

    public boolean isNeedSignReceipt() {
        return isNeedSignReceipt;
    }

    /**
     * Checks in order: waybill prefix, then the masked phone containing the filter only when the
     * filter has at least four characters, then take code prefix. E.g. "5678" can match a phone
     * like "138****5678", while "567" cannot match by phone.
     */
    @Override
    public boolean isSatisfyFilter(String filter) {
        boolean matches = false;
        if (!TextUtils.isEmpty(waybill)) {
            matches = waybill.startsWith(filter);
        }
        if (!matches && !TextUtils.isEmpty(phone) && filter.length() >= 4) {
            matches = phone.contains(filter);
        }
        if (!matches && !TextUtils.isEmpty(takeCode)) {
            matches = takeCode.startsWith(filter);
        }
        return matches;
    }

    @Override
    public void setSelected(boolean selected) {
        isChecked = selected;
    }

    @Override
    public boolean isSelected() {
        return isChecked;
    }

    /**
     * Returns null when stay days are empty or "0"; otherwise "3" gives "入库3天".
     */
    public String getResidenceTime() {
        if (TextUtils.isEmpty(warehouseDay) || "0".equals(warehouseDay)) {
            return null;
        } else {
            return String.format("入库%s天", warehouseDay);
        }
    }

    /**
     * E.g. company "顺丰速运" and waybill "SF1" give "顺丰速运 SF1"; without a company only the waybill,
     * or empty, is returned.
     */
    public String getExpressNameAndWaybill() {
        if (!TextUtils.isEmpty(companyName)) {
            return String.format("%s %s", companyName, TextFormats.emptyIfNull(waybill));
        } else {
            return TextFormats.emptyIfNull(waybill);
        }
    }

    /**
     * Joins the colored take code, contact and masked phone with single spaces; when take code is
     * empty the result begins with a space before the contact.
     */
    public String getTakeCodeAndNamePhone() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(takeCode)) {
            builder.append(ViewUtils.wrapFontColor(takeCode, R.color.auto_orange_F5A623));
        }
        if (!TextUtils.isEmpty(contact)) {
            builder.append(" ");
            builder.append(ViewUtils.wrapFontColor(contact, R.color.auto_enable_text));
        }
        if (!TextUtils.isEmpty(phone)) {
            builder.append(" ");
            builder.append(ViewUtils.wrapFontColor(phone, R.color.auto_orange_F5A623));
        }
        return builder.toString();
    }

    /**
     * Both must hold: the order was marked pay-on-delivery and payStatus is not 1.
     */
    public boolean isNeedPay() {
        return isPayOnDelivery && payStatus != 1;
    }

    /**
     * Any one of the three fields matching marks the item as this carrier, e.g. expressId "1"
     * alone is enough.
     */
    public boolean isSf() {
        return "1".equals(expressId) || "SF".equals(expressCode) || "顺丰速运".equals(companyName);
    }

    /**
     * 电话通知状态是否有效（不为0或3）
     */
    public boolean isPhoneNoticeStatus() {
        return phoneNoticeStatus != 3 && phoneNoticeStatus != 0;
    }

    /**
     * 是否是唯-揽退件
     */
    public boolean isWphReplacement() {
        return isWphReplacement;
    }

    /**
     * Null-safe check of the stored wanted state.
     */
    public boolean isWanted() {
        return wantedCodeState != null && wantedCodeState.isWanted();
    }

    /**
     * 时间
     */
    public String getTime() {
        return warehouseTime;
    }

    /**
     * 是否是测评件
     */
    public boolean isEvaluate() {
        return "8".equals(businessType);
    }
}
