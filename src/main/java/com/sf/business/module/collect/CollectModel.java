/*
 * Holds the state of one collect order and wraps its network calls. loadInitData fills the network
 * info, express companies, goods types and sender contacts; loadCollectDetails fills the order
 * details; later calls read those fields. Every request goes through execute with the caller's
 * ApiCallback, and the detail-style loaders turn non-200 codes into ApiException so they reach
 * onFailure. Methods that build requests from collectDetails or networkBaseInfo dereference them,
 * so the matching load must have succeeded first. A pay mode picked on screen overrides the
 * order's own pay method at submit time.
 */
package com.sf.business.module.collect;

import app.barcode.BarcodeEncoder;
import app.util.ViewUtils;
import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.BatchSendOrder;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.CollectInfo;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.NetworkBaseInfo;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.PayMode;
import com.sf.business.module.data.SendReceivedData;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectModel extends BaseExecutor {
    /**
     * Set only by loadCollectDetails on a 200 response and null until then. submitCollect,
     * queryLogistics, getConfigureProducts and loadConfigureProducts all dereference it.
     */
    private CollectDetailsBean collectDetails;
    private List<QueryExpressCompanyList> expressCompanies;
    private List<SendGoodsTypeBean> goodsTypes;
    /**
     * Created here and never reassigned in this class, so the presenter and view can edit the same
     * object in place.
     */
    private SendReceivedData receivedData = new SendReceivedData();
    private NetworkBaseInfo networkBaseInfo;
    private ContactsInfo contactsInfo;
    /**
     * Product lists keyed by the order's express code; an entry exists only after
     * loadConfigureProducts succeeds for that code.
     */
    private Map<String, List<GetConfigureProductList>> productListCache = new HashMap<>();
    /**
     * Null until a pay mode or express company is picked; while null, submitCollect falls back to
     * the order's own pay method.
     */
    private PayMode payMode;

    public void selectDefaultPayMode(QueryExpressCompanyList company) {
        // Resets the choice to the sender-pays mode, so getPayMode is non-null after this call.
        payMode = PayMode.getSendPay();
    }

    public void setPayMode(PayMode payMode) {
        this.payMode = payMode;
    }

    /**
     * 提交揽件信息
     */
    public void submitCollect(ApiCallback<BaseResult<Object>> callback) {
        // Copies the loaded order details into the submit request, so loadCollectDetails must have
        // succeeded before this runs.
        CollectInfo info = new CollectInfo();
        info.expressCode = collectDetails.getExpressCode();
        info.expressId = (long) collectDetails.getExpressId();
        info.expressType = collectDetails.getExpressType();
        info.orderId = collectDetails.getOrderId();
        // A pay mode chosen on screen wins; with none chosen, the order's existing pay method is
        // sent back unchanged.
        if (payMode == null) {
            info.payMethod = collectDetails.getPayMethod();
        } else {
            info.payMethod = payMode.getKey();
        }
        info.amount = collectDetails.getAmount();
        info.dragThings = collectDetails.getDragThings();
        info.parcelQuantity = collectDetails.getParcelQuantity();
        info.cargoTotalWeight = collectDetails.getCargoTotalWeight();
        info.fresh = false;
        execute(ApiServices.getInstance().getIncomeOrderApi().collectOrder(info), callback);
    }

    /**
     * 批量取消订单
     * @param reason: 取消原因
     */
    void cancelOrders(String[] orderIds, String reason, ApiCallback<BaseResult<Object>> callback) {
        // Sends all ids in one request, each with the same reason text.
        BatchSendOrder batchSendOrder = new BatchSendOrder();
        batchSendOrder.orderIds = orderIds;
        batchSendOrder.whyMsg = reason;
        execute(ApiServices.getInstance().getIncomeOrderApi().cancelOrders(batchSendOrder), callback);
    }

    /**
     * 加载初始数据
     */
    void loadInitData(ApiCallback<Boolean> callback) {
        //网点基本信息
        io.reactivex.Observable f2_networkBaseInfo = ApiServices.getInstance().getUserSystemApi().getNetworkBaseInfo()
                .flatMap(it -> {
                    // The company list needs networkId, so it is chained after the network info
                    // call. On a non-200 code the company call is skipped and the chain still
                    // emits true.
                    if (it.code == 200) {
                        networkBaseInfo = it.data;
                        //物流公司
                        return ApiServices.getInstance().getUserSystemApi().getExpressCompanies(networkBaseInfo.networkId)
                                .map(result -> {
                                    if (result.code == 200) {
                                        this.expressCompanies = result.data;
                                    }
                                    // Returns true even on a non-200 code, so a failed business
                                    // response leaves the field null instead of failing the whole
                                    // load.
                                    return true;
                                });
                    }
                    return io.reactivex.Observable.just(true);
                });
        //物品类型
        io.reactivex.Observable f2_goodsTypes = ApiServices.getInstance().getUserSystemApi().getSendGoodsTypes("items_type")
                .map(result -> {
                    if (result.code == 200) {
                        this.goodsTypes = result.data;
                    }
                    return true;
                });
        //寄件人信息
        io.reactivex.Observable f2_contactsInfo = ApiServices.getInstance().getIncomeOrderApi().getContactsResult()
                .map(result -> {
                    if (result.code == 200) {
                        this.contactsInfo = result.jAddress;
                    }
                    return true;
                });
        // Waits for all three sources and folds them into a single true. delayError true holds an
        // error back until the other sources have terminated, and 4 is the prefetch buffer size.
        // Only transport or parsing errors reach callback.onFailure, because every source maps
        // non-200 codes to true.
        io.reactivex.Observable f2_all = io.reactivex.Observable.zipArray((results) -> {
            return true;
        }, true, 4, f2_networkBaseInfo, f2_goodsTypes, f2_contactsInfo);
        execute(f2_all, callback);
    }

    public SendReceivedData getReceivedData() {
        return receivedData;
    }

    public CollectDetailsBean getCollectDetails() {
        return collectDetails;
    }

    /**
     * 加载揽件详情
     */
    public void loadCollectDetails(String orderNo, ApiCallback<CollectDetailsBean> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getCollectDetails(orderNo)
                        .map(result -> {
                            // Unlike loadInitData, a non-200 code is thrown as ApiException, so
                            // the caller's onFailure gets the server code and message.
                            if (result.code != 200) {
                                throw new ApiException(result.code, result.msg);
                            }
                            // Cached before being returned, so pay modes, submit, logistics and
                            // product lists all work from this copy.
                            collectDetails = result.data;
                            return result.data;
                        }),
                callback);
    }

    public List<QueryExpressCompanyList> getExpressCompanies() {
        return expressCompanies;
    }

    public List<SendGoodsTypeBean> getGoodsTypes() {
        return goodsTypes;
    }

    /**
     * 执行物流跟踪
     */
    void queryLogistics(ApiCallback<Object> callback) {
        // Uses the order id from the loaded details, so loadCollectDetails must have succeeded
        // first.
        execute(ApiServices.getInstance().getIncomeOrderApi().queryRouteList(collectDetails.getOrderId())
                        .map(result -> {
                            if (result.code != 200) {
                                throw new ApiException(result.code, result.msg);
                            }
                            return result.data;
                        }),
                callback);
    }

    public PayMode getPayMode() {
        return payMode;
    }

    /**
     * 获取支付方式列表
     */
    List<PayMode> getPayModeList() {
        // Returns null, not an empty list, while the details are not loaded.
        if (collectDetails == null) {
            return null;
        }

        List<PayMode> payModes = new ArrayList<>();
        // Sender pay is always first. An order whose isSF() is true adds receiver pay, and adds
        // month card only when isMonthCardPayEnabled allows it. Example: isSF() true with
        // showMonthCardPay 1 gives three modes, while isSF() false gives one.
        payModes.add(PayMode.getSendPay());
        if (collectDetails.isSF()) {
            payModes.add(PayMode.getReceivedPay());
            if (isMonthCardPayEnabled()) {
                payModes.add(PayMode.getMonthCardPay());
            }
        }
        return payModes;
    }

    /**
     * 获取支付二维码
     * @param orderId: 订单号
     */
    void loadPaymentQrCode(String orderId, ApiCallback<Bitmap> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getPayUrl(orderId)
                        .map(result -> {
                            if (result.code != 200) {
                                throw new ApiException(result.code, result.msg);
                            } else if (TextUtils.isEmpty(result.data)) {
                                // An empty pay URL under code 200 is reported as local error
                                // -10001, whose message tells the user the order is already paid
                                // and must not be paid again.
                                throw new ApiException(-10001, "订单已支付,请勿重新支付");
                            }
                            //生成二维码
                            int size = ViewUtils.getDimensionPixelSize(R.dimen.dp_350);
                            // Encodes the pay URL as a square QR bitmap whose width and height are
                            // both the dp_350 dimension in pixels.
                            return BarcodeEncoder.encodeQrCode(result.data, size, size);
                        }),
                callback);
    }

    /**
     * 选择配置产品
     */
    public void selectConfigureProduct(GetConfigureProductList item) {

    }

    public List<GetConfigureProductList> getConfigureProducts() {
        // Returns null until loadConfigureProducts has cached a list for the order's current
        // express code; the presenter uses that null to decide whether to query.
        return productListCache.get(collectDetails.getExpressCode());
    }

    void loadConfigureProducts(ApiCallback<List<GetConfigureProductList>> callback) {
        // Needs both loadInitData (networkId) and loadCollectDetails (express code, drag things,
        // weight) to have succeeded. The weight is sent as text.
        execute(ApiServices.getInstance().getUserSystemApi().getConfigureProductList(networkBaseInfo.networkId, collectDetails.getExpressCode(), collectDetails.getDragThings(),
                String.valueOf(collectDetails.getCargoTotalWeight()), "0")
                        .map(result -> {
                            if (result.code != 200) {
                                throw new ApiException(result.code, result.msg);
                            }
                            //按物流公司缓存产品列表
                            List<GetConfigureProductList> dataList = result.data;
                            // Stored under the express code as read when the response arrives.
                            productListCache.put(collectDetails.getExpressCode(), dataList);
                            return dataList;
                        }),
                callback);
    }

    public ContactsInfo getContactsInfo() {
        return contactsInfo;
    }

    boolean isMonthCardPayEnabled() {
        // True only when the network info and its auxiliary block are both loaded and
        // showMonthCardPay equals 1. A missing block or any other value gives false.
        return networkBaseInfo != null && networkBaseInfo.networkBaseInfoAuxiliary != null && 1 == networkBaseInfo.networkBaseInfoAuxiliary.showMonthCardPay;
    }
}
