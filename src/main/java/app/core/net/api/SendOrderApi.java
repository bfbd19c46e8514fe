/*
 * Wraps the send-order service that ApiFactory builds and returns RxJava Observables to callers.
 * Most methods pass their arguments straight through. Others first copy chosen fields from a
 * caller's QuerySendOrder, ReadyInputWaybill or ClerkBean into a new bean or map, so any field
 * that is not copied is not sent. Methods whose Observable carries plain data instead of
 * BaseResult unwrap the reply in map and turn any code other than 200 into an ApiException on the
 * stream. Image upload runs a local decode-and-compress step inside flatMap before it sends the
 * multipart request.
 */
package app.core.net.api;

import app.util.AesCrypto;
import app.util.BitmapUtils;
import app.util.FileUtil;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.ApiFactory;

import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.api.bean.CheckSecretKey;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.GetPayUrlData;
import com.sf.api.bean.GetTakeCode;
import com.sf.api.bean.ImageResult;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QueryExpressBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QuerySendOrderSignature;
import com.sf.api.bean.QuerySendOrderStatistics;
import com.sf.api.bean.QueryTransferReturnList;
import com.sf.api.bean.QueryUserSpecial;
import com.sf.api.bean.SaveOrderInfo;
import com.sf.api.bean.ScanOrderInfo;
import com.sf.api.bean.SendExceptionBean;
import com.sf.api.bean.SingleUploadSignInfo;
import com.sf.api.bean.TransferClerkBean;
import com.sf.api.bean.TransferNetworkBean;
import com.sf.api.bean.UpdateSendOrder;
import com.sf.api.bean.UploadSignInfo;
import com.sf.api.bean.VerifyCustomerCard;
import com.sf.api.bean.WantedCodeState;
import com.sf.api.bean.sendOrder.AbnormalSignBean;
import com.sf.api.bean.sendOrder.BatchSendSms;
import com.sf.api.bean.sendOrder.CheckAgencyFeeRuleBody;
import com.sf.api.bean.sendOrder.ConfirmReadyInput;
import com.sf.api.bean.sendOrder.DispatchEditOrderBean;
import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.api.bean.sendOrder.HandoverNetwork;
import com.sf.api.bean.sendOrder.InventoryCheckListV2Body;
import com.sf.api.bean.sendOrder.LoadCarConnection;
import com.sf.api.bean.sendOrder.QueryCommandOrderInfo;
import com.sf.api.bean.sendOrder.QueryOperateRecord;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.sendOrder.QuerySmsCount;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Bean;
import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Body;
import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.sendOrder.TransferSendBack;
import com.sf.api.bean.sendOrder.TransferSendOrderStatistics;
import com.sf.api.bean.sendOrder.UpdateTransferSendOrder;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseResult;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a request bean from its arguments, or forwards one unchanged, to
 * app.net.api.SendOrderApi. Methods returning plain data instead of BaseResult check for code 200
 * themselves and throw ApiException with the server code and message otherwise.
 */
public class SendOrderApi {

    /**
     * Every request goes through this one generated service instance, which the constructor
     * creates once.
     */
    private final app.net.api.SendOrderApi api;

    /**
     * client.build() runs on every construction, so each instance of this wrapper gets its own
     * OkHttpClient built from the shared builder settings.
     */
    public SendOrderApi(String baseUrl, OkHttpClient.Builder client) {
        api = ApiFactory.createService(baseUrl, client.build(), app.net.api.SendOrderApi.class);
    }

    /**
     * 站长或转运中心: 搬卡车-连接交接
     * @param clerk 背靠背连接
     */
    public Observable<BaseResult<Object>> loadCarConnection(String[] orderIds, ClerkBean clerk) {
        // clerk is dereferenced right away while the bean is built, so a null clerk throws here
        // before any Observable exists, not as a stream error.
        LoadCarConnection data = new LoadCarConnection();
        data.orderIds = orderIds;
        // Only the clerk's memberId and memberName are sent, as the connection person; the other
        // ClerkBean fields are dropped.
        data.connectionPersonId = clerk.memberId;
        data.connectionPersonName = clerk.memberName;
        return api.connection(data);
    }


    /**
     * 疑难件: 按订单 Id 调用 orderReturn
     *
     * @param orderId 订单 Id
     */
    public Observable<BaseResult<Object>> returnOrder(String orderId) {
        // Only orderId is set on the bean, so every other UpdateSendOrder field goes out with its
        // default value.
        UpdateSendOrder data = new UpdateSendOrder();
        data.orderId = orderId;
        return api.orderReturn(data);
    }

    /**
     * 标记异常, 如: 提货异常
     *
     * @param orderIds 需要 标记异常的 运单Ids
     */
    public Observable<BaseResult<Object>> abnormalSign(String orderIds[]) {
        AbnormalSignBean signBean = new AbnormalSignBean();
        signBean.orderIds = orderIds;
        // Unlike returnOrder, this sends many ids at once in an AbnormalSignBean, through the V2
        // return endpoint.
        return api.orderReturnV2(signBean);
    }

    /**
     * 查询 寄件异常类型
     *
     * @param type      查询类型
     * @param expressId 快递公司 Id
     */
    public Observable<BaseResult<List<SendExceptionBean>>> querySendExceptions(int type, String expressId) {
        return api.queryExceptionsByExpressId(type, expressId);
    }


    /**
     * 根据操作指令信息查询单号详细信息
     */
    public Observable<BaseResult<QueryCommandOrderInfo.Result>> queryCommandOrder(QueryCommandOrderInfo data) {
        return api.queryCommandOrderInfo(data);
    }

    /**
     * oms转站长： 根据 订单 Id 查询详细信息
     */
    public Observable<BaseResult<QuerySendOrder.Result>> querySendOrderByNo(String orderId) {
        return api.queryDetail(orderId);
    }

    /**
     * 查询司机信息
     */
    public Observable<BaseResult<List<ClerkBean>>> queryClerks() {
        return api.queryDrivers();
    }

    /**
     * 根据单号查询信息
     */
    public Observable<com.sf.api.bean.QuerySendOrder.Result> queryExpressByMailNo(String mailno) {

        QueryExpressBean data = new QueryExpressBean();
        data.mailNo = mailno;

        // The checks run in a fixed order, and the first one that fails decides the error message.
        // Example: code 200, non-null data, alreadyStore 1 gives the "already in store" error,
        // even if wpProductCode is also set.
        return api.queryExpress(data)
                .map(result -> {
                    if (result.code != 200) {
                        //code != 200 即请求失败, 抛出异常
                        throw new ApiException(result.code, result.msg);
                    }
                    // Code 200 with null data is treated as "no such waybill", not as success, so
                    // downstream subscribers never receive null.
                    if (result.data == null) {
                        //code == 200 但是data为空 代表 系统没有此运单号
                        throw new ApiException(result.code, "未查询到运单信息");
                    }
                    // Any errors raised here keep the server's code 200, so callers cannot tell
                    // these business rejections from a server failure by code alone.
                    if (result.data.alreadyStore == 1) {
                        throw new ApiException(result.code, "该运单号已入仓");
                    }

                    // 查询到微派业务订单给予提示
                    if (!TextUtils.isEmpty(result.data.wpProductCode)) {
                        throw new ApiException(result.code, "该单含有微派业务，请用巴枪操作");
                    }

                    // The result reaches subscribers only after all four checks pass.
                    return result.data;
                });
    }

    /**
     * 查询收件人号码
     */
    public Observable<BaseResult<String>> queryRecipientPhone(String orderId) {
        // The second argument is fixed at 2 for every call; callers cannot choose another value.
        return api.queryPhone(orderId, 2);
    }


    /**
     * 获取代理网点数据
     */
    public Observable<BaseResult<List<NetworkInfoBean>>> queryNetworks() {
        return api.queryProxyNetwork();
    }

    /**
     * 获取待录入运单的数据
     *
     * @return 获取待录入的 Observable
     */
    public Observable<List<ReadyInputWaybill>> queryReadyWaybills(int type) {
        // type becomes sendOrderState, which selects which ready-to-input orders come back.
        QuerySendOrder data = new QuerySendOrder();
        data.sendOrderState = type;
        // Only one request is made, for page 1 with a page size of 500. No later pages are
        // fetched, so the list holds at most what that single page returns.
        data.pageSize = 500;
        data.pageNum = 1;

        return api
                .queryBigSendOrder(data)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    List<ReadyInputWaybill> list = new ArrayList<>();

                    // A null or empty data list gives an empty list, not null and not an error.
                    if (!CollectionUtils.isCollectionEmpty(result.data)) {
                        for (QuerySendOrder.Result value : result.data) {
                            //合成记录类型
                            list.add(ReadyInputWaybill.convertData(value));
                        }
                    }
                    return list;
                });
    }

    /**
     * 寄件联系查询
     *
     * @param mailno    运单号
     * @param queryType 查询方式
     * @return Observable: list 运单结果
     */
    public Observable<BaseResult<List<QuerySendOrder.Result>>> queryOrdersByMailno(String mailno, int queryType) {
        QuerySendOrder data = new QuerySendOrder();
        // Only mailno and linkQuery are set, so the query is made by waybill number alone, with
        // queryType choosing the lookup mode.
        data.mailno = mailno;
        data.linkQuery = queryType;
        return api.querySendOrder(data);
    }

    /**
     * 查询寄件订单 - 分页
     *
     * @param pageNum 页面
     * @return 查询结果
     */
    public Observable<BaseResult<List<QuerySendOrder.Result>>> queryOrdersPage(QuerySendOrder data, int pageNum) {
        // pageNum is written to the object that cloneData returns, not to the caller's argument,
        // so the same filter object can be reused for each page.
        data = data.cloneData();
        data.pageNum = pageNum;
        return api.querySendOrderList(data);
    }

    /**
     * 查询签收的订单(上柜,派件,未取件,出仓)
     *
     * @param data 查询数据
     * @return Observable 签收订单结果
     */
    @Deprecated
    public Observable<BaseResult<List<QuerySendOrder.Result>>> querySignOrders(QuerySendOrderSignature data) {
        return api.querySignatureLegacy(data);
    }

    /**
     * 查询寄件订单
     *
     * @param data 查询数据
     * @return Observable 签收订单结果
     */
    public Observable<BaseResult<List<QuerySendOrder.Result>>> querySendOrdersByBean(QuerySendOrderBean data) {
        return api.querySendOrderSignature(data);
    }

    /**
     * 查询派件统计数据
     *
     * @param data 查询数据
     * @return Observable 派件统计数据
     */
    public Observable<BaseResult<QuerySendOrderStatistics>> querySendOrderStatistics(QuerySendOrder data) {
        // The request body is a map, not the bean itself, so a filter left null is left out of the
        // body altogether instead of being sent as null.
        Map<String, Object> requestData = new HashMap<>();
        if (data.type != null) {
            requestData.put("type", data.type);
        }
        if (data.orderType != null) {
            requestData.put("orderType", data.orderType);
        }
        if (data.queryType != null) {
            requestData.put("queryType", data.queryType);
        }
        if (data.inputStoreStartTime != null) {
            requestData.put("inputStoreStartTime", data.inputStoreStartTime);
        }
        if (data.inputStoreEndTime != null) {
            requestData.put("inputStoreEndTime", data.inputStoreEndTime);
        }
        if (data.smsNoticeStatus != null) {
            requestData.put("smsNoticeStatus", data.smsNoticeStatus);
        }

        // expressId goes in only for a non-negative id. Example: a company with expressId -1 sends
        // no expressId key, so no company filter applies.
        if (data.company != null && data.company.expressId >= 0) {
            requestData.put("expressId", data.company.expressId);
        }

        // networkId and dispatcherId come from the nested networkInfo and clerkInfo objects, not
        // from the bean's own fields, and only when they are non-empty strings.
        if (data.networkInfo != null && !TextUtils.isEmpty(data.networkInfo.networkId)) {
            requestData.put("networkId", data.networkInfo.networkId);
        }

        if (data.clerkInfo != null && !TextUtils.isEmpty(data.clerkInfo.memberId)) {
            // The clerk's memberId is sent under the key dispatcherId.
            requestData.put("dispatcherId", data.clerkInfo.memberId);
        }
        return api.orderStatistics(requestData);
    }

    /**
     * 获取网点数据
     */
    public Observable<BaseResult<List<NetworkInfoBean>>> querySmallNetworks() {
        return api.querySmallNetwork();
    }

    /**
     * 查询短信数量
     *
     * @param data 查询数据
     * @return Observable 短信数量
     */
    public Observable<QuerySmsCount> querySmsCount(QuerySendOrder data) {
        // Paging is cleared on the copy so the count covers every matching order, not just one
        // page.
        QuerySendOrder querySmsData = data.cloneData();
        querySmsData.pageNum = null;
        querySmsData.pageSize = null;

        // The numeric expressId is sent as a string. Example: expressId 3 becomes "3". When the
        // check fails, the copy keeps whatever expressId cloneData gave it.
        if (data.company != null && data.company.expressId >= 0) {
            querySmsData.expressId = String.valueOf(data.company.expressId);
        }
        if (data.networkInfo != null && !TextUtils.isEmpty(data.networkInfo.networkId)) {
            // A non-empty networkInfo.networkId replaces the networkId field carried over by
            // cloneData; otherwise that field stays as it was.
            querySmsData.networkId = data.networkInfo.networkId;
        }
        return api.querySmsCount(querySmsData);
    }

    /**
     * 查询签收详情 - 扫码查询
     *
     * @param orderId 订单 Id
     * @return Observable 签收详情
     */
    public Observable<ScanSignUiData> queryScanSignData(String orderId) {
        return api.queryBigDetail(orderId)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }

                    // The single detail record becomes UI data, with null passed as the second
                    // argument of handlerResult.
                    return ScanSignUiData.handlerResult(result.data, null);
                });
    }

    /**
     * 查询操作记录
     *
     * @param orderId 订单 Id
     * @return Observable 操作记录
     */
    public Observable<List<QueryOperateRecord>> queryOperateRecords(String orderId) {
        // The reply is unwrapped the same way as queryScanSignData: a code other than 200 becomes
        // an ApiException, and otherwise the record list in data is passed on.
        return api.queryOperateRecord(orderId)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }

                    return result.data;
                });
    }

    /**
     * 查询中转统计数据
     *
     * @param data 查询数据
     * @return Observable 中转统计数据
     */
    public Observable<BaseResult<TransferSendOrderStatistics>> queryTransferStatistics(QuerySendOrder data) {
        // As in querySmsCount, pageSize and pageNum are cleared so the statistics cover every
        // matching order.
        QuerySendOrder statisticsData = data.cloneData();
        statisticsData.pageSize = null;
        statisticsData.pageNum = null;

        return api.transferOrderStatistics(statisticsData);
    }

    /**
     * 查询中转待回收数据
     *
     * @param data 查询数据
     * @return Observable 待回收数据
     */
    public Observable<QueryTransferReturnList> queryTransferReturns(QuerySendOrder data, int pageNum) {
        // The reply passes through unchecked, with no code test, unlike queryScanSignList.
        data = data.cloneData();
        data.pageNum = pageNum;
        return api.queryTransferReturnList(data);
    }

    /**
     * 查询签收列表：搜索运单， 签收
     *
     * @param data 查询数据
     * @return Observable 签收结果列表
     */
    public Observable<List<ScanSignUiData>> queryScanSignList(QuerySendOrder data, int pageNum) {
        data = data.cloneData();
        data.pageNum = pageNum;
        // This uses the same endpoint as queryReadyWaybills, but with the caller's filters and
        // page, and it converts rows to ScanSignUiData instead of ReadyInputWaybill.
        return api.queryBigSendOrder(data)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }

                    List<ScanSignUiData> list = new ArrayList<>();
                    // Null or empty data gives an empty list, so the last page can be detected by
                    // the list being empty.
                    if (!CollectionUtils.isCollectionEmpty(result.data)) {
                        for (QuerySendOrder.Result value : result.data) {
                            list.add(ScanSignUiData.handlerResult(value, null));
                        }
                    }
                    return list;
                });
    }

    /**
     * 查询寄件 下单人标记
     */
    public Observable<BaseResult<QueryUserSpecial>> queryUserSpecial(String phoneNumber) {
        return api.queryUserSpecial(phoneNumber);
    }

    /**
     * 根据站点四段码查询是否需要强制代收
     *
     * @param mailno 单号
     * @return Observable 结果
     */
    public Observable<BaseResult<WantedCodeState>> queryWantedCodeState(String mailno) {
        return api.queryWantedCodeState(mailno);
    }

    /**
     * 扫码签收 - 单个 修改签收状态
     *
     * @param orderId       单据 id
     * @param remark        备注
     */
    public Observable<BaseResult<Object>> uploadSingleSign(String orderId, String remark, String stayWhyCode, String expTime) {
        // signType is always 2 for a single scanned sign. This differs from uploadSignOrder, where
        // the caller picks it, and from signOrder, which sends 0.
        SingleUploadSignInfo data = new SingleUploadSignInfo();
        data.orderId = orderId;
        data.signType = 2;
        data.remark = remark;
        data.stayWhyCode = stayWhyCode;
        // The expTime argument is sent as stayWhyTime, together with stayWhyCode.
        data.stayWhyTime = expTime;

        return api.markSendOrder(data);
    }

    /**
     * 大件扫描录入 (scanInput)
     */
    public Observable<BaseResult<ReadyInputWaybill.Result>> scanInput(ReadyInputWaybill item) {
        // A new bean holds only mailno, expressId, networkId and phone, so orderId, type and any
        // other fields of item are not sent.
        ReadyInputWaybill data = new ReadyInputWaybill();
        data.mailno = item.mailno;
        data.expressId = item.expressId;
        data.networkId = item.networkId;
        data.phone = item.phone;

        return api.scanInput(data);
    }

    /**
     * 修改派送方式(整批)：1 派件上门、2 客户自提，以 orderType 字段发送
     */
    public Observable<BaseResult<Object>> updateOrdersType(String[] orderIds, int orderType) {
        UpdateSendOrder data = new UpdateSendOrder();
        // The order ids go in the bean's generic data field, and orderType carries the new
        // delivery mode for all of them.
        data.data = orderIds;
        data.orderType = orderType;

        return api.changeDeliveryMode(data);
    }

    /**
     * 大件：删除确认上下车的待录入订单
     */
    public Observable<BaseResult<Object>> removeReadyInput(String orderId, int type) {
        ReadyInputWaybill data = new ReadyInputWaybill();
        // The entry to remove is chosen by orderId together with type.
        data.orderId = orderId;
        data.type = type;

        return api.removeReadyInput(data);
    }

    /**
     * 编辑订单手机号
     *
     * @param orderId 订单 Id
     * @param phone   电话号码
     */
    public Observable<BaseResult<Object>> updateOrderPhone(String orderId, String phone) {
        UpdateSendOrder data = new UpdateSendOrder();
        data.orderId = orderId;
        data.phone = phone;

        return api.changePhone(data);
    }

    /**
     * 删除本人签收
     *
     * @param orderId 订单 Id
     */
    public Observable<BaseResult<Object>> cancelOrder(String orderId) {
        return api.deleteSendOrderSignature(orderId);
    }

    /**
     * 更改取件码
     *
     * @param orderId  订单 Id
     * @param takeCode 取件码
     */
    public Observable<BaseResult<Object>> updateTakeCode(String orderId, String takeCode) {
        // Only orderId and takeCode are set; the server gets no other change.
        UpdateSendOrder data = new UpdateSendOrder();
        data.orderId = orderId;
        data.takeCode = takeCode;

        return api.changeTakeCode(data);
    }

    /**
     * 批量签收
     *
     * @param orderIds             单号集合
     * @param insteadedSignPeople  代签收人姓名
     * @param insteadedSignAdress  代签收人地址
     * @param fileName             文件名称
     * @param remark               备注
     * @return 批量签收的情况
     */
    public Observable<BaseResult<Object>> uploadBatchSign(String[] orderIds, String insteadedSignPeople,
                                                   String insteadedSignAdress, String fileName, String remark) {
        UploadSignInfo data = new UploadSignInfo();
        data.orderIds = orderIds;
        // fileName is sent as signUrl, and the substitute signer's name and address go in the
        // insteadSign fields.
        data.signUrl = fileName;
        data.remark = remark;
        data.insteadSignPeople = insteadedSignPeople;
        data.insteadSignSite = insteadedSignAdress;

        return api.saveInsteadSign(data);
    }

    /**
     * 验证快件密钥
     */
    public Observable<BaseResult<Object>> verifySecretKey(CheckSecretKey checkSecretKey) {
        return api.checkCommand(checkSecretKey);
    }

    /**
     * 更改单据信息
     */
    public Observable<BaseResult<SaveOrderInfo.Result>> saveOrderInfo(SaveOrderInfo data) {
        return api.saveSendOrderInput(data);
    }

    /**
     * 上传快件,进行做标记
     */
    public Observable<BaseResult<Boolean>> checkOrderFlag(String orderId) {
        return api.checkCustomerCard(orderId);
    }

    /**
     * 扫码寄件.单据录单
     */
    public Observable<BaseResult<Object>> uploadScanOrder(ScanOrderInfo data) {
        return api.scanOrderInput(data);
    }

    /**
     * 确认待录入的订单
     */
    public Observable<BaseResult<Object>> confirmReady(String[] mailnos, int type) {
        // Although the parameter is called mailnos, its values are sent in the bean's orderIds
        // field.
        ConfirmReadyInput input = new ConfirmReadyInput();
        input.orderIds = mailnos;
        input.type = type;

        return api.confirmReadyInput(input);
    }

    /**
     * 离线集包:根据货架ID查询快件
     */
    public Observable<BaseResult<SelectInventoryInfoByShelfIdsV2Bean>> querySelectInventoryByShelf(SelectInventoryInfoByShelfIdsV2Body shelfId) {
        return api.selectInventoryInfoByShelfIdsV2(shelfId);
    }

    /**
     * 获取录件网点参数 (快递公司, 网点)
     */
    public Observable<ReadyInputWaybill> queryWaybillInfo(ReadyInputWaybill info) {
        // The same four-field copy as scanInput, sent to the connection scan endpoint.
        ReadyInputWaybill data = new ReadyInputWaybill();
        data.mailno = info.mailno;
        data.expressId = info.expressId;
        data.networkId = info.networkId;
        data.phone = info.phone;
        return api
                .connectionScanInput(data)
                .map(result -> {
                    // On code 200 the returned record is run through convertData, which gives the
                    // caller a ReadyInputWaybill carrying the server's express company and network
                    // values.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return ReadyInputWaybill.convertData(result.data);
                });
    }

    /**
     * 离线集包: 查询货架数据
     */
    public Observable<BaseResult<List<SelectShelfAndUnCheckNumV2Bean>>> querySelectShelfUncheckNum() {
        return api.selectShelfAndUnCheckNumV2();
    }

    /**
     * 运单编辑
     *
     * @param orderData 订单信息
     */
    public Observable<BaseResult<Object>> dispatchEditOrder(DispatchEditOrderBean orderData) {
        return api.editOrder(orderData);
    }

    /**
     * 寄件录入 - 新建订单
     *
     * @param request 请求对象
     */
    public Observable<BaseResult<Object>> sendOrderReady(SendOrderReadyInput.Request request) {
        return api.sendOrderReadyInput(request);
    }

    /**
     * 寄件录入 - 打印数据
     */
    public Observable<BaseResult<GetLabelPrint>> getLabelPrint(String orderId) {
        // The client type is sent as the fixed string "android".
        return api.getLabelPrint(orderId, "android");
    }

    /**
     * 运单上架(整批操作)
     *
     * @param orderIds 订单 Id
     */
    public Observable<BaseResult<Object>> putBackOnShelf(String[] orderIds) {
        UpdateSendOrder data = new UpdateSendOrder();
        // Only the id array is set, in the generic data field, so the whole batch goes back on the
        // shelf in one request.
        data.data = orderIds;
        return api.sendOrderUpShelf(data);
    }

    /**
     * 获取是否需要支付
     *
     * @param orderId 订单 Id
     */
    public Observable<BaseResult<Integer>> getNeedPayment(String orderId) {
        return api.getNeedPayment(orderId);
    }

    /**
     * 寄件批量索短信
     *
     * @param data 查询数据
     * @param ids  寄件id数组
     */
    public Observable<BaseResult<Object>> sendBatchSms(QuerySendOrder data, String[] ids, boolean isBefness) {
        // With a null data argument, only the id array and flag are sent, and every filter field
        // keeps its default.
        BatchSendSms sendSms = new BatchSendSms();
        if (data != null) {
            sendSms.type = data.type;
            sendSms.queryType = data.queryType;
            sendSms.orderType = data.orderType;
            sendSms.inputStoreStartTime = data.inputStoreStartTime;
            sendSms.inputStoreEndTime = data.inputStoreEndTime;
            sendSms.smsNoticeStatus = data.smsNoticeStatus;
            // networkId is first copied from the bean's own field. It is replaced below when
            // networkInfo holds a non-empty id, so networkInfo takes priority.
            sendSms.networkId = data.networkId;

            if (data.clerkInfo != null && !TextUtils.isEmpty(data.clerkInfo.memberId)) {
                sendSms.dispatcherId = data.clerkInfo.memberId;
            }

            // As in querySendOrderStatistics, a negative expressId means no company filter, and
            // the id is sent as a string.
            if (data.company != null && data.company.expressId >= 0) {
                sendSms.expressId = String.valueOf(data.company.expressId);
            }
            if (data.networkInfo != null && !TextUtils.isEmpty(data.networkInfo.networkId)) {
                sendSms.networkId = data.networkInfo.networkId;
            }
        }
        sendSms.data = ids;
        // isBefness goes out as the flag field. The other batch method, sendSmsBatch, leaves it at
        // its default.
        sendSms.flag = isBefness;
        return api.batchSendSms(sendSms);
    }

    /**
     * 查询巴枪验证结果
     *
     * @param orderId  订单id
     * @param password 密码
     * @return 验证结果
     */
    public Observable<BaseResult<VerifyCustomerCard>> verifyCustomerCard(String orderId, String password) {
        // The password passes through AesCrypto.encrypt before the request, so the value sent
        // replaces the plain argument.
        password = AesCrypto.encrypt(password);
        return api.getVerifyCustomerCard(orderId, password);
    }


    /**
     * 寄件-批量索短信
     *
     * @param ids 订单id
     * @return 短信结果
     */
    public Observable<BaseResult<Object>> sendSmsBatch(String[] ids) {
        // Only the ids are set, so every filter and the flag keep their default values.
        BatchSendSms sendSms = new BatchSendSms();
        sendSms.data = ids;
        return api.batchSendSms(sendSms);
    }

    /**
     * 获取支付状态
     *
     * @return 支付状态
     */
    public Observable<BaseResult<Integer>> getPaymentStatus(String orderId) {
        return api.getPaymentStatus(orderId);
    }

    /**
     * 发送短信, 带检测措施
     */
    public Observable<BaseResult<Boolean>> sendSmsWithCheck(BatchSendSms data) {
        return api.sendSms(data);
    }

    /**
     * 掌心-获取支付的路径
     */
    public Observable<BaseResult<GetPayUrlData>> getPayUrl(String orderId) {
        // The second argument is fixed at 1.
        return api.getPaymentUrl(orderId, 1);
    }

    /**
     * 寄件App扫描电子面单签收的接口
     */
    public Observable<BaseResult<Object>> uploadSignUpdate(UploadSignInfo data) {
        return api.signOtherOrder(data);
    }

    /**
     * 查询取件码
     *
     * @param shelfName 货架名
     */
    public Observable<BaseResult<GetTakeCode>> getTakeCode(String shelfName) {
        return api.getTakeCode(shelfName);
    }

    /**
     * 巴枪扫描签收验证
     *
     * @param orderId  订单 Id
     * @param password 验证密钥
     */
    public Observable<BaseResult<Object>> verifyTakeCodeUpload(String orderId, String password) {
        // The same encryption step as verifyCustomerCard, here applied before the scanner sign
        // upload.
        password = AesCrypto.encrypt(password);
        return api.signSendOrderCustomerCard(orderId, password);
    }

    /**
     * wph 退货
     *
     * @param orderId 订单 Id
     */
    public Observable<BaseResult<Object>> returnWphOrder(String orderId) {
        return api.wphOrderReturn(orderId);
    }


    /**
     * 站长向转运中心请求 背靠背连接交接
     */
    public Observable<BaseResult<String>> handoverNetwork(String[] mailnos, String networkId) {
        HandoverNetwork handovers = new HandoverNetwork();
        // The mailnos argument goes into the orderIds field, together with the target networkId.
        handovers.orderIds = mailnos;
        handovers.networkId = networkId;
        return api.handover(handovers);
    }

    /**
     * 批量转司机
     *
     * @param orderIds 单号
     * @param item     ClerkBean
     */
    public Observable<BaseResult<Object>> transferClerk(String[] orderIds, ClerkBean item) {
        // item is dereferenced at once, so a null ClerkBean throws here. Its memberId and
        // memberName become the new dispatcher's id and name.
        TransferClerkBean data = new TransferClerkBean();
        data.data = orderIds;
        data.dispatcherId = item.memberId;
        data.dispatcherName = item.memberName;

        return api.changeDispatcher(data);
    }

    /**
     * 转运中心 : 库存盘点
     */
    public Observable<List<ScanSignUiData>> queryInventoryCheckList(InventoryCheckListV2Body data) {
        // The reply is unwrapped like queryScanSignList: a code other than 200 becomes an
        // ApiException, and a null or empty data list gives an empty list.
        return api.inventoryCheckListV2(data)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }

                    List<ScanSignUiData> list = new ArrayList<>();
                    if (!CollectionUtils.isCollectionEmpty(result.data)) {
                        for (QuerySendOrder.Result value : result.data) {
                            list.add(ScanSignUiData.handlerResult(value, null));
                        }
                    }
                    return list;
                });
    }

    /**
     * 批量转网点
     *
     * @param orderIds 单号
     * @param item     NetworkInfoBean
     */
    public Observable<BaseResult<Object>> transferNetwork(String[] orderIds, NetworkInfoBean item) {
        // item must not be null. Only its networkId is sent, along with the order ids in the data
        // field.
        TransferNetworkBean data = new TransferNetworkBean();
        data.data = orderIds;
        data.networkId = item.networkId;

        return api.changeNetwork(data);
    }


    /**
     * 根据货架id查询快件列表和盘点状态
     */
    public Observable<BaseResult<SelectInventoryInfoByShelfIdsV2Bean>> queryInventoryByShelfIds(Long[] shelfIds, String queryType) {
        // The shelf ids and query type go in through the body's constructor, not by setting
        // fields.
        SelectInventoryInfoByShelfIdsV2Body data = new SelectInventoryInfoByShelfIdsV2Body(shelfIds, queryType);
        return api.inventoryCheckV2(data);
    }

    /**
     * 单据退站
     */
    public Observable<BaseResult<Object>> transferSendBack(String[] orderIds, String remark) {
        TransferSendBack data = new TransferSendBack();
        data.orderIds = orderIds;
        // The remark argument is sent in the bean's type field.
        data.type = remark;
        return api.sendBack(data);
    }


    /**
     * 更新寄件录入的条目
     */
    public Observable<BaseResult<Object>> updateWaybillDetail(ReadyInputWaybill item) {
        // This copies the same four fields as scanInput, plus orderId and type.
        ReadyInputWaybill data = new ReadyInputWaybill();
        data.mailno = item.mailno;
        data.expressId = item.expressId;
        data.networkId = item.networkId;
        data.phone = item.phone;
        // These two fields tell this update apart from scanInput; the rest of item is not sent.
        data.orderId = item.orderId;
        data.type = item.type;

        return api.updateReadyInput(data);
    }

    /**
     * 转运中心 : 停派修改
     */
    public Observable<BaseResult<Object>> updateTransferOrder(UpdateTransferSendOrder data) {
        return api.updateTransferSendOrder(data);
    }

    /**
     * 上传图片
     */
    public Observable<UploadImageData> uploadImage(UploadImageData data) {
        // Data already marked as uploaded and holding a non-empty imagePath is emitted as it is,
        // and no file work or request is done. If imagePath is empty, the image is uploaded again
        // even when isUpload is true.
        if (data.isUpload && !TextUtils.isEmpty(data.imagePath)) {
            return Observable.just(data);
        }

        return Observable.just(data)
                .flatMap(obtain -> {
                    //1.处理数据
                    String extensionName;
                    // The format is chosen by a case-sensitive substring test on the whole path.
                    // Example: "a/photo.png" gives ".png", while "a/photo.PNG" gives ".jpg". The
                    // same extension then chooses both the compression format and the MIME type.
                    if (obtain.filePath.contains(".png")) {
                        extensionName = ".png";
                    } else {
                        extensionName = ".jpg";
                    }
                    File sendFile;
                    // When compression is needed, the upload goes to a new file at FileUtil's
                    // upload path, and the source file is left untouched.
                    if (!data.isNotCompress) {//需要压缩图片
                        sendFile = new File(FileUtil.getUploadPath(extensionName));

                        Bitmap bitmap = BitmapUtils.decodeFile(obtain.filePath);
                        // A file that cannot be decoded, or a bitmap that the compression step
                        // returns as null, both end the stream with the same ApiException code
                        // -10001.
                        if (bitmap == null) {
                            throw new ApiException(-10001, "图片上传失败，请重新选择");
                        }

                        // obtain.maxUploadSize is passed to BitmapUtils.compressBitmap as the size
                        // limit for the compressed bitmap.
                        Bitmap signBitmap = BitmapUtils.compressBitmap(bitmap, obtain.maxUploadSize);

                        if (signBitmap == null) {
                            throw new ApiException(-10001, "图片上传失败，请重新选择");
                        }
                        // The bitmap is written at quality 90, as PNG or JPEG to match the
                        // extension chosen above.
                        FileUtil.compressToFile(sendFile.getAbsoluteFile(), signBitmap,
                                extensionName.equals(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90);


                    } else {//不需要压缩原文件
                        // Without compression, the original file is sent as it is, under its own
                        // file name.
                        sendFile = new File(obtain.filePath);
                    }

                    RequestBody fileBody;
                    // The MIME type is "image/png" for the png case and "image/jpg" for every
                    // other case.
                    fileBody = RequestBody.create(MediaType.get(extensionName.equals(".png") ? "image/png" : "image/jpg"), sendFile);

                    // The form field name is always "file", and the part's file name is the name
                    // of the file actually sent, which may be the generated upload file.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", sendFile.getName(), fileBody);


                    //2.请求网络

                    return api.uploadImage(part);
                })
                .map(result -> {
                    // A code other than 200 becomes an ApiException. Otherwise the server's
                    // fileName and url are written back onto the caller's own UploadImageData, and
                    // that same object is emitted.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // 记录上传后的文件名和地址
                    data.imagePath = result.fileName;
                    data.imageUrl = result.url;
                    return data;
                });
    }

    /**
     * 图片上传
     *
     * @param path 图片路径
     * @return 返回结果
     */
    public Observable<ImageResult> uploadImageFile(String path) {
        //1.处理数据
        File sendFile = new File(path);

        // The same case-sensitive ".png" test as uploadImage, but with no compression and no
        // decode check, so the file at path is sent as it is.
        RequestBody fileBody;
        if (path.contains(".png")) {
            fileBody = RequestBody.create(MediaType.get("image/png"), sendFile);
        } else {
            fileBody = RequestBody.create(MediaType.get("image/jpg"), sendFile);
        }
        // The raw ImageResult is returned with no code check, so the caller has to look at the
        // result code itself.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", sendFile.getName(), fileBody);


        //2.请求网络
        return api.uploadImage(part);
    }

    /**
     * 签收单个快件
     */
    public Observable<BaseResult<Object>> signOrder(String orderId) {
        // The single id is wrapped in a one-element array and goes through the batch path with
        // signType 0 and no image or remark.
        return uploadSignOrder(new String[]{orderId}, 0, null, null);
    }

    /**
     * 批量签收，不带签收图片
     */
    public Observable<BaseResult<Object>> signOrders(String[] orderIds, String remark) {
        // Same as signOrder but for many ids with a remark, still with signType 0 and no image.
        return uploadSignOrder(orderIds, 0, null, remark);
    }

    /**
     * 批量签收
     */
    public Observable<BaseResult<Object>> uploadSignOrder(String[] ids, int signType, String imageKey, String remark) {
        // This is the shared batch-sign path for signOrder and signOrders. imageKey is sent as
        // signUrl, and null means no image is attached.
        UploadSignInfo upload = new UploadSignInfo();
        upload.orderIds = ids;
        upload.signType = signType;
        upload.signUrl = imageKey;
        upload.remark = remark;

        return api.batchSignOrder(upload);
    }

    /**
     * 快递员代收费用列表
     */
    public Observable<BaseResult<List<ExpressManAgencyfeeListBean>>> getExpressManAgencyfeeList(String expressManId) {
        return api.getExpressManAgencyfeeList(expressManId);
    }

    /**
     * 确认快递员的一条代收费用
     */
    public Observable<BaseResult<Object>> checkAgencyFeeRule(CheckAgencyFeeRuleBody body, String clerkInManCode, String clerkInMobile) {
        // The body goes as the request payload, with the clerk code and mobile as separate
        // arguments, all passed unchanged.
        return api.checkAgencyFeeRule(body, clerkInManCode, clerkInMobile);
    }

    /**
     * 支付快递员的代收费用
     */
    public Observable<BaseResult<Object>> payAgencyFee(String clerkCode, String payType, String clerkMobile, String recCode, String recMobile, String expressId) {
        // All six arguments pass through as separate values, with no check on any of them.
        return api.payAgencyFee(clerkCode, payType, clerkMobile, recCode, recMobile, expressId);
    }
}
