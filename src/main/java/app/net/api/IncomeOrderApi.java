package app.net.api;

import io.reactivex.Observable;

import com.sf.api.bean.ImageResult;
import com.sf.api.bean.incomeOrder.BatchCalculationFreight;
import com.sf.api.bean.incomeOrder.BatchSendOrder;
import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.api.bean.incomeOrder.CheckAddedValue;
import com.sf.api.bean.incomeOrder.CheckAddressDeliveryRange;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.CollectInfo;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.GetBatchPrintData;
import com.sf.api.bean.incomeOrder.GetReceiptPrintDataBody;
import com.sf.api.bean.incomeOrder.GetSendTaskListStatistics;
import com.sf.api.bean.incomeOrder.HandoverResult;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.incomeOrder.PrintDataInfo;
import com.sf.api.bean.incomeOrder.RealNameCertification;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.api.bean.incomeOrder.UploadSendInputData;
import com.sf.frame.base.BaseResult;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 网点端订单
 */
public interface IncomeOrderApi {

    /**
     * 上传图片
     * @param file 图片文件
     * @return 上传图片返回结果
     */
    @Multipart
    @POST("income-order/common/uploadCospublicImage")
    Observable<ImageResult> uploadImage(@Part MultipartBody.Part file);

    /**
     * 获取默认通讯录
     */
    @GET("income-order/wx/system/address/app/list/acquiescence")
    Observable<ContactsInfo.Result> getDefaultAddress();

    /**
     * 获取订单数量
     * @param maps 查询条件
     * @return 订单数量
     */
    @GET("income-order/wx/income/order/v2/getIncomeOrderCount")
    Observable<BaseResult<GetSendTaskListStatistics>> getIncomeOrderCount(@QueryMap Map<String, Object> maps);

    /**
     * 查询代确认订单列表
     *
     * @param maps 查询条件
     * @return 订单列表信息
     */
    @GET("income-order/wx/income/order/selectProxyOrderListV2")
    Observable<BaseResult<List<SendInputData>>> selectProxyOrderList(@QueryMap Map<String, Object> maps);

    /**
     * 创建订单
     *
     * @param ships 订单列表
     * @return 服务器响应结果
     */
    @POST("income-order/wx/income/order/insertBatchOrderV2")
    Observable<BaseResult<List<SendInputData>>> insertBatchOrder(@Body UploadSendInputData ships);

    /**
     * 修改地址
     *
     * @param contactsInfo 收件人信息
     * @return 服务器响应结果
     */
    @POST("income-order/wx/system/address/app/modify")
    Observable<BaseResult<ContactsInfo>> modifyAddress(@Body ContactsInfo contactsInfo);

    /**
     * 计算产品附加费 和 服务费
     * @param calculateProductAndServiceFee 订单数据
     * @return 费用计算结果
     */
    @POST("income-order/wx/income/order/calculateProductAndServiceFee")
    Observable<BaseResult<CalculateProductAndServiceFee.Result>> calculateProductAndServiceFee(@Body CalculateProductAndServiceFee calculateProductAndServiceFee);

    /**
     * 获取批量打印数据
     *
     * @param request 请求参数
     * @return 服务器响应结果
     */
    @POST("income-order/wx/income/express/getBatchPrintData")
    Observable<BaseResult<String>> getBatchPrintData(@Body GetBatchPrintData.Request request);
    /**
     * 批量计算运费
     * @param request 请求参数
     * @return 批量运费计算响应
     */
    @POST("income-order/wx/income/order/getBatchFreight")
    Observable<BaseResult<List<BatchCalculationFreight>>> getBatchFreight(@Body BatchCalculationFreight.Request request);

    /**
     * 增值
     * @param request 请求参数
     * @return 增值信息
     */
    @POST("income-order/wx/income/order/checkAddedValue")
    Observable<BaseResult<List<CheckAddedValue>>> checkAddedValue(@Body CheckAddedValue.Request request);

    /**
     * 删除地址
     *
     * @param id 地址id
     * @return 服务器响应结果
     */
    @DELETE("income-order/wx/system/address/{id}")
    Observable<BaseResult<Object>> deleteAddress(@Path("id") String id);

    /**
     * 添加地址
     *
     * @param contactsInfo 收件人信息
     * @return 服务器响应结果
     */
    @POST("income-order/wx/system/address/app/add")
    Observable<BaseResult<ContactsInfo>> addAddress(@Body ContactsInfo contactsInfo);

    /**
     * 获取地址列表
     *
     * @param type     地址类型
     * @param pageNum  页数
     * @param pageSize 页长
     * @param keyword  关键词
     * @return 服务器响应结果
     */
    @GET("income-order/wx/system/address/app/list")
    Observable<BaseResult<List<ContactsInfo>>> listAddresses(@Query("type") Integer type,
                                                      @Query("pageNum") Integer pageNum,
                                                      @Query("pageSize") Integer pageSize,
                                                      @Query("keyword") String keyword
    );

    /**
     * 获取物料详情
     *
     * @param pageNum  页数
     * @param pageSize 页长
     * @param keyword  关键词
     * @return 服务器响应结果
     */
    @GET("income-order/wx/income/order/queryMaterialDetail")
    Observable<BaseResult<List<MaterialDetailBean>>> queryMaterialDetail(@Query("pageNum") Integer pageNum,
                                                      @Query("pageSize") Integer pageSize,
                                                      @Query("keyword") String keyword
    );

    /**
     * 获取打印数据
     *
     * @param info 参数
     * @return 数据
     */
    @POST("income-order/wx/income/express/getPrintData")
    Observable<BaseResult<String>> getPrintData(@Body PrintDataInfo info);

    /**
     * 实名认证
     *
     * @param realNameCertification 实名认证信息
     * @return 服务器响应结果
     */
    @POST("income-order/wx/income/identity/certification")
    Observable<BaseResult<Object>> certifyIdentity(@Body RealNameCertification realNameCertification);

    /**
     * 更新交接订单
     *
     * @param batchSendOrder 订单数据
     * @return 订单信息
     */
    @POST("income-order/wx/income/proxy/order/updateHandoverProductOrder")
    Observable<BaseResult<List<HandoverResult>>> updateHandoverProductOrder(@Body BatchSendOrder batchSendOrder);

    /**
     * 编辑直转订单
     *
     * @param batchSendOrder 订单数据
     * @return 订单信息
     */
    @POST("income-order/wx/income/proxy/order/editDirectTransferOrder")
    Observable<BaseResult<List<HandoverResult>>> editDirectTransferOrder(@Body BatchSendOrder batchSendOrder);

    /**
     * 查询物流信息
     *
     * @param orderId 订单id
     * @return 物流信息
     */
    @GET("income-order/wx/income/route/list")
    Observable<BaseResult<Object>> getRouteList(@Query("orderId") String orderId);

    /**
     * 校验地址是否妥投以及校验取件分区是否支持物流产品
     * @param checkAddressDeliveryRange 校验地址是否妥投以及校验取件分区是否支持物流产品
     * @return 返回结果
     */
    @POST("income-order/wx/income/order/checkOrderAddress")
    Observable<BaseResult<Object>> checkOrderAddress(@Body CheckAddressDeliveryRange checkAddressDeliveryRange);

    /**
     * 取消订单
     *
     * @param batchSendOrder 订单数据
     * @return 修改结果
     */
    @POST("income-order/wx/income/order/updateByNetworkCancelOrder")
    Observable<BaseResult<Object>> updateByNetworkCancelOrder(@Body BatchSendOrder batchSendOrder);

    /**
     * 获取支付订单支付地址
     *
     * @param orderId 订单Id
     * @return 订单支付地址
     */
    @GET("income-order/wx/income/order/getPayUrl")
    Observable<BaseResult<String>> getPayUrl(@Query("orderId") String orderId);

    /**
     * 回单打印
     *
     * @param getReceiptPrintDataBody 数据配置
     * @return 打印数据
     */
    @POST("income-order/wx/income/express/getReceiptPrintData")
    Observable<BaseResult<String>> getReceiptPrintData(@Body GetReceiptPrintDataBody getReceiptPrintDataBody);

    /**
     * 根据订单ID获取寄单人手机号
     * @param orderId 订单号
     * @return 手机号
     */
    @GET("income-order/wx/income/order/selectUserMobileByOrderId/{orderId}")
    Observable<BaseResult<String>> selectUserMobileByOrderId(@Path("orderId") String orderId);

    /**
     * 查询订单详情
     * @param id 订单ID
     * @return 订单详情
     */
    @GET("income-order/wx/income/order/getOrderDetails/{id}")
    Observable<BaseResult<CollectDetailsBean>> getOrderDetails(@Path("id") String id);

    /**
     * 是否有月卡
     *
     * @param networkId 网点ID
     * @param expressId 快递ID
     * @param productId 产品ID
     * @return 答案
     */
    @GET("income-order/wx/income/order/selectCfgMonthCardList")
    Observable<BaseResult<Boolean>> selectCfgMonthCardList(@Query("networkId") String networkId,
                                                    @Query("expressId") String expressId,
                                                    @Query("productId") String productId);

    /**
     * 揽件确认
     * @param collectInfo 揽件信息
     * @return 返回参数
     */
    @POST("income-order/wx/income/order/updateConfirmLanShou")
    Observable<BaseResult<Object>> updateConfirmLanShou(@Body CollectInfo collectInfo);

    /**
     * 获取订单列表
     *
     * @param maps 条件
     * @return 列表数据
     */
    @GET("income-order/wx/income/order/getNetworkAdminOrderInfoV2")
    Observable<BaseResult<List<SendInputData>>> getNetworkAdminOrderInfo(@QueryMap Map<String, Object> maps);

    /**
     * 获取运单的收派费用记录
     *
     * @param request 运单号
     * @return 费用记录
     */
    @POST("income-order/wx/income/order/getShippingRecords")
    Observable<BaseResult<List<ShippingRecordsBean.Response>>> getShippingRecords(@Body ShippingRecordsBean.Request request);
}
