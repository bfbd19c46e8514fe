/*
 * Wraps the send-order, user-system and printer calls that the dispatch signing screens need, and
 * hands each one to the inherited execute together with the caller's ApiCallback. Most calls map a
 * BaseResult into a simpler value. Any code other than 200 becomes an ApiException, so the
 * callback's failure path runs. Several calls then update the passed ScanSignUiData in place, so
 * the caller sees the new state on the same object. The two loader chains cache the clerk, network
 * and express-company lists in fields, and the getters read them back; currentData is a separate
 * slot that callers set and read.
 */
package app.dispatch.signing;

import app.net.ApiServices;
import app.printer.PrintManager;
import app.ui.dialog.ReasonItem;
import app.util.PickupStatusText;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.ImageResult;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.SendExceptionBean;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class SendOrderRepository extends BaseExecutor {
    /**
     * Written only by loadAllLists or loadClerkAndNetwork after a 200 reply; while it is non-null
     * those loaders skip the request, and a 200 reply with null data leaves it null, so the next
     * load asks again.
     */
    private List<ClerkBean> clerkList;
    /**
     * Cached the same way as clerkList, from queryNetworks, by both loader chains.
     */
    private List<NetworkInfoBean> networkInfoList;
    /**
     * Cached the same way, but only loadAllLists fills it.
     */
    private List<QueryExpressCompanyList> expressCompanyList;
    /**
     * Held only for callers through setCurrentData and getCurrentData; nothing else in this class
     * reads it.
     */
    private ScanSignUiData currentData;

    /**
     * No code check is made here; the callback receives the BaseResult as the server sent it.
     */
    void signOrder(ScanSignUiData item, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().signOrder(item.orderId), callback);
    }

    /**
     * Prints through PrintManager instead of the send-order API and passes all four strings on
     * unchanged; unlike most calls here, execute also gets two extra flags.
     */
    void printLabel(String model, String mac, String printType, String printContent, ApiCallback<Boolean> callback) {
        execute(PrintManager.getInstance().print(model, mac, printType, printContent), callback, false, true);
    }

    /**
     * Looks up one order by its number and builds the screen data from the reply, so the callback
     * gets either a ScanSignUiData or a failure.
     */
    public void queryOrderDetail(String sendOrderId, ApiCallback<ScanSignUiData> action) {
        execute(ApiServices.getInstance().getSendOrderApi()
                .querySendOrderByNo(sendOrderId)
                .map(new Function<BaseResult<QuerySendOrder.Result>, ScanSignUiData>() {
                    @Override
                    public ScanSignUiData apply(BaseResult<QuerySendOrder.Result> response) throws Exception {
                        // A non-200 reply fails with the server's own code and message.
                        if (response.code != 200) {
                            throw new ApiException(response.code, response.msg);
                        } else if (response.data == null) {
                            throw new ApiException(-10001, "未查询到订单详情数据");
                        }
                        return ScanSignUiData.handlerResult(response.data, null);
                    }
                }), action);
    }

    /**
     * Loads the exception reasons for the item's expressId and turns each one into a ReasonItem,
     * keeping the server's order.
     */
    void queryExceptionList(ScanSignUiData item, ApiCallback<List<ReasonItem>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi()
                .querySendExceptions(1, item.expressId)
                .map(new Function<BaseResult<List<SendExceptionBean>>, List<ReasonItem>>() {
                    @Override
                    public List<ReasonItem> apply(BaseResult<List<SendExceptionBean>> result) throws Exception {
                        if (result.code != 200) {
                            throw new ApiException(result.code, result.msg);
                        }
                        // A 200 reply with null data gives an empty list instead of an error, so
                        // success always delivers a list.
                        List<ReasonItem> dataList = new ArrayList<>();
                        if (result.data == null) {
                            return dataList;
                        }
                        for (SendExceptionBean exceptionBean : result.data) {
                            ReasonItem reason = new ReasonItem(exceptionBean.id, exceptionBean.stayWhyCode, exceptionBean.exceptionReason, exceptionBean.type, exceptionBean.exceptionSort, exceptionBean.exceptionType);
                            // Constant-first equals keeps a null stayWhyCode from throwing. Only
                            // code "7" sets needsTime, and codes "1018" and "0" set needsInput, so
                            // "0" gives needsInput true and needsTime false.
                            reason.needsTime = "7".equals(exceptionBean.stayWhyCode);
                            reason.needsInput = "1018".equals(exceptionBean.stayWhyCode) || "0".equals(exceptionBean.stayWhyCode);
                            dataList.add(reason);
                        }
                        return dataList;
                    }
                }), callback);
    }

    /**
     * No code check is made here; the callback receives the BaseResult, whose data holds the phone
     * text.
     */
    void fetchRecipientPhone(ScanSignUiData item, ApiCallback<BaseResult<String>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryRecipientPhone(item.orderId), callback);
    }

    /**
     * Fetches express companies, then networks, then clerks, one after another, and each step
     * calls the server only while its field is null. A non-200 reply throws and ends the chain, so
     * later lists are not fetched, while lists stored by earlier steps stay cached. The callback
     * gets true once all three steps pass.
     */
    void loadAllLists(ApiCallback<Boolean> action) {
        // Observable.just(true) only seeds the chain so the flatMaps run in order; each step
        // ignores the value it receives.
        execute(Observable.just(true)
                .flatMap(new Function<Boolean, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> apply(Boolean onNext) throws Exception {
                        if (expressCompanyList == null) {
                            return ApiServices.getInstance()
                                    .getUserSystemApi()
                                    .getExpressCompanyList()
                                    .map(new Function<BaseResult<List<QueryExpressCompanyList>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<QueryExpressCompanyList>> response) throws Exception {
                                            if (response.code == 200) {
                                                expressCompanyList = response.data;
                                            } else {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            return true;
                                        }
                                    });
                        } else {
                            // Already cached, so the request is skipped and the chain moves to the
                            // next list.
                            return Observable.just(true);
                        }
                    }
                })
                .flatMap(new Function<Boolean, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> apply(Boolean onNext) throws Exception {
                        if (networkInfoList == null) {
                            return ApiServices.getInstance()
                                    .getSendOrderApi()
                                    .queryNetworks()
                                    .map(new Function<BaseResult<List<NetworkInfoBean>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<NetworkInfoBean>> response) throws Exception {
                                            if (response.code == 200) {
                                                networkInfoList = response.data;
                                            } else {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            return true;
                                        }
                                    });
                        } else {
                            return Observable.just(true);
                        }
                    }
                })
                .flatMap(new Function<Boolean, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> apply(Boolean onNext) throws Exception {
                        if (clerkList == null) {
                            return ApiServices.getInstance()
                                    .getUserSystemApi()
                                    .getClerks()
                                    .map(new Function<BaseResult<List<ClerkBean>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<ClerkBean>> response) throws Exception {
                                            if (response.code == 200) {
                                                clerkList = response.data;
                                            } else {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            return true;
                                        }
                                    });
                        } else {
                            return Observable.just(true);
                        }
                    }
                }), action);
    }

    /**
     * Same pattern as loadAllLists but only for clerks, then networks; the express-company list is
     * neither fetched nor checked, and the same skip-when-cached and stop-on-error rules apply.
     */
    void loadClerkAndNetwork(ApiCallback<Boolean> callback) {
        execute(Observable.just(true)
                .flatMap(new Function<Boolean, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> apply(Boolean onNext) throws Exception {
                        if (clerkList == null) {
                            return ApiServices.getInstance()
                                    .getUserSystemApi()
                                    .getClerks()
                                    .map(new Function<BaseResult<List<ClerkBean>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<ClerkBean>> response) throws Exception {
                                            if (response.code == 200) {
                                                clerkList = response.data;
                                            } else {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            return true;
                                        }
                                    });
                        } else {
                            return Observable.just(true);
                        }
                    }
                })
                .flatMap(new Function<Boolean, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> apply(Boolean onNext) throws Exception {
                        if (networkInfoList == null) {
                            return ApiServices.getInstance()
                                    .getSendOrderApi()
                                    .queryNetworks()
                                    .map(new Function<BaseResult<List<NetworkInfoBean>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<NetworkInfoBean>> response) throws Exception {
                                            if (response.code == 200) {
                                                networkInfoList = response.data;
                                            } else {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            return true;
                                        }
                                    });
                        } else {
                            return Observable.just(true);
                        }
                    }
                }), callback);
    }

    /**
     * @param scanData
     * @param action   明细数据信息
     */
    public void queryByWaybill(ScanSignUiData scanData, ApiCallback<ScanSignUiData> action) {
        // WantedCheckFunction either fails the call or hands back this same scanData, so the
        // callback receives the object that was passed in.
        execute(ApiServices.getInstance().getSendOrderApi()
                .queryWantedCodeState(scanData.waybill)
                .map(new WantedCheckFunction(scanData)), action);
    }

    /**
     * Builds one SendOrderReadyInput per item in list order and sends them all in a single
     * request; an empty list sends a request whose data list is empty.
     */
    void submitReadyOrders(List<ScanSignUiData> dataList, ApiCallback<BaseResult<Object>> action) {
        SendOrderReadyInput.Request requestBody = new SendOrderReadyInput.Request();
        requestBody.data = new ArrayList<>(dataList.size());
        for (ScanSignUiData data : dataList) {
            SendOrderReadyInput bodyItem = new SendOrderReadyInput();
            bodyItem.orderId = data.orderId;
            // The two beans name their fields differently: waybill goes out as mailno, takeCode as
            // shelfName and companyName as expressName.
            bodyItem.mailno = data.waybill;
            bodyItem.shelfName = data.takeCode;
            bodyItem.phone = data.phone;
            bodyItem.expressName = data.companyName;
            bodyItem.expressId = data.expressId;
            requestBody.data.add(bodyItem);
        }
        execute(ApiServices.getInstance().getSendOrderApi().sendOrderReady(requestBody), action);
    }

    void putBackOnShelf(ScanSignUiData item, ApiCallback<Boolean> callback) {
        // The API takes a batch, so the single orderId is wrapped in a one-element array.
        String[] orders = new String[]{item.orderId};
        execute(ApiServices.getInstance().getSendOrderApi()
                .putBackOnShelf(orders)
                .map(new Function<BaseResult<Object>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<Object> result) throws Exception {
                        if (result.code != 200) {
                            throw new ApiException(result.code, result.msg);
                        }
                        // On success the item is updated in place: status becomes 20, the
                        // send-type text is rebuilt from sendType and any exception text is
                        // cleared, so the caller sees the new state without reloading the order.
                        item.status = 20;
                        item.sendTypeDescribe = PickupStatusText.statusText(item.sendType);
                        item.exceptionDescribe = null;
                        return true;
                    }
                }), callback);
    }

    void sendBatchSms(String[] ids, boolean sendToAll, ApiCallback<BaseResult<Object>> action) {
        // Passes null for the query, whereas the overload below forwards one.
        execute(ApiServices.getInstance().getSendOrderApi().sendBatchSms(null, ids, sendToAll), action);
    }

    public void setCurrentData(ScanSignUiData currentData) {
        this.currentData = currentData;
    }

    void transferOrders(int transferType, String[] orderIds, NetworkInfoBean network, ClerkBean clerkInfo,
                        ApiCallback<BaseResult<Object>> callback) {
        // A transferType of 1 transfers to network, and any other value transfers to clerkInfo.
        // Only the matching bean is sent, so the other one may be null.
        execute(transferType == 1 ?
                ApiServices.getInstance().getSendOrderApi().transferNetwork(orderIds, network) : ApiServices.getInstance().getSendOrderApi().transferClerk(orderIds, clerkInfo), callback);
    }

    /**
     * Passes deliveryMode through unchanged and updates no local state, unlike putBackOnShelf.
     */
    void changeDeliveryMode(String[] orderIds, int deliveryMode, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().updateOrdersType(orderIds, deliveryMode), callback);
    }

    public void signWithImage(String[] orderIds, int signType, String signImagePath, String remark, ApiCallback<BaseResult<Object>> callback) {
        // With an image path, the local file is uploaded first and the sign request uses the file
        // name the upload returns. A non-200 upload throws before the sign request is sent.
        // Without an image path, the orders are signed directly with the path as given.
        if (!TextUtils.isEmpty(signImagePath)) {
            execute(ApiServices.getInstance().getSendOrderApi()
                    .uploadImageFile(signImagePath)
                    .flatMap(new Function<ImageResult, Observable<BaseResult<Object>>>() {
                        @Override
                        public Observable<BaseResult<Object>> apply(ImageResult response) throws Exception {
                            if (response.code != 200) {
                                throw new ApiException(response.code, response.msg);
                            }
                            return ApiServices.getInstance().getSendOrderApi().uploadSignOrder(orderIds, signType, response.fileName, remark);
                        }
                    }), callback);
        } else {
            execute(ApiServices.getInstance().getSendOrderApi().uploadSignOrder(orderIds, signType, signImagePath, remark), callback);
        }
    }

    void clearWphReplacement(ScanSignUiData scanData, ApiCallback<Boolean> action) {
        execute(ApiServices.getInstance().getSendOrderApi()
                .returnWphOrder(scanData.orderId)
                .map(new Function<BaseResult<Object>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<Object> result) throws Exception {
                        if (result.code != 200) {
                            throw new ApiException(result.code, result.msg);
                        }
                        // The flag is cleared on the passed object only after a 200 reply; a
                        // failure leaves it set.
                        scanData.isWphReplacement = false;
                        return true;
                    }
                }), action);
    }

    /**
     * Records an exception for one order with the given reason text, code and time, then updates
     * scanData locally once the server accepts it.
     */
    void markException(ScanSignUiData scanData, String stayWhy, String stayWhyCode, String stayTime, ApiCallback<Boolean> action) {
        execute(ApiServices.getInstance().getSendOrderApi()
                .uploadSingleSign(scanData.orderId, stayWhy, stayWhyCode, stayTime)
                .map(new Function<BaseResult<Object>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<Object> baseResult) throws Exception {
                        if (baseResult.code != 200) {
                            throw new ApiException(baseResult.code, baseResult.msg);
                        }
                        // Every reason sets status 60 and the fixed send-type text. Only code "7"
                        // overwrites exceptionDescribe, with a fixed label followed by stayTime;
                        // for example, stayTime "10:00" gives that label plus "10:00". Other codes
                        // keep the previous exceptionDescribe.
                        scanData.status = 60;
                        if ("7".equals(stayWhyCode)) {
                            scanData.exceptionDescribe = "改派时间：" + stayTime;
                        }
                        scanData.sendTypeDescribe = "异常";
                        return true;
                    }
                }), action);
    }

    /**
     * Makes the same call as the first sendBatchSms, but passes the caller's QuerySendOrder
     * through instead of null.
     */
    void sendBatchSms(QuerySendOrder result, String[] ids, boolean sendToAll, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().sendBatchSms(result, ids, sendToAll), callback);
    }

    /**
     * Stores the server's pay status on the item and reports true only when it is 1 or 3; for
     * example, a status of 2 is stored and yields false.
     */
    public void queryPayStatus(ScanSignUiData item, ApiCallback<Boolean> action) {
        execute(ApiServices.getInstance().getSendOrderApi().getPaymentStatus(item.orderId)
                .map(new Function<BaseResult<Integer>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<Integer> response) throws Exception {
                        if (response.code != 200) {
                            throw new ApiException(response.code, response.msg);
                        }
                        item.payStatus = response.data;
                        return response.data == 3 || response.data == 1;
                    }
                }), action);
    }

    /**
     * 获取业务员列表
     */
    public List<ClerkBean> getClerkList() {
        // Returns the cached list itself, or null until a loader has stored it.
        return clerkList;
    }

    public List<QueryExpressCompanyList> getExpressCompanyList() {
        return expressCompanyList;
    }

    /**
     * Passes the label-print reply through unmapped for the caller to read.
     */
    void queryLabelPrint(String orderId, ApiCallback<BaseResult<GetLabelPrint>> action) {
        execute(ApiServices.getInstance().getSendOrderApi().getLabelPrint(orderId), action);
    }

    /**
     * 获取网点信息列表
     */
    public List<NetworkInfoBean> getNetworkInfoList() {
        return networkInfoList;
    }

    /**
     * Null until setCurrentData is called.
     */
    public ScanSignUiData getCurrentData() {
        return currentData;
    }
}
