/*
 * Model behind SignBasePresenter: it issues send-order and user-system requests through the
 * inherited execute and keeps the clerk, network and express-company lists in fields once loaded.
 * Mapped calls turn a BaseResult into a Boolean or String and raise an ApiException for any code
 * other than 200, so the callback's failure path runs. Pass-through calls hand the raw reply to
 * the callback. loadAllLists, loadClerkList and loadNetworkInfoList fill the caches, which the
 * getters return and the presenter checks before asking again.
 */
package app.sign.task;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.api.bean.sendOrder.UpdateTransferSendOrder;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class SignModel extends BaseExecutor {
    /**
     * loadClerkList overwrites it on every call, while loadAllLists fills it only while it is
     * null; a reply without data leaves it null.
     */
    private List<ClerkBean> clerkList;
    /**
     * Filled from querySmallNetworks, either by loadNetworkInfoList, which always overwrites it,
     * or by loadAllLists while it is null.
     */
    private List<NetworkInfoBean> networkInfoList;
    /**
     * Only loadAllLists fills it, and only while it is null.
     */
    private List<QueryExpressCompanyList> expressCompanyList;

    /**
     * Reports true for a 200 reply and discards the response body.
     */
    public void updateSendOrder(final UpdateTransferSendOrder body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().updateTransferOrder(body)
                .map(new Function<BaseResult<Object>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<Object> input) throws Exception {
                        if (input.code != 200) {
                            throw new ApiException(input.code, input.msg);
                        }
                        return true;
                    }
                }), callback);
    }

    /**
     * 获取业务员列表
     */
    public List<ClerkBean> getClerkList() {
        // Returns the cached list itself, or null until it has been loaded.
        return clerkList;
    }

    public List<QueryExpressCompanyList> getExpressCompanyList() {
        return expressCompanyList;
    }

    public List<NetworkInfoBean> getNetworkInfoList() {
        return networkInfoList;
    }

    /**
     * 提交网点信息
     */
    public void submitSignInfo(String[] orderId, String networkId, ApiCallback<String> callback) {
        // Hands the orders over to the network with the given id; success yields a message text
        // that the presenter shows.
        execute(ApiServices.getInstance().getSendOrderApi()
                        .handoverNetwork(orderId, networkId)
                        .map(new Function<BaseResult<String>, String>() {
                            @Override
                            public String apply(BaseResult<String> result) throws Exception {
                                if (result.code != 200) {
                                    throw new ApiException(result.code, result.msg);
                                }
                                // 服务端无提示文字时使用默认提示
                                return !TextUtils.isEmpty(result.data) ? result.data : "操作成功";
                            }
                        }),
                callback);
    }

    /**
     * 提交业务员信息
     */
    public void submitClerk(String[] orderId,
                            ClerkBean clerkBean,
                            ApiCallback<Boolean> callback) {
        // Maps a 200 reply to true and discards the body; clerkBean is sent as given.
        execute(ApiServices.getInstance().getSendOrderApi()
                        .transferClerk(orderId, clerkBean)
                        .map(new Function<BaseResult<Object>, Boolean>() {
                            @Override
                            public Boolean apply(BaseResult<Object> result) throws Exception {
                                if (result.code != 200) {
                                    throw new ApiException(result.code, result.msg);
                                }
                                return true;
                            }
                        }),
                callback);
    }

    /**
     * 获取业务员列表
     */
    public void loadClerkList(ApiCallback<Boolean> callback) {
        // Always requests and overwrites clerkList, even when it is already cached; the presenter
        // checks the cache before calling.
        execute(ApiServices.getInstance().getSendOrderApi().queryClerks()
                .map(new Function<BaseResult<List<ClerkBean>>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<List<ClerkBean>> response) throws Exception {
                        if (response.code != 200) {
                            throw new ApiException(response.code, response.msg);
                        }
                        clerkList = response.data;
                        return true;
                    }
                }), callback);
    }

    /**
     * 查询收件人号码
     */
    void fetchRecipientPhone(ScanSignUiData scanData, ApiCallback<BaseResult<String>> callback) {
        // Unmapped, so the presenter reads response.data and checks it before dialling.
        execute(ApiServices.getInstance().getSendOrderApi().queryRecipientPhone(scanData.orderId), callback);
    }

    /**
     * 获取物流公司
     * 获取网点信息列表
     */
    public void loadAllLists(ApiCallback<Boolean> callback) {
        // Fetches express companies, then networks, then clerks, each only while its field is
        // null. A non-200 reply throws and stops the chain, so later lists stay unfetched while
        // earlier ones remain cached. Success means all three steps passed, though a list can
        // still be null if the server sent no data.
        execute(Observable.just(true)
                .flatMap(new Function<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(Boolean input) throws Exception {
                        if (expressCompanyList == null) {
                            return ApiServices.getInstance()
                                    .getUserSystemApi()
                                    .getExpressCompanyList()
                                    .map(new Function<BaseResult<List<QueryExpressCompanyList>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<QueryExpressCompanyList>> response) throws Exception {
                                            if (response.code != 200) {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            expressCompanyList = response.data;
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
                    public Observable<Boolean> apply(Boolean input) throws Exception {
                        if (networkInfoList == null) {
                            return ApiServices.getInstance()
                                    .getSendOrderApi()
                                    .querySmallNetworks()
                                    .map(new Function<BaseResult<List<NetworkInfoBean>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<NetworkInfoBean>> response) throws Exception {
                                            if (response.code != 200) {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            networkInfoList = response.data;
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
                    public Observable<Boolean> apply(Boolean input) throws Exception {
                        if (clerkList == null) {
                            return ApiServices.getInstance()
                                    .getSendOrderApi()
                                    .queryClerks()
                                    .map(new Function<BaseResult<List<ClerkBean>>, Boolean>() {
                                        @Override
                                        public Boolean apply(BaseResult<List<ClerkBean>> response) throws Exception {
                                            if (response.code != 200) {
                                                throw new ApiException(response.code, response.msg);
                                            }
                                            clerkList = response.data;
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
     * 获取网点信息列表
     */
    public void loadNetworkInfoList(ApiCallback<Boolean> callback) {
        // Always overwrites networkInfoList, whether or not it was already loaded.
        execute(ApiServices.getInstance().getSendOrderApi().querySmallNetworks()
                .map(new Function<BaseResult<List<NetworkInfoBean>>, Boolean>() {
                    @Override
                    public Boolean apply(BaseResult<List<NetworkInfoBean>> response) throws Exception {
                        if (response.code != 200) {
                            throw new ApiException(response.code, response.msg);
                        }
                        networkInfoList = response.data;
                        return true;
                    }
                }), callback);
    }

    /**
     * 获取扫码签收数据
     */
    public void queryScanSignData(String waybill, ApiCallback<ScanSignUiData> callback) {
        // The API call itself yields the ScanSignUiData, so nothing is mapped or checked here.
        execute(ApiServices.getInstance().getSendOrderApi().queryScanSignData(waybill), callback);
    }

    /**
     * 获取派件单统计数据
     */
    public void querySendOrderStatistics(QuerySendOrder body, ApiCallback<BaseResult<TransferSendOrderStatistics>> callback) {
        // Unlike the other calls, passes two extra flags to execute; the raw BaseResult goes on,
        // and the presenter reads its data.
        execute(ApiServices.getInstance().getSendOrderApi().queryTransferStatistics(body), callback, true, false);
    }

    /**
     * 获取派件单列表
     */
    public void querySendOrderList(QuerySendOrder body, int pageNum, ApiCallback<List<ScanSignUiData>> callback) {
        // pageNum is forwarded with the filter body; nothing here tracks which pages have been
        // loaded.
        execute(ApiServices.getInstance().getSendOrderApi().queryScanSignList(body, pageNum), callback);
    }

    /**
     * 批量签收
     */
    public void confirmSignBatch(String[] orderIds, String remark, ApiCallback<BaseResult<Object>> callback) {
        // The BaseResult is forwarded without a code check; the presenter treats any success
        // callback as done.
        execute(ApiServices.getInstance().getSendOrderApi().signOrders(orderIds, remark), callback);
    }
}
