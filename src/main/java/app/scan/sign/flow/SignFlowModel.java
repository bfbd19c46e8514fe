/*
 * Holds the state of a parcel-signing screen and runs its server calls: paged order queries,
 * exception reasons, phone lookup, cancel, put back on shelf, exception report, payment status, QR
 * code, and signing with or without photos. Every request goes through execute with an
 * ApiCallback, and many responses are mapped so that a code other than 200 becomes an
 * ApiException. orderList, total, the express company and network lists and the per-key entity
 * cache live between calls. The three page queries share one query bean and each overwrites total.
 * Photo signing uploads the images in parallel, joins their paths and then submits the sign
 * request with that string.
 */
package app.scan.sign.flow;

import app.barcode.BarcodeEncoder;
import app.frame.UserSession;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.common.CollectionUtils;
import app.ui.dialog.ReasonItem;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.SendExceptionBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 包裹签收：
 */
public class SignFlowModel extends BaseExecutor {

    /**
     * Server-side order count from the latest page query; removeSelectedOrder lowers it by one,
     * and clearOrders leaves it as it is.
     */
    private int total;
    /**
     * Orders shown on the screen. Page queries do not fill it; callers append pages through
     * addOrders and read it back live through getOrderList.
     */
    private List<ScanSignUiData> orderList;
    /**
     * This list and networkInfoList stay null until loadExpressAndNetworkLists gets a 200 reply
     * for each.
     */
    private List<QueryExpressCompanyList> expressCompanyList;
    private List<NetworkInfoBean> networkInfoList;
    /**
     * Entities per caller key, created lazily by getOrCreateEntity and reset in place by
     * resetCaches.
     */
    private Map<String, DataCacheEntity<ScanSignUiData>> entityCache;
    /**
     * Reused request body for every page query, so the condition of the last query is what it
     * holds.
     */
    private QuerySendOrderBean queryBean;

    public SignFlowModel() {
        // Vector synchronizes individual calls; orderList is also changed inside response
        // handlers.
        orderList = new Vector<>();
        entityCache = new HashMap<>();
        queryBean = new QuerySendOrderBean();
    }

    /**
     * Sends one batch sign for all ids with the recipient's and consignor's signContent; both
     * beans must be non-null because their fields are read directly. A 200 reply maps to true, any
     * other code to ApiException.
     */
    private Observable<Boolean> submitInsteadSign(final String[] ids, InsteadInfoBean recipientInfoBean, InsteadInfoBean consignorInfoBean
            , String signImageUrl, String remark) {
        return ApiServices.getInstance().getSendOrderApi().uploadBatchSign(ids, recipientInfoBean.signContent, consignorInfoBean.signContent
                , signImageUrl, remark)
                .map(p -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    return true;
                });
    }

    private Observable<Boolean> submitSignImages(final String[] ids, int signStatus, String signImageUrl, String signRemark) {
        return ApiServices.getInstance().getSendOrderApi().uploadSignOrder(ids, signStatus, signImageUrl, signRemark)
                .map((BaseResult<Object> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    return true;
                });
    }

    /**
     * Sets the flag that getSelectedOrders and getSelectedOrderIds later read.
     */
    public void selectAll(boolean ifSelect) {
        // Empty list is a no-op.
        if (!CollectionUtils.isCollectionEmpty(orderList)) {
            for (ScanSignUiData item : orderList) {
                item.setSelected(ifSelect);
            }
        }
    }

    /**
     * Fetches the exception reasons for the order's express company, with the fixed first argument
     * 1, and turns each bean into a ReasonItem.
     */
    void queryExceptionList(ScanSignUiData data, ApiCallback<List<ReasonItem>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().querySendExceptions(1, data.expressId)
                .map((BaseResult<List<SendExceptionBean>> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    List<ReasonItem> lst = new ArrayList<>();
                    // A 200 reply with no data gives an empty list, not an error.
                    if (p.data == null) {
                        return lst;
                    }
                    for (SendExceptionBean bean : p.data) {
                        ReasonItem reasonItem = new ReasonItem(bean.id, bean.stayWhyCode, bean.exceptionReason, bean.type, bean.exceptionSort, bean.exceptionType);
                        // Reason code "7" needs a time, and "1018" or "0" need free text input.
                        reasonItem.needsTime = "7".equals(bean.stayWhyCode);
                        reasonItem.needsInput = "1018".equals(bean.stayWhyCode) || "0".equals(bean.stayWhyCode);
                        lst.add(reasonItem);
                    }
                    return lst;
                }), callback);
    }

    public void querySendOrderPage(QuerySendOrderBean condition, int pageIndex
            , ApiCallback<List<ScanSignUiData>> callback) {
        // queryBean is shared by all three page queries. Each call overwrites it from the
        // condition, then pageIndex replaces any page number the condition carried.
        queryBean.cloneData(condition);
        queryBean.pageNum = pageIndex;
        // The mapped page goes only to the callback; adding it to orderList is left to the caller.
        execute(ApiServices.getInstance().getSendOrderNetworkOrderApi().querySendOrderNowList(queryBean)
                .map((BaseResult<List<QuerySendOrder.Result>> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    // total holds the server's count across all pages, not the size of this page.
                    this.total = p.total;
                    // Each server row becomes a ScanSignUiData through handlerResult with a null
                    // second argument; a null or empty page gives an empty list.
                    List<ScanSignUiData> lst = new ArrayList<>();
                    if (!CollectionUtils.isCollectionEmpty(p.data)) {
                        for (QuerySendOrder.Result item : p.data) {
                            lst.add(ScanSignUiData.handlerResult(item, null));
                        }
                    }
                    return lst;
                }), callback);
    }

    /**
     * Passes the raw BaseResult through, so the caller must check its code.
     */
    void fetchRecipientPhone(ScanSignUiData data, ApiCallback<BaseResult<String>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryRecipientPhone(data.orderId), callback);
    }

    void loadExpressAndNetworkLists(ApiCallback<Boolean> callback) {
        // Each list is fetched only while still null; a failed fetch leaves it null, so a later
        // call retries.
        execute(Observable.just(true)
                .flatMap(p -> {
                    if (expressCompanyList == null) {
                        return ApiServices.getInstance().getUserSystemApi().getExpressCompanyList()
                                .map(q -> {
                                    if (q.code != 200) {
                                        throw new ApiException(q.code, q.msg);
                                    }
                                    // A 200 reply with null data leaves the list null, so the next
                                    // call fetches it again.
                                    expressCompanyList = q.data;
                                    return true;
                                });
                    }
                    return Observable.just(true);
                })
                .flatMap(p -> {
                    if (networkInfoList == null) {
                        return ApiServices.getInstance().getSendOrderApi().queryNetworks()
                                .map(q -> {
                                    if (q.code != 200) {
                                        throw new ApiException(q.code, q.msg);
                                    }
                                    networkInfoList = q.data;
                                    return true;
                                });
                    }
                    return Observable.just(true);
                }), callback);
    }

    /**
     * Same flow as querySendOrderPage against the history endpoint; it overwrites the shared
     * queryBean and total in the same way.
     */
    public void queryReturnOrderPage(QuerySendOrderBean condition, int pageIndex,
                                     ApiCallback<List<ScanSignUiData>> callback) {
        queryBean.cloneData(condition);
        queryBean.pageNum = pageIndex;
        execute(ApiServices.getInstance().getSendOrderNetworkOrderApi().querySendOrderHistoryList(queryBean)
                .map((BaseResult<List<QuerySendOrder.Result>> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    this.total = p.total;
                    List<ScanSignUiData> lst = new ArrayList<>();
                    if (!CollectionUtils.isCollectionEmpty(p.data)) {
                        for (QuerySendOrder.Result item : p.data) {
                            lst.add(ScanSignUiData.handlerResult(item, null));
                        }
                    }
                    return lst;
                }), callback);
    }

    /**
     * Same flow again, sent through the send order API instead of the network order API.
     */
    public void queryDeliveryOrderPage(QuerySendOrderBean condition, int pageIndex,
                                       ApiCallback<List<ScanSignUiData>> callback) {
        queryBean.cloneData(condition);
        queryBean.pageNum = pageIndex;
        execute(ApiServices.getInstance().getSendOrderApi().querySendOrdersByBean(queryBean)
                .map((BaseResult<List<QuerySendOrder.Result>> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    this.total = p.total;
                    List<ScanSignUiData> lst = new ArrayList<>();
                    if (!CollectionUtils.isCollectionEmpty(p.data)) {
                        for (QuerySendOrder.Result item : p.data) {
                            lst.add(ScanSignUiData.handlerResult(item, null));
                        }
                    }
                    return lst;
                }), callback);
    }

    /**
     * Looks up the waybill's state and lets a ScanSignResultMapper built with data turn the reply
     * into the callback's result.
     */
    public void queryWaybillInfo(ScanSignUiData data, ApiCallback<ScanSignUiData> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryWantedCodeState(data.waybill)
                .map(new ScanSignResultMapper(data)), callback);
    }

    /**
     * Cancels the order on the server, then drops it from the local list. Example: total 20 and
     * five loaded orders including data give 19 and four after success.
     */
    void removeSelectedOrder(ScanSignUiData data, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().cancelOrder(data.orderId)
                .map((BaseResult<Object> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }

                    // total is decremented only while orderList is non-empty, whether or not data
                    // is actually in the list.
                    if (!orderList.isEmpty()) {
                        total--;
                        orderList.remove(data);
                    }

                    return true;
                }), callback);
    }

    public String[] toOrderIdArray(ScanSignUiData data) {
        // Wraps one id so single-order calls can use the array-based APIs.
        String[] targetArray = new String[1];
        targetArray[0] = data.orderId;
        return targetArray;
    }

    /**
     * Keeps list order, e.g. orders A and B give [A.orderId, B.orderId]; data must not be null.
     */
    public String[] extractOrderIds(List<ScanSignUiData> data) {
        int totalLength = data.size();
        String[] targetArray = new String[totalLength];
        // An empty list gives an empty array.
        for (int i = 0; i < totalLength; i++) {
            targetArray[i] = data.get(i).orderId;
        }
        return targetArray;
    }

    /**
     * Puts the given orders back on shelf; the raw result goes to the callback with its code
     * unchecked.
     */
    public void batchUpdateOrders(String[] orderIds, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().putBackOnShelf(orderIds), callback);
    }

    /**
     * Reports a stay reason for one order; stayWhy, reasonCode and time are sent as given, and
     * data is changed only after a 200 reply.
     */
    void reportException(ScanSignUiData data, String stayWhy, String reasonCode, String time, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().uploadSingleSign(data.orderId, stayWhy, reasonCode, time)
                .map((BaseResult<Object> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }

                    // Updates the item locally after success so the list shows the exception
                    // without reloading. The time text is added only for reason "7".
                    data.status = 60;
                    if ("7".equals(reasonCode)) {
                        data.exceptionDescribe = "改派时间：" + time;
                    }
                    data.sendTypeDescribe = "异常";
                    return true;
                }), callback);
    }

    /**
     * When images are given they are uploaded before the sign request, and an upload failure ends
     * the chain so no sign is sent.
     */
    void submitSignWithPhotos(String[] orderIds, InsteadInfoBean recipientInfoBean, InsteadInfoBean consignorInfoBean
            , List<UploadImageData> imageList, String remark, ApiCallback<Boolean> callback) {
        // A null list skips uploading and sends null as the image; a non-null list with no file
        // paths sends "" instead.
        execute(imageList != null ?
                        uploadImages(imageList)
                                .flatMap(imageUrl -> submitInsteadSign(orderIds, recipientInfoBean, consignorInfoBean
                                        , imageUrl, remark))
                        : submitInsteadSign(orderIds, recipientInfoBean, consignorInfoBean, null, remark)
                , callback);
    }

    /**
     * Appends dataList as given, duplicates included; a null dataList throws.
     */
    public void addOrders(List<ScanSignUiData> dataList) {
        orderList.addAll(dataList);
    }

    public void submitSignWithUpload(String[] orderIds, int signStatus, String signImageUrl, String signRemark
            , ApiCallback<BaseResult<Object>> callback) {
        // A non-empty signImageUrl is uploaded first and the server's fileName is what gets
        // signed. A non-200 upload throws before any sign request. Otherwise the null or empty url
        // is passed through unchanged.
        execute(!TextUtils.isEmpty(signImageUrl) ?
                        ApiServices.getInstance().getSendOrderApi().uploadImageFile(signImageUrl)
                                .flatMap(result -> {
                                    // Checking the upload code here stops a failed upload from
                                    // signing with a missing fileName.
                                    if (result.code != 200) {
                                        throw new ApiException(result.code, result.msg);
                                    }
                                    return ApiServices.getInstance().getSendOrderApi()
                                            .uploadSignOrder(orderIds, signStatus, result.fileName, signRemark);
                                }) :
                        ApiServices.getInstance().getSendOrderApi().uploadSignOrder(orderIds, signStatus, signImageUrl, signRemark)
                , callback);
    }

    /**
     * Requests SMS for all given orders; the raw result goes to the callback unchecked.
     */
    void sendSmsBatch(String[] orderIds, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().sendSmsBatch(orderIds), callback);
    }

    public void submitSignByPhotos(String[] orderIds, int signStatus, List<UploadImageData> dataList, String signRemark
            , ApiCallback<Boolean> callback) {
        // A null list skips uploading and passes null as the image url.
        execute(dataList != null ?
                        uploadImages(dataList)
                                .flatMap(data -> submitSignImages(orderIds, signStatus, data, signRemark))
                        : submitSignImages(orderIds, signStatus, null, signRemark)
                , callback);
    }

    /**
     * Uploads the images that have a file path and joins their image paths with commas.
     */
    Observable<String> uploadImages(List<UploadImageData> dataList) {
        // Entries with a null or empty filePath are dropped before upload.
        List<UploadImageData> validDataList = new ArrayList<>();
        for (UploadImageData item : dataList) {
            if (!TextUtils.isEmpty(item.filePath)) {
                validDataList.add(item);
            }
        }

        // With no usable paths it returns "" at once, with no network call.
        if (!validDataList.isEmpty()) {
            int totalLength = validDataList.size();
            @SuppressWarnings({"unchecked"})
            Observable<UploadImageData>[] asyncTasks = new Observable[totalLength];
            for (int i = 0; i < validDataList.size(); i++) {
                // Each request is only built here; zipArray subscribes to all of them and emits
                // one array in array order, not in completion order.
                asyncTasks[i] = ApiServices.getInstance().getSendOrderApi().uploadImage(validDataList.get(i));
            }
            // Results are joined by their imagePath, e.g. "p1" and "p2" give "p1,p2"; one image
            // gives no comma.
            return Observable.zipArray(ArrayIdentityMapper.instance, true, totalLength, asyncTasks)
                    .flatMap(objs -> {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < objs.length; i++) {
                            sb.append(((UploadImageData) objs[i]).imagePath);
                            if (i < objs.length - 1) {
                                sb.append(",");
                            }
                        }
                        return Observable.just(sb.toString());
                    });
        }
        return Observable.just("");
    }

    /**
     * Sends the order back through returnWphOrder and changes the local flag only on a 200 reply.
     */
    void clearWphReplacement(ScanSignUiData data, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().returnWphOrder(data.orderId)
                .map((BaseResult<Object> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }

                    // Cleared only after the server confirms.
                    data.isWphReplacement = false;
                    return true;
                }), callback);
    }

    /**
     * Stores the payment status on data before deciding, e.g. 3 gives true and 2 gives false.
     */
    public void queryPayStatus(ScanSignUiData data, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().getPaymentStatus(data.orderId)
                .map((BaseResult<Integer> p) -> {
                    if (p.code != 200) {
                        throw new ApiException(p.code, p.msg);
                    }
                    data.payStatus = p.data;
                    // The raw status is always stored; only 1 or 3 return true.
                    return p.data == 3 || p.data == 1;
                }), callback);
    }

    /**
     * Entries are reset but kept, so getOrCreateEntity returns the same objects afterwards.
     */
    public void resetCaches() {
        if (!CollectionUtils.isMapEmpty(entityCache)) {
            for (DataCacheEntity<ScanSignUiData> item : entityCache.values()) {
                item.onReset();
            }
        }
    }

    /**
     * total is left unchanged.
     */
    public void clearOrders() {
        if (!orderList.isEmpty()) {
            orderList.clear();
        }
    }

    /**
     * Null until loadExpressAndNetworkLists has loaded it.
     */
    public List<QueryExpressCompanyList> getExpressCompanyList() {
        return expressCompanyList;
    }

    /**
     * Creates and stores an entity on the first request for a key; later calls return that one.
     */
    public DataCacheEntity<ScanSignUiData> getOrCreateEntity(String key) {
        DataCacheEntity<ScanSignUiData> target;
        if (entityCache.containsKey(key)) {
            target = entityCache.get(key);
        } else {
            target = new DataCacheEntity<>();
            entityCache.put(key, target);
        }
        return target;
    }

    void generateQrCode(String[] orderIds, ApiCallback<Bitmap> callback) {
        execute(Observable.create(emitter -> {
            // Any failure here, including an empty orderIds array, is reported as ApiException
            // -10006 rather than thrown.
            try {
                // Only the first order id is encoded. The current time makes each generated code
                // differ.
                String content = String.format("%s/xgProjectRoot/grade?type=1&orderId=%s&timestamp=%s", UserSession.getBaseUrl(), orderIds[0], System.currentTimeMillis());
                // The bitmap is square, as wide as 256dp in pixels on this device.
                int size = ViewUtils.getDimensionPixelSize(R.dimen.dp_256);
                Bitmap bitmap = BarcodeEncoder.encodeQrCode(content, size, size);
                emitter.onNext(bitmap);
            } catch (Exception e) {
                emitter.onError(new ApiException(-10006, "图片生成识别"));
            }
        }), callback);
    }

    /**
     * The sign image goes first and is flagged not to be compressed; added images follow in their
     * given order.
     */
    public List<UploadImageData> buildImageList(String txtSfSign, List<UploadImageData> addImageList) {
        List<UploadImageData> targetImageList = new ArrayList<>();
        // An empty sign path adds nothing, so the result can be empty; e.g. sign path s with two
        // added images a1 and a2 gives [s, a1, a2].
        if (!TextUtils.isEmpty(txtSfSign)) {
            UploadImageData data = new UploadImageData();
            data.filePath = txtSfSign;
            data.isNotCompress = true;
            targetImageList.add(data);
        }
        if (!CollectionUtils.isCollectionEmpty(addImageList)) {
            targetImageList.addAll(addImageList);
        }
        return targetImageList;
    }

    /**
     * Returns the live list, so callers' changes affect this model's state.
     */
    public List<ScanSignUiData> getOrderList() {
        return orderList;
    }

    /**
     * Server count from the last page query, less one for each successful removal since then.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Null until loadExpressAndNetworkLists has loaded it.
     */
    public List<NetworkInfoBean> getNetworkInfoList() {
        return networkInfoList;
    }

    public List<ScanSignUiData> getSelectedOrders() {
        // Returns null when orderList is empty, but an empty list when nothing is selected.
        if (!CollectionUtils.isCollectionEmpty(orderList)) {
            List<ScanSignUiData> outList = new ArrayList<>();
            for (ScanSignUiData data : orderList) {
                if (data.isSelected()) {
                    outList.add(data);
                }
            }
            return outList;
        }
        return null;
    }

    public String[] getSelectedOrderIds() {
        // Returns null, never an empty array, when the list is empty or nothing is selected.
        if (!CollectionUtils.isCollectionEmpty(orderList)) {
            List<String> orderIds = new ArrayList<>();
            for (ScanSignUiData data : orderList) {
                if (data.isSelected()) {
                    orderIds.add(data.orderId);
                }
            }

            if (!CollectionUtils.isCollectionEmpty(orderIds)) {
                return orderIds.toArray(new String[0]);
            }
        }
        return null;
    }

    public boolean hasSfOrder(List<ScanSignUiData> orders) {
        // Null or empty input gives false.
        if (!CollectionUtils.isCollectionEmpty(orders)) {
            for (ScanSignUiData data : orders) {
                // Stops at the first order for which isSf is true.
                if (data.isSf()) {
                    return true;
                }
            }
        }
        return false;
    }

}
