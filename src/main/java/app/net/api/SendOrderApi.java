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
import com.sf.api.bean.sendOrder.ConfirmReadyInput;
import com.sf.api.bean.sendOrder.DispatchEditOrderBean;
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

import d.w;

import f.z.m;
import f.z.o;
import f.z.q;
import f.z.r;
import f.z.s;

import java.util.List;
import java.util.Map;

/**
 * Every path here sits under send-order/. Most calls wrap their payload in BaseResult, but
 * querySmsCount, uploadImage and queryTransferReturnList return their own bean directly, so
 * callers cannot unwrap those three the same way.
 */
public interface SendOrderApi {

    /**
     * 秤重之后请求接口更新订单
     */
    @m("send-order/wx/sendorder/editOrder")
    b.a.f_2<BaseResult<Object>> editOrder(@f.z.a_2 DispatchEditOrderBean dispatchEditOrderBean);

    /**
     * 查询运单
     */
    @m("send-order/wx/sendorder/queryExpress")
    b.a.f_2<BaseResult<QuerySendOrder.Result>> queryExpress(@f.z.a_2 QueryExpressBean queryExpressBean);

    /**
     * 查询订单列表
     */
    @m("send-order/wx/sendorder/querySendOrder")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> querySendOrder(@f.z.a_2 QuerySendOrder querySendOrder);
    /**
     * Same path, body type and result type as querySendOrder above; only the method name differs,
     * so a change to that endpoint affects both methods alike.
     */
    @m("send-order/wx/sendorder/querySendOrder")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> querySendOrderList(@f.z.a_2 QuerySendOrder querySendOrder);

    /**
     * 大件查询订单列表
     */
    @m("send-order/wx/sendorder/big/querySendOrder")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> queryBigSendOrder(@f.z.a_2 QuerySendOrder querySendOrder);

    /**
     * 小件上下车确认
     */
    @m("send-order/wx/sendorder/sendOrderReadyInput")
    b.a.f_2<BaseResult<Object>> sendOrderReadyInput(@f.z.a_2 SendOrderReadyInput.Request request);

    /**
     * 大件扫描录入
     */
    @m("send-order/wx/sendorder/big/scanInput")
    b.a.f_2<BaseResult<ReadyInputWaybill.Result>> scanInput(@f.z.a_2 ReadyInputWaybill readyInputWaybill);

    /**
     * Big-item ready-input update. It takes the same ReadyInputWaybill as scanInput and
     * removeReadyInput, but the reply is left untyped as Object.
     */
    @m("send-order/wx/sendorder/big/updateReadyInput")
    b.a.f_2<BaseResult<Object>> updateReadyInput(@f.z.a_2 ReadyInputWaybill readyInputWaybill);

    /**
     * 大件删除确认上下车订单
     */
    @m("send-order/wx/sendorder/big/removeReadyInput")
    b.a.f_2<BaseResult<Object>> removeReadyInput(@f.z.a_2 ReadyInputWaybill readyInputWaybill);
    /**
     * 大件确认上下车
     */
    @m("send-order/wx/sendorder/big/confirmReadyInput")
    b.a.f_2<BaseResult<Object>> confirmReadyInput(@f.z.a_2 ConfirmReadyInput confirmReadyInput);

    /**
     * 大件车对接
     */
    @m("send-order/wx/sendorder/big/connection")
    b.a.f_2<BaseResult<Object>> connection(@f.z.a_2 LoadCarConnection loadCarConnection);

    /**
     * 大件车对接扫描
     */
    @m("send-order/wx/sendorder/big/connectionScanInput")
    b.a.f_2<BaseResult<QuerySendOrder.Result>> connectionScanInput(@f.z.a_2 ReadyInputWaybill readyInputWaybill);

    /**
     * 查询已上车订单信息
     */
    @m("send-order/wx/sendorder/queryCommandOrderInfo")
    b.a.f_2<BaseResult<QueryCommandOrderInfo.Result>> queryCommandOrderInfo(@f.z.a_2 QueryCommandOrderInfo queryCommandOrderInfo);


    /**
     * Fetches label print data for one order. deviceType is passed as a String here, whereas
     * getPaymentUrl passes its device value as an Integer.
     */
    @f.z.e_2("send-order/wx/sendorder/getLabelPrint")
    b.a.f_2<BaseResult<GetLabelPrint>> getLabelPrint(@r("orderId") String orderId,
                                            @r("deviceType") String deviceType);


    /**
     * 小件下车订单扫描
     */
    @m("send-order/wx/sendorder/sacnOrderInput")
    b.a.f_2<BaseResult<Object>> scanOrderInput(@f.z.a_2 ScanOrderInfo scanOrderInfo);

    /**
     * 客户卡验证查询
     */
    @f.z.e_2("send-order/wx/customerCard/checkCustomerCard")
    b.a.f_2<BaseResult<Boolean>> checkCustomerCard(@r("orderId") String orderId);

    /**
     * Reads verification data for one order. It uses the same orderId and customerCode pair that
     * signSendOrderCustomerCard takes, while checkCustomerCard needs only the orderId and yields a
     * Boolean.
     */
    @f.z.e_2("send-order/wx/customerCard/getOrderVerifyCustomerCard")
    b.a.f_2<BaseResult<VerifyCustomerCard>> getVerifyCustomerCard(@r("orderId") String orderId,@r("customerCode") String customerCode);

    /**
     * 客户卡签收
     */
    @m("send-order/wx/customerCard/signSendOrderCustomerCard")
    b.a.f_2<BaseResult<Object>> signSendOrderCustomerCard(@r("orderId") String orderId, @r("customerCode") String customerCode);
    /**
     * 订单统计
     */
    @f.z.e_2("send-order/wx/sendorder/orderStatistics")
    b.a.f_2<BaseResult<QuerySendOrderStatistics>> orderStatistics(@s Map<String, Object> map);

    /**
     * 查询短信数量
     */
    @m("send-order/wx/sendorder/querySmsCount")
    b.a.f_2<QuerySmsCount> querySmsCount(@f.z.a_2 QuerySendOrder querySendOrder);

    /**
     * 校验秘钥
     */
    @m("send-order/wx/sendorder/checkCommand")
    b.a.f_2<BaseResult<Object>> checkCommand(@f.z.a_2 CheckSecretKey checkSecretKeyBean);

    /***
     * 查询代理网点
     */
    @f.z.e_2("send-order/wx/sendorder/queryProxyNetwork")
    b.a.f_2<BaseResult<List<NetworkInfoBean>>> queryProxyNetwork();

    /**
     * 大件查询小网点
     */
    @f.z.e_2("send-order/wx/sendorder/big/querySmallNetwork")
    b.a.f_2<BaseResult<List<NetworkInfoBean>>> querySmallNetwork();

    /**
     * 更换快递类型(整批次)
     */
    @m("send-order/wx/sendorder/changeDeliveryMode")
    b.a.f_2<BaseResult<Object>> changeDeliveryMode(@f.z.a_2 UpdateSendOrder updateSendOrder);

    /**
     * 更换快递电话(整批操作)
     */
    @m("send-order/wx/sendorder/changePhone")
    b.a.f_2<BaseResult<Object>> changePhone(@f.z.a_2 UpdateSendOrder updateSendOrder);

    /**
     * 更换取货码(整批操作)
     */
    @m("send-order/wx/sendorder/changeTakeCode")
    b.a.f_2<BaseResult<Object>> changeTakeCode(@f.z.a_2 UpdateSendOrder updateSendOrder);

    /**
     * 更换配送员(整批操作)
     */
    @m("send-order/wx/sendorder/changeDispatcher")
    b.a.f_2<BaseResult<Object>> changeDispatcher(@f.z.a_2 TransferClerkBean clerkBean);

    /**
     * 更换网点(整批操作)
     */
    @m("send-order/wx/sendorder/changeNetwork")
    b.a.f_2<BaseResult<Object>> changeNetwork(@f.z.a_2 TransferNetworkBean networkBean);

    /**
     * 运单上架(整批操作)
     */
    @m("send-order/wx/sendorder/sendOrderUpShelf")
    b.a.f_2<BaseResult<Object>> sendOrderUpShelf(@f.z.a_2 UpdateSendOrder updateSendOrder);

    /**
     * 疑难件(整批操作)
     */
    @m("send-order/wx/sendorder/orderReturn")
    b.a.f_2<BaseResult<Object>> orderReturn(@f.z.a_2 UpdateSendOrder updateSendOrder);

    /**
     * wph退货
     */
    @f.z.e_2("send-order/wx/sendorder/wphReturnOrder")
    b.a.f_2<BaseResult<Object>> wphOrderReturn(@r("orderId") String orderId);

    /**
     * 获取取货码
     */
    @f.z.e_2("send-order/wx/sendorder/getTakeCode")
    b.a.f_2<BaseResult<GetTakeCode>> getTakeCode(@r("shelfName") String shelfName);

    /**
     * 查询特殊用户
     */
    @f.z.e_2("send-order/wx/sendorder/queryUserSpecial")
    b.a.f_2<BaseResult<QueryUserSpecial>> queryUserSpecial(@r("phoneNumber") String phoneNumber);

    /**
     * 批次签收(包含代签)
     */
    @m("send-order/wx/sendorder/signOtherOrder")
    b.a.f_2<BaseResult<Object>> signOtherOrder(@f.z.a_2 UploadSignInfo uploadSignInfo);
    /**
     * Takes the same UploadSignInfo as signOtherOrder and batchSignOrder but goes to the v2
     * saveInsteadSign path, so one body shape has to fit all three endpoints.
     */
    @m("send-order/wx/sendorder/v2/saveInsteadSign")
    b.a.f_2<BaseResult<Object>> saveInsteadSign(@f.z.a_2 UploadSignInfo uploadSignInfo);


    /*
     * 查询本人签收订单(旧版)
     */
    @m("send-order/send/signature/querySendOrderSignature")
    @Deprecated
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> querySignatureLegacy(@f.z.a_2 QuerySendOrderSignature uploadSignInfo);

    /*
     * 查询本人签收订单
     */
    @m("send-order/send/signature/v2/querySendOrderSignature")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> querySendOrderSignature(@f.z.a_2 QuerySendOrderBean query);

    /**
     * Single-order marking on the v2 path; unlike the batch signing calls, it takes
     * SingleUploadSignInfo rather than UploadSignInfo.
     */
    @m("send-order/wx/sendorder/v2/markSendorder")
    b.a.f_2<BaseResult<Object>> markSendOrder(@f.z.a_2 SingleUploadSignInfo uploadSignInfo);
    /**
     * 保存寄件订单录入信息
     */
    @m("send-order/order/sendorder/saveSendOrderInput")
    b.a.f_2<BaseResult<SaveOrderInfo.Result>> saveSendOrderInput(@f.z.a_2 SaveOrderInfo saveOrderInfo);

    /**
     * 判断运单是否支付
     */
    @m("send-order/wx/sendorder/getPaymentStatus")
    b.a.f_2<BaseResult<Integer>> getPaymentStatus(@r("orderId") String orderID);

    /**
     * 获取是否需要支付
     */
    @f.z.e_2("send-order/wx/sendorder/getNeedPayment")
    b.a.f_2<BaseResult<Integer>> getNeedPayment(@r("orderId") String orderID);

    /**
     * 查询支付链接
     */
    @m("send-order/wx/sendorder/getPaymentUrl")
    b.a.f_2<BaseResult<GetPayUrlData>> getPaymentUrl(@r("orderId") String orderID,
                                                @r("device") Integer device);

    /**
     * 上传运单照片
     */
    @f.z.j
    @m("send-order/common/uploadCospublicImage")
    b.a.f_2<ImageResult> uploadImage(@o w.b_2 file);

    /**
     * 删除本人签收
     */
    @f.z.b_2("send-order/send/signature/v2/{orderId}")
    b.a.f_2<BaseResult<Object>> deleteSendOrderSignature(@q("orderId") String orderId);

    /**
     * 查询WantedCode状态
     */
    @f.z.e_2("send-order/wx/sendorder/queryWantedCodeState")
    b.a.f_2<BaseResult<WantedCodeState>> queryWantedCodeState(@r("mailno") String mailno);

    /**
     * 大件退回
     */
    @m("send-order/wx/sendorder/big/sendBack")
    b.a.f_2<BaseResult<Object>> sendBack(@f.z.a_2 TransferSendBack transferSendBack);

    /**
     * 大件统计单量
     */
    @m("send-order/wx/sendorder/big/connection/orderStatistics")
    b.a.f_2<BaseResult<TransferSendOrderStatistics>> transferOrderStatistics(@f.z.a_2 QuerySendOrder query);

    /**
     * 大件查询操作记录
     */
    @f.z.e_2("send-order/wx/sendorder/big/queryOperateRecord")
    b.a.f_2<BaseResult<List<QueryOperateRecord>>> queryOperateRecord(@r("orderId") String orderId);

    /**
     * 大件查询司机
     */
    @f.z.e_2("send-order/wx/sendorder/big/queryDrivers")
    b.a.f_2<BaseResult<List<ClerkBean>>> queryDrivers();

    /**
     * 大件上门查询退货
     */
    @m("send-order/big/station/return/list")
    b.a.f_2<QueryTransferReturnList> queryTransferReturnList(@f.z.a_2 QuerySendOrder data);

    /**
     *   大件上门交接
     */
    @m("send-order/wx/sendorder/big/handover")
    b.a.f_2<BaseResult<String>> handover(@f.z.a_2 HandoverNetwork transferSign);

    /**
     * Big-item order update with its own UpdateTransferSendOrder body, separate from the
     * UpdateSendOrder body used by the whole-batch change calls above.
     */
    @m("send-order/wx/sendorder/big/updateSendOrder")
    b.a.f_2<BaseResult<Object>> updateTransferSendOrder(@f.z.a_2 UpdateTransferSendOrder body);



    /**
     * The v2 counterpart of orderReturn. It takes AbnormalSignBean instead of UpdateSendOrder, so
     * a body built for one cannot be sent to the other.
     */
    @m("send-order/wx/sendorder/v2/orderReturn")
    b.a.f_2<BaseResult<Object>> orderReturnV2(@f.z.a_2 AbnormalSignBean body);


    /***
     *  异常件查询
     */
    @f.z.e_2("send-order/wx/order/exception/queryByExpressId")
    b.a.f_2<BaseResult<List<SendExceptionBean>>> queryExceptionsByExpressId(@r("type") int type, @r("expressId") String expressId);

    /***
     * 配送小件签收
     */
    @m("send-order/wx/sendorder/v2/batchsignOrder")
    b.a.f_2<BaseResult<Object>> batchSignOrder(@f.z.a_2  UploadSignInfo uploadSignInfo);

    /*==========================     小件变形件相关       =========================*/

    /**
     *  查询大件、小件详情
     */
    @f.z.e_2("send-order/wx/sendorder/v2/queryDetail")
    b.a.f_2<BaseResult<QuerySendOrder.Result>> queryDetail(@r("orderId")String orderId);
    /**
     * Big-item detail under the big/ path. queryDetail above is documented as covering both kinds,
     * and both methods return QuerySendOrder.Result.
     */
    @f.z.e_2("send-order/wx/sendorder/big/queryDetail")
    b.a.f_2<BaseResult<QuerySendOrder.Result>> queryBigDetail(@r("orderId")String orderId);


    /**
     * 小件查询虚拟号码
     */
    @f.z.e_2("send-order/wx/sendorder/queryPhone")
    b.a.f_2<BaseResult<String>> queryPhone(@r("orderId")String orderId, @r("dataSources")int type);


    /**
     * 发送短信
     */
    @m("send-order/sendSms/v2/sendSms")
    b.a.f_2<BaseResult<Boolean>> sendSms(@f.z.a_2 BatchSendSms smsSendRequest);

    /**
     * Same path and body as sendSms. Only the declared result differs: Object here and Boolean
     * there, so the flag sendSms reads stays untyped in this variant.
     */
    @m("send-order/sendSms/v2/sendSms")
    b.a.f_2<BaseResult<Object>> batchSendSms(@f.z.a_2 BatchSendSms smsSendRequest);

    //==============================  盘点  ======================================//

    @f.z.e_2("send-order/wx/sendorder/V2/selectShelfAndUnCheckNumV2")
    b.a.f_2<BaseResult<List<SelectShelfAndUnCheckNumV2Bean>>> selectShelfAndUnCheckNumV2();

    /**
     * Selection and checking share SelectInventoryInfoByShelfIdsV2Body and
     * SelectInventoryInfoByShelfIdsV2Bean, so a field added to either class reaches both
     * endpoints.
     */
    @m("send-order/wx/sendorder/V2/selectInventoryInfoByShelfIdsV2")
    b.a.f_2<BaseResult<SelectInventoryInfoByShelfIdsV2Bean>> selectInventoryInfoByShelfIdsV2(@f.z.a_2 SelectInventoryInfoByShelfIdsV2Body body);

    /**
     * Same body and result types as selectInventoryInfoByShelfIdsV2; only the path differs.
     */
    @m("send-order/wx/sendorder/V2/inventoryCheckV2")
    b.a.f_2<BaseResult<SelectInventoryInfoByShelfIdsV2Bean>> inventoryCheckV2(@f.z.a_2 SelectInventoryInfoByShelfIdsV2Body body);

    /**
     * Returns order rows as QuerySendOrder.Result, the same row type the order list queries use,
     * but it is driven by its own InventoryCheckListV2Body.
     */
    @m("send-order/wx/sendorder/V2/inventoryCheckListV2")
    b.a.f_2<BaseResult<List<QuerySendOrder.Result>>> inventoryCheckListV2(@f.z.a_2 InventoryCheckListV2Body body);
}
