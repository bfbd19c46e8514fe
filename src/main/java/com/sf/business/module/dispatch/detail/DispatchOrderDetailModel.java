/*
 * Holds the order being shown, read from the launching intent's "intoData" extra, and runs the
 * network and printer requests the presenter needs through the inherited execute. queryOrder and
 * updateOrderContact write into that same order object in place, so the presenter and view see the
 * latest values through getOrderData. loadIntent has to run first, because most of the other
 * methods dereference the stored order.
 */
package com.sf.business.module.dispatch.detail;

import app.net.ApiServices;
import app.scan.sign.flow.SignFlowModel;
import app.util.ParcelStatusUtil;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.printer.PrintManager;

import android.content.Intent;

import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.sendOrder.DispatchEditOrderBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;

public class DispatchOrderDetailModel extends SignFlowModel {

    /**
     * Null until loadIntent runs; afterwards it is the single order instance that is shared and
     * updated in place.
     */
    private ScanSignUiData orderData;


    /**
     * 修改订单信息
     */
    void editOrder(DispatchEditOrderBean param, ApiCallback<BaseResult<Object>> callback) {
        // The presenter passes the same request object to its callback so that, on success, it can
        // be written back through updateOrderContact.
        execute(ApiServices.getInstance().getSendOrderApi().dispatchEditOrder(param), callback);
    }

    public ScanSignUiData getOrderData() {
        return orderData;
    }

    /**
     * 获取打印指令
     */
    void requestPrintCommand(String orderId, ApiCallback<BaseResult<GetLabelPrint>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().getLabelPrint(orderId), callback);
    }


    /**
     * 格式化特殊标签数据
     */
    String formatSpecialTags(SysUserSpecialInfo data) {
        // Joins the tag names with "、" and removes the trailing separator, so tags A and B give
        // "A、B". Null data or an empty list returns "无".
        if (data != null && !CollectionUtils.isCollectionEmpty(data.getSpecialTags())) {
            StringBuilder tags = new StringBuilder();
            for (SysUserSpecialInfo.SpecialTag t : data.getSpecialTags()) {
                tags.append(t.getTagName()).append("、");
            }
            int length = tags.length();
            if (length > 0) {
                tags.delete(length - 1, length);
                return tags.toString();
            }
        }
        return "无";
    }

    /**
     * 是否是出库状态
     */
    boolean isOutWarehouse() {
        // Depends on orderData.status, which queryOrder refreshes, so the answer follows the
        // latest fetched status.
        return ParcelStatusUtil.isOutStockStatus(orderData.status);
    }


    /**
     * 初始化数据
     */
    void loadIntent(Intent intent) {
        orderData = (ScanSignUiData) intent.getSerializableExtra("intoData");
    }


    /**
     * 使用标签模板打印数据
     */
    void requestPrintLabel(String model, String mac, String printType, String printContent, ApiCallback<Boolean> callback) {
        // The callback receives the printer's Boolean outcome instead of a server result.
        execute(PrintManager.getInstance().print(model, mac, printType, printContent), callback, false, true);
    }

    /**
     * 查询订单详情
     */
    void queryOrder(ApiCallback<ScanSignUiData> callback) {
        // A code of 200 merges the fetched fields into the existing orderData and returns that
        // same instance, so earlier references see the new values. Any other code raises an
        // ApiException carrying the server's code and message.
        execute(ApiServices.getInstance().getSendOrderApi().querySendOrderByNo(orderData.orderId).map(data -> {
            if (data.code == 200) {
                // 替换本地数据
                ScanSignUiData.handlerResult(data.data, orderData);
                return orderData;
            } else {
                throw new ApiException(data.code, data.msg);
            }
        }), callback);
    }

    /**
     * 查询终端用户标签
     */
    void queryUserTags(ApiCallback<String> callback) {
        // The lookup uses the recipient phone, so after a contact edit it queries the updated
        // number.
        execute(ApiServices.getInstance().getUserSystemApi().getUserLabelsByPhone(orderData.recipientPhone).map(result -> {
            if (result.code == 200) {
                String tags = "无";
                if (!CollectionUtils.isCollectionEmpty(result.data)) {
                    StringBuilder b = new StringBuilder();
                    for (UserLabelBean bean : result.data) {
                        b.append(bean.getTagName()).append("、");
                    }
                    // Removes the trailing "、": labels X and Y give "X、Y", and an empty list keeps
                    // "无".
                    b.delete(b.length() - 1, b.length());
                    tags = b.toString();
                }
                return tags;
            } else {
                throw new ApiException(result.code, result.msg);
            }
        }), callback);
    }

    /**
     * 查询短信详情
     */
    void querySmsDetail(ApiCallback<BaseResult<SmssettingsV2SendDetailBean.SmsDetailsListDTO>> callback) {
        // The SMS detail is looked up by waybill number, not by order id.
        execute(ApiServices.getInstance().getUserSystemApi().getSmsSendDetail(orderData.waybill), callback);
    }

    /**
     * 更新快件的联系信息
     */
    void updateOrderContact(DispatchEditOrderBean data) {
        // 替换电话和姓名
        orderData.recipientPhone = orderData.phone = data.phone;
        // Both phone fields and both name fields are set, because the detail view reads
        // recipientPhone and recipientConcat while openSendRecord reads contact.
        orderData.recipientConcat = orderData.contact = data.contact;
        // 替换取件码
        orderData.takeCode = data.takeCode;
    }
}
