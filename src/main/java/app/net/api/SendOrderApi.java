/*
 * Declares the Retrofit endpoints for send-order work: small- and large-item scanning and loading,
 * signing, payment, SMS, detail lookup, inventory counting and agency fees. Retrofit builds each
 * request from the annotations. Each method hands back an RxJava Observable, which with the usual
 * RxJava2 call adapter sends the request only when subscribed. Most replies are parsed as
 * BaseResult wrapping the listed data type. querySmsCount, uploadImage and queryTransferReturnList
 * instead parse the whole body into their own type, so callers unpack those differently. The
 * interface holds no state, and no method here depends on another having run first.
 */
package app.net.api;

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
import com.sf.frame.base.BaseResult;

import okhttp3.MultipartBody;

import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

public interface SendOrderApi {

    /**
     * 秤重之后请求接口更新订单
     */
    @POST("send-order/wx/sendorder/editOrder")
    io.reactivex.Observable<BaseResult<Object>> editOrder(@retrofit2.http.Body DispatchEditOrderBean dispatchEditOrderBean);

    /**
     * 查询运单
     */
    @POST("send-order/wx/sendorder/queryExpress")
    io.reactivex.Observable<BaseResult<QuerySendOrder.Result>> queryExpress(@retrofit2.http.Body QueryExpressBean queryExpressBean);

    /**
     * 查询订单列表
     */
    @POST("send-order/wx/sendorder/querySendOrder")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> querySendOrder(@retrofit2.http.Body QuerySendOrder querySendOrder);
    /**
     * Sends the same request as querySendOrder: same path, same QuerySendOrder body and same
     * result type. Callers can use either one and get identical HTTP traffic.
     */
    @POST("send-order/wx/sendorder/querySendOrder")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> querySendOrderList(@retrofit2.http.Body QuerySendOrder querySendOrder);

    /**
     * 大件查询订单列表
     */
    @POST("send-order/wx/sendorder/big/querySendOrder")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> queryBigSendOrder(@retrofit2.http.Body QuerySendOrder querySendOrder);

    /**
     * 小件上下车确认
     */
    @POST("send-order/wx/sendorder/sendOrderReadyInput")
    io.reactivex.Observable<BaseResult<Object>> sendOrderReadyInput(@retrofit2.http.Body SendOrderReadyInput.Request request);

    /**
     * 大件扫描录入
     */
    @POST("send-order/wx/sendorder/big/scanInput")
    io.reactivex.Observable<BaseResult<ReadyInputWaybill.Result>> scanInput(@retrofit2.http.Body ReadyInputWaybill readyInputWaybill);

    /**
     * Large-item update of a pending load or unload entry. It takes the same ReadyInputWaybill
     * body as scanInput and removeReadyInput. The result is untyped Object, so callers check only
     * the BaseResult status.
     */
    @POST("send-order/wx/sendorder/big/updateReadyInput")
    io.reactivex.Observable<BaseResult<Object>> updateReadyInput(@retrofit2.http.Body ReadyInputWaybill readyInputWaybill);

    /**
     * 大件删除确认上下车订单
     */
    @POST("send-order/wx/sendorder/big/removeReadyInput")
    io.reactivex.Observable<BaseResult<Object>> removeReadyInput(@retrofit2.http.Body ReadyInputWaybill readyInputWaybill);
    /**
     * 大件确认上下车
     */
    @POST("send-order/wx/sendorder/big/confirmReadyInput")
    io.reactivex.Observable<BaseResult<Object>> confirmReadyInput(@retrofit2.http.Body ConfirmReadyInput confirmReadyInput);

    /**
     * 大件车对接
     */
    @POST("send-order/wx/sendorder/big/connection")
    io.reactivex.Observable<BaseResult<Object>> connection(@retrofit2.http.Body LoadCarConnection loadCarConnection);

    /**
     * 大件车对接扫描
     */
    @POST("send-order/wx/sendorder/big/connectionScanInput")
    io.reactivex.Observable<BaseResult<QuerySendOrder.Result>> connectionScanInput(@retrofit2.http.Body ReadyInputWaybill readyInputWaybill);

    /**
     * 查询已上车订单信息
     */
    @POST("send-order/wx/sendorder/queryCommandOrderInfo")
    io.reactivex.Observable<BaseResult<QueryCommandOrderInfo.Result>> queryCommandOrderInfo(@retrofit2.http.Body QueryCommandOrderInfo queryCommandOrderInfo);


    /**
     * Fetches the print label data for one order. The deviceType query goes with orderId, and a
     * null value for either is left out of the URL.
     */
    @retrofit2.http.GET("send-order/wx/sendorder/getLabelPrint")
    io.reactivex.Observable<BaseResult<GetLabelPrint>> getLabelPrint(@Query("orderId") String orderId,
                                            @Query("deviceType") String deviceType);


    /**
     * 小件下车订单扫描
     */
    @POST("send-order/wx/sendorder/sacnOrderInput")
    io.reactivex.Observable<BaseResult<Object>> scanOrderInput(@retrofit2.http.Body ScanOrderInfo scanOrderInfo);

    /**
     * 客户卡验证查询
     */
    @retrofit2.http.GET("send-order/wx/customerCard/checkCustomerCard")
    io.reactivex.Observable<BaseResult<Boolean>> checkCustomerCard(@Query("orderId") String orderId);

    /**
     * Fetches the customer card verification data for an order and customer code. It takes the
     * same two query values that signSendOrderCustomerCard later posts.
     */
    @retrofit2.http.GET("send-order/wx/customerCard/getOrderVerifyCustomerCard")
    io.reactivex.Observable<BaseResult<VerifyCustomerCard>> getVerifyCustomerCard(@Query("orderId") String orderId,@Query("customerCode") String customerCode);

    /**
     * 客户卡签收
     */
    @POST("send-order/wx/customerCard/signSendOrderCustomerCard")
    io.reactivex.Observable<BaseResult<Object>> signSendOrderCustomerCard(@Query("orderId") String orderId, @Query("customerCode") String customerCode);
    /**
     * 订单统计
     */
    @retrofit2.http.GET("send-order/wx/sendorder/orderStatistics")
    io.reactivex.Observable<BaseResult<QuerySendOrderStatistics>> orderStatistics(@QueryMap Map<String, Object> map);

    /**
     * 查询短信数量
     */
    @POST("send-order/wx/sendorder/querySmsCount")
    io.reactivex.Observable<QuerySmsCount> querySmsCount(@retrofit2.http.Body QuerySendOrder querySendOrder);

    /**
     * 校验秘钥
     */
    @POST("send-order/wx/sendorder/checkCommand")
    io.reactivex.Observable<BaseResult<Object>> checkCommand(@retrofit2.http.Body CheckSecretKey checkSecretKeyBean);

    /***
     * 查询代理网点
     */
    @retrofit2.http.GET("send-order/wx/sendorder/queryProxyNetwork")
    io.reactivex.Observable<BaseResult<List<NetworkInfoBean>>> queryProxyNetwork();

    /**
     * 大件查询小网点
     */
    @retrofit2.http.GET("send-order/wx/sendorder/big/querySmallNetwork")
    io.reactivex.Observable<BaseResult<List<NetworkInfoBean>>> querySmallNetwork();

    /**
     * 更换快递类型(整批次)
     */
    @POST("send-order/wx/sendorder/changeDeliveryMode")
    io.reactivex.Observable<BaseResult<Object>> changeDeliveryMode(@retrofit2.http.Body UpdateSendOrder updateSendOrder);

    /**
     * 更换快递电话(整批操作)
     */
    @POST("send-order/wx/sendorder/changePhone")
    io.reactivex.Observable<BaseResult<Object>> changePhone(@retrofit2.http.Body UpdateSendOrder updateSendOrder);

    /**
     * 更换取货码(整批操作)
     */
    @POST("send-order/wx/sendorder/changeTakeCode")
    io.reactivex.Observable<BaseResult<Object>> changeTakeCode(@retrofit2.http.Body UpdateSendOrder updateSendOrder);

    /**
     * 更换配送员(整批操作)
     */
    @POST("send-order/wx/sendorder/changeDispatcher")
    io.reactivex.Observable<BaseResult<Object>> changeDispatcher(@retrofit2.http.Body TransferClerkBean clerkBean);

    /**
     * 更换网点(整批操作)
     */
    @POST("send-order/wx/sendorder/changeNetwork")
    io.reactivex.Observable<BaseResult<Object>> changeNetwork(@retrofit2.http.Body TransferNetworkBean networkBean);

    /**
     * 运单上架(整批操作)
     */
    @POST("send-order/wx/sendorder/sendOrderUpShelf")
    io.reactivex.Observable<BaseResult<Object>> sendOrderUpShelf(@retrofit2.http.Body UpdateSendOrder updateSendOrder);

    /**
     * 疑难件(整批操作)
     */
    @POST("send-order/wx/sendorder/orderReturn")
    io.reactivex.Observable<BaseResult<Object>> orderReturn(@retrofit2.http.Body UpdateSendOrder updateSendOrder);

    /**
     * wph退货
     */
    @retrofit2.http.GET("send-order/wx/sendorder/wphReturnOrder")
    io.reactivex.Observable<BaseResult<Object>> wphOrderReturn(@Query("orderId") String orderId);

    /**
     * 获取取货码
     */
    @retrofit2.http.GET("send-order/wx/sendorder/getTakeCode")
    io.reactivex.Observable<BaseResult<GetTakeCode>> getTakeCode(@Query("shelfName") String shelfName);

    /**
     * 查询特殊用户
     */
    @retrofit2.http.GET("send-order/wx/sendorder/queryUserSpecial")
    io.reactivex.Observable<BaseResult<QueryUserSpecial>> queryUserSpecial(@Query("phoneNumber") String phoneNumber);

    /**
     * 批次签收(包含代签)
     */
    @POST("send-order/wx/sendorder/signOtherOrder")
    io.reactivex.Observable<BaseResult<Object>> signOtherOrder(@retrofit2.http.Body UploadSignInfo uploadSignInfo);
    /**
     * Posts the same UploadSignInfo body type as signOtherOrder and batchSignOrder, but to the v2
     * proxy-sign path. The Object result means only the status is read.
     */
    @POST("send-order/wx/sendorder/v2/saveInsteadSign")
    io.reactivex.Observable<BaseResult<Object>> saveInsteadSign(@retrofit2.http.Body UploadSignInfo uploadSignInfo);


    /*
     * 查询本人签收订单(旧版)
     */
    @POST("send-order/send/signature/querySendOrderSignature")
    @Deprecated
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> querySignatureLegacy(@retrofit2.http.Body QuerySendOrderSignature uploadSignInfo);

    /*
     * 查询本人签收订单
     */
    @POST("send-order/send/signature/v2/querySendOrderSignature")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> querySendOrderSignature(@retrofit2.http.Body QuerySendOrderBean query);

    /**
     * Marks a single order using SingleUploadSignInfo, the one-order body, instead of the batch
     * UploadSignInfo used by the signing calls above. Only the reply status matters.
     */
    @POST("send-order/wx/sendorder/v2/markSendorder")
    io.reactivex.Observable<BaseResult<Object>> markSendOrder(@retrofit2.http.Body SingleUploadSignInfo uploadSignInfo);
    /**
     * 保存寄件订单录入信息
     */
    @POST("send-order/order/sendorder/saveSendOrderInput")
    io.reactivex.Observable<BaseResult<SaveOrderInfo.Result>> saveSendOrderInput(@retrofit2.http.Body SaveOrderInfo saveOrderInfo);

    /**
     * 判断运单是否支付
     */
    @POST("send-order/wx/sendorder/getPaymentStatus")
    io.reactivex.Observable<BaseResult<Integer>> getPaymentStatus(@Query("orderId") String orderID);

    /**
     * 获取是否需要支付
     */
    @retrofit2.http.GET("send-order/wx/sendorder/getNeedPayment")
    io.reactivex.Observable<BaseResult<Integer>> getNeedPayment(@Query("orderId") String orderID);

    /**
     * 查询支付链接
     */
    @POST("send-order/wx/sendorder/getPaymentUrl")
    io.reactivex.Observable<BaseResult<GetPayUrlData>> getPaymentUrl(@Query("orderId") String orderID,
                                                @Query("device") Integer device);

    /**
     * 上传运单照片
     */
    @retrofit2.http.Multipart
    @POST("send-order/common/uploadCospublicImage")
    io.reactivex.Observable<ImageResult> uploadImage(@Part MultipartBody.Part file);

    /**
     * 删除本人签收
     */
    @retrofit2.http.DELETE("send-order/send/signature/v2/{orderId}")
    io.reactivex.Observable<BaseResult<Object>> deleteSendOrderSignature(@Path("orderId") String orderId);

    /**
     * 查询WantedCode状态
     */
    @retrofit2.http.GET("send-order/wx/sendorder/queryWantedCodeState")
    io.reactivex.Observable<BaseResult<WantedCodeState>> queryWantedCodeState(@Query("mailno") String mailno);

    /**
     * 大件退回
     */
    @POST("send-order/wx/sendorder/big/sendBack")
    io.reactivex.Observable<BaseResult<Object>> sendBack(@retrofit2.http.Body TransferSendBack transferSendBack);

    /**
     * 大件统计单量
     */
    @POST("send-order/wx/sendorder/big/connection/orderStatistics")
    io.reactivex.Observable<BaseResult<TransferSendOrderStatistics>> transferOrderStatistics(@retrofit2.http.Body QuerySendOrder query);

    /**
     * 大件查询操作记录
     */
    @retrofit2.http.GET("send-order/wx/sendorder/big/queryOperateRecord")
    io.reactivex.Observable<BaseResult<List<QueryOperateRecord>>> queryOperateRecord(@Query("orderId") String orderId);

    /**
     * 大件查询司机
     */
    @retrofit2.http.GET("send-order/wx/sendorder/big/queryDrivers")
    io.reactivex.Observable<BaseResult<List<ClerkBean>>> queryDrivers();

    /**
     * 大件上门查询退货
     */
    @POST("send-order/big/station/return/list")
    io.reactivex.Observable<QueryTransferReturnList> queryTransferReturnList(@retrofit2.http.Body QuerySendOrder data);

    /**
     *   大件上门交接
     */
    @POST("send-order/wx/sendorder/big/handover")
    io.reactivex.Observable<BaseResult<String>> handover(@retrofit2.http.Body HandoverNetwork transferSign);

    /**
     * Updates a large-item order with an UpdateTransferSendOrder body. It returns an untyped
     * result, so callers rely on the BaseResult status alone.
     */
    @POST("send-order/wx/sendorder/big/updateSendOrder")
    io.reactivex.Observable<BaseResult<Object>> updateTransferSendOrder(@retrofit2.http.Body UpdateTransferSendOrder body);



    /**
     * v2 problem-order return. It posts an AbnormalSignBean, whereas orderReturn posts an
     * UpdateSendOrder to the older path, so the two need different request objects.
     */
    @POST("send-order/wx/sendorder/v2/orderReturn")
    io.reactivex.Observable<BaseResult<Object>> orderReturnV2(@retrofit2.http.Body AbnormalSignBean body);


    /***
     *  异常件查询
     */
    @retrofit2.http.GET("send-order/wx/order/exception/queryByExpressId")
    io.reactivex.Observable<BaseResult<List<SendExceptionBean>>> queryExceptionsByExpressId(@Query("type") int type, @Query("expressId") String expressId);

    /***
     * 配送小件签收
     */
    @POST("send-order/wx/sendorder/v2/batchsignOrder")
    io.reactivex.Observable<BaseResult<Object>> batchSignOrder(@retrofit2.http.Body  UploadSignInfo uploadSignInfo);

    /*==========================     小件变形件相关       =========================*/

    /**
     *  查询大件、小件详情
     */
    @retrofit2.http.GET("send-order/wx/sendorder/v2/queryDetail")
    io.reactivex.Observable<BaseResult<QuerySendOrder.Result>> queryDetail(@Query("orderId")String orderId);
    /**
     * Large-item counterpart of queryDetail. It takes the same orderId query and parses into the
     * same QuerySendOrder.Result type, so one detail screen model can hold either reply.
     */
    @retrofit2.http.GET("send-order/wx/sendorder/big/queryDetail")
    io.reactivex.Observable<BaseResult<QuerySendOrder.Result>> queryBigDetail(@Query("orderId")String orderId);


    /**
     * 小件查询虚拟号码
     */
    @retrofit2.http.GET("send-order/wx/sendorder/queryPhone")
    io.reactivex.Observable<BaseResult<String>> queryPhone(@Query("orderId")String orderId, @Query("dataSources")int type);


    /**
     * 发送短信
     */
    @POST("send-order/sendSms/v2/sendSms")
    io.reactivex.Observable<BaseResult<Boolean>> sendSms(@retrofit2.http.Body BatchSendSms smsSendRequest);

    /**
     * Hits the same path with the same BatchSendSms body as sendSms. Only the declared data type
     * differs: sendSms parses the data field as Boolean, while this one leaves it as Object, so
     * callers here check just the status.
     */
    @POST("send-order/sendSms/v2/sendSms")
    io.reactivex.Observable<BaseResult<Object>> batchSendSms(@retrofit2.http.Body BatchSendSms smsSendRequest);

    //==============================  盘点  ======================================//

    @retrofit2.http.GET("send-order/wx/sendorder/V2/selectShelfAndUnCheckNumV2")
    io.reactivex.Observable<BaseResult<List<SelectShelfAndUnCheckNumV2Bean>>> selectShelfAndUnCheckNumV2();

    /**
     * Loads inventory details for the shelves named in the body. The body and result types match
     * inventoryCheckV2, so one request object and one result model can serve both steps.
     */
    @POST("send-order/wx/sendorder/V2/selectInventoryInfoByShelfIdsV2")
    io.reactivex.Observable<BaseResult<SelectInventoryInfoByShelfIdsV2Bean>> selectInventoryInfoByShelfIdsV2(@retrofit2.http.Body SelectInventoryInfoByShelfIdsV2Body body);

    /**
     * Submits an inventory check. It reuses SelectInventoryInfoByShelfIdsV2Body and returns a
     * SelectInventoryInfoByShelfIdsV2Bean, so the reply has the same shape as the detail query.
     */
    @POST("send-order/wx/sendorder/V2/inventoryCheckV2")
    io.reactivex.Observable<BaseResult<SelectInventoryInfoByShelfIdsV2Bean>> inventoryCheckV2(@retrofit2.http.Body SelectInventoryInfoByShelfIdsV2Body body);

    /**
     * Lists the orders for an inventory check using InventoryCheckListV2Body. Results come back as
     * QuerySendOrder.Result, the same item type the order list queries use.
     */
    @POST("send-order/wx/sendorder/V2/inventoryCheckListV2")
    io.reactivex.Observable<BaseResult<List<QuerySendOrder.Result>>> inventoryCheckListV2(@retrofit2.http.Body InventoryCheckListV2Body body);

    /**
     * 快递员代收费用列表；expressManId 为空时返回全部快递员的
     */
    @retrofit2.http.GET("send-order/wx/agencyfee/getExpressManAgencyfeeList")
    io.reactivex.Observable<BaseResult<List<ExpressManAgencyfeeListBean>>> getExpressManAgencyfeeList(@Query("expressManId") String expressManId);

    /**
     * 确认快递员的一条代收费用
     */
    @POST("send-order/wx/agencyfee/checkAgencyFeeRule")
    io.reactivex.Observable<BaseResult<Object>> checkAgencyFeeRule(@retrofit2.http.Body CheckAgencyFeeRuleBody body, @Query("clerkInManCode") String clerkInManCode, @Query("clerkInMobile") String clerkInMobile);

    /**
     * 支付快递员的代收费用（payType 0 线下，1 线上）
     */
    @POST("send-order/wx/agencyfee/payAgencyFee")
    io.reactivex.Observable<BaseResult<Object>> payAgencyFee(@Query("clerkCode") String clerkCode, @Query("payType") String payType, @Query("clerkMobile") String clerkMobile, @Query("recCode") String recCode, @Query("recMobile") String recMobile, @Query("expressId") String expressId);
}
