/*
 * Wraps an IncomeOrderApi client built by ApiFactory and exposes address-book, order, fee, print,
 * route, task-list and image-upload calls as Observables. Many methods return the client's
 * BaseResult stream untouched. Others map it: a code other than 200 becomes an ApiException
 * carrying that code and message, and the payload is unwrapped or converted into order ids, a fee,
 * a route list or task entities. uploadImage re-encodes a local picture into a new upload file,
 * sends it as multipart, and writes the server's reply back into the caller's UploadImageData
 * through UploadImageMapper.
 */
package app.api.sendorder;

import app.common.CollectionUtils;
import app.frame.error.ApiException;
import app.net.ApiFactory;
import app.net.api.IncomeOrderApi;
import app.util.BitmapUtils;
import app.util.FileUtil;
import app.util.JsonUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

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
import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.incomeOrder.GetSendTaskListStatistics;
import com.sf.api.bean.incomeOrder.HandoverResult;
import com.sf.api.bean.incomeOrder.LogisticsTrackingBean;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.incomeOrder.PrintDataInfo;
import com.sf.api.bean.incomeOrder.RealNameCertification;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.api.bean.incomeOrder.UploadSendInputData;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseResult;

import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收件服务
 */

public class IncomeOrderService {

    /**
     * One client, created in the constructor, shared by every method of this service.
     */
    private final IncomeOrderApi api;

    /**
     * 构造函数
     * @param baseUrl 基础网址
     * @param builder 用于创建OkHttp对象
     */
    public IncomeOrderService(String baseUrl, OkHttpClient.Builder builder) {
        this.api = ApiFactory.createService(baseUrl, builder.build(), IncomeOrderApi.class);
    }

    /**
     * 获取默认收件地址
     * @return 返回收件人地址
     */
    public Observable<ContactsInfo.Result> getContactsResult() {
        // Returned exactly as the client gives it, typed ContactsInfo.Result rather than wrapped
        // in BaseResult.
        return api.getDefaultAddress();
    }

    /**
     * 获取联系人列表
     * @param pageNum 页码
     * @param pageSize 页大小
     * @return 结果包
     */
    public Observable<BaseResult<List<ContactsInfo>>> getContactsList(Integer pageNum, Integer pageSize, Integer type, String name) {
        // The client takes the arguments in a different order from this signature: type first,
        // then pageNum, pageSize and name.
        return api.listAddresses(type, pageNum, pageSize, name);
    }

    public Observable<BaseResult<List<MaterialDetailBean>>> getMaterialDetails(Integer pageNum, Integer pageSize, String keyword) {
        // Arguments go through in signature order: page number, page size, then the keyword
        // filter.
        return api.queryMaterialDetail(pageNum, pageSize, keyword);
    }

    /**
     * 用户实名认证
     * @param info 认证信息
     * @return 结果包
     */
    public Observable<BaseResult<Object>> certifyRealName(RealNameCertification info) {
        return api.certifyIdentity(info);
    }

    /**
     * 是否有月卡
     * @param networkId 网点ID
     * @param expressId 快递ID
     * @param productId 产品ID
     * @return 结果包
     */
    public Observable<BaseResult<Boolean>> hasMonthCard(String networkId, String expressId, String productId) {
        // The three ids are forwarded in signature order, and the Boolean reply stays inside
        // BaseResult.
        return api.selectCfgMonthCardList(networkId, expressId, productId);
    }

    /**
     * 获取电话号码
     * @param orderId 单号
     * @return 电话号码
     */
    public Observable<String> getPhoneNumber(String orderId) {
        // Unwraps the phone number so subscribers receive either a non-empty string or an error. A
        // non-200 code raises ApiException with the server's code and message. A 200 reply whose
        // number is null or empty raises ApiException with the local code -10001.
        return api.selectUserMobileByOrderId(orderId).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            } else if (TextUtils.isEmpty(result.data)) {
                throw new ApiException(-10001, "没有获取到电话号码");
            }
            return result.data;
        });
    }

    /**
     * 修改联系人
     * @param contactsInfo 联系人
     * @return 结果包
     */
    public Observable<BaseResult<ContactsInfo>> updateContact(ContactsInfo contactsInfo) {
        return api.modifyAddress(contactsInfo);
    }

    /**
     * 收件订单确定揽件
     * @param collectInfo 揽件信息
     * @return 结果包
     */
    public Observable<BaseResult<Object>> collectOrder(CollectInfo collectInfo) {
        return api.updateConfirmLanShou(collectInfo);
    }

    /**
     * 上传图片
     * @param uploadData 需要上传的图片
     * @return 上传后的图片数据
     */
    public Observable<UploadImageData> uploadImage(UploadImageData uploadData) {
        //已经上传
        if (uploadData.isUpload && !TextUtils.isEmpty(uploadData.imagePath)) {
            // Already uploaded and carrying a server path, the data is emitted as is with no
            // request. If isUpload is true but imagePath is empty, the image is uploaded again.
            return Observable.just(uploadData);
        }
        // The decode, compress and send steps run inside flatMap, so they happen only when the
        // returned Observable is subscribed, on whatever scheduler the caller applies.
        Observable<ImageResult> o = Observable.just(uploadData).flatMap(data -> {
            // Any path containing .png anywhere, for example /a/b.png.bak, is treated as PNG;
            // every other path, including .jpeg, is sent as JPEG.
            String extension = (data.filePath.contains(".png")) ? ".png" : ".jpg";
            File uploadFile = new File(FileUtil.getUploadPath(extension));
            Bitmap bitmap = BitmapUtils.decodeFile(data.filePath);
            // The decoded bitmap is shrunk against data.maxUploadSize before it is written to the
            // upload file.
            bitmap = BitmapUtils.compressBitmap(bitmap, data.maxUploadSize);
            // Written at quality 90, in the format chosen by the same .png check as the extension.
            FileUtil.compressToFile(uploadFile.getAbsoluteFile(), bitmap,
                    (extension.equals(".png")) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    90);
            // The media type follows the same check: image/png for PNG, otherwise image/jpg.
            okhttp3.RequestBody image = okhttp3.RequestBody.create(MediaType.get(((extension.equals(".png")) ? "image/png" : "image/jpg")), uploadFile);
            // Sent as the multipart field named file, with the upload file's own name as the file
            // name.
            okhttp3.MultipartBody.Part part
                    = okhttp3.MultipartBody.Part.createFormData("file", uploadFile.getName(), image);
            return api.uploadImage(part);
        });
        // The mapper fills imagePath and imageUrl on the caller's own uploadData object and emits
        // it, or errors on a non-200 code.
        return o.map(new UploadImageMapper(uploadData));
    }

    /**
     * 添加联系人
     * @param contactsInfo 联系人
     * @return 结果包
     */
    public Observable<BaseResult<ContactsInfo>> addContact(ContactsInfo contactsInfo) {
        return api.addAddress(contactsInfo);
    }

    /**
     * 批量取消订单
     * @param data 订单信息
     * @return 结果包
     */
    public Observable<BaseResult<Object>> cancelOrders(BatchSendOrder data) {
        return api.updateByNetworkCancelOrder(data);
    }

    /**
     * 批量收件订单交接
     * @param isCollected 已揽收走 updateHandoverProductOrder，否则走 editDirectTransferOrder
     * @param orderIds 订单列表
     * @return 交接结果
     */
    public Observable<BaseResult<List<HandoverResult>>> batchHandover(
            boolean isCollected, String[] orderIds)
    {
        // isCollected true selects updateHandoverProductOrder and false selects
        // editDirectTransferOrder; both send the same body holding only orderIds.
        BatchSendOrder order = new BatchSendOrder();
        order.orderIds = orderIds;
        // Both branches return the client's reply unchanged; only the endpoint differs.
        if (isCollected) {
            return api.updateHandoverProductOrder(order);
        }
        else {
            return api.editDirectTransferOrder(order);
        }
    }

    /**
     * 获取发件单号
     * @param data 需要下单的信息
     * @return 下单返回的单号
     */
    public Observable<String[]> getSendOrderIds(UploadSendInputData data) {
        // Maps the batch-insert reply to a plain array of order ids in the server's order. For
        // example, data with two entries gives a two-element array. A non-200 code becomes
        // ApiException.
        return api.insertBatchOrder(data).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // The array length equals data.size(); each slot takes the orderId field of the entry
            // at the same index.
            String[] orderIds = new String[result.data.size()];
            for (int i = 0; i < orderIds.length; ++i) {
                orderIds[i] = result.data.get(i).orderId;
            }
            return orderIds;
        });
    }

    /**
     * 计算产品应用费用
     * @param data 费用信息
     * @return 费用
     */
    public Observable<Double> calculateFee(CalculateProductAndServiceFee data) {
        // Only valuationFee from the reply data is emitted; the rest of the reply is dropped after
        // the code check.
        return api.calculateProductAndServiceFee(data).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return result.data.valuationFee;
        });
    }

    /**
     * 检查增值服务
     * @param networkId 网点id
     * @param productId 产品Id
     * @param logisticsCompanyId 物流公司Id
     * @param destAddressIds 收件地址
     * @return 结果包
     */
    public Observable<BaseResult<List<CheckAddedValue>>> checkAddedValue(
            String networkId, String productId,
            String logisticsCompanyId, String[] destAddressIds) {
        CheckAddedValue.Request req = new CheckAddedValue.Request();
        req.networkId = networkId;
        req.productId = productId;
        req.logisticsCompanyId = logisticsCompanyId;
        // The caller's array itself is stored in the request, not a copy.
        req.destAddressIds = destAddressIds;
        return api.checkAddedValue(req);
    }

    /**
     * 检查地址配送范围
     * @param srcAddressId 发件地址id
     * @param destAddressIds 收件地址id
     * @return 校验通过时为true，否则抛出异常
     */
    public Observable<Boolean> checkAddressDeliveryRange(
            String srcAddressId, String[] destAddressIds) {
        CheckAddressDeliveryRange req = new CheckAddressDeliveryRange();
        req.srcAddressId = srcAddressId;
        req.destAddressIds = destAddressIds;
        // A success carries no payload: a 200 reply emits true and any other code errors with
        // ApiException, so false is never emitted.
        return api.checkOrderAddress(req).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return true;
        });
    }


    /**
     * 删除联系人
     * @param contactId 联系人
     * @return 删除结果
     */
    public Observable<BaseResult<Object>> deleteContact(String contactId) {
        return api.deleteAddress(contactId);
    }

    /**
     * 计算批量收件运费
     * @param param 收件信息
     * @return 运费计算
     */
    public Observable<BaseResult<List<BatchCalculationFreight>>> calculateBatchFreight(
            BatchCalculationFreight.Request param) {
        return api.getBatchFreight(param);
    }

    /**
     * 获取大批量收件打印数据
     * @param request 请求参数
     * @return 打印数据
     */
    public Observable<BaseResult<String>> getBatchPrintData(GetBatchPrintData.Request request){
        return api.getBatchPrintData(request);
    }

    /**
     * 获取收件订单详情
     * @param orderId 订单ID
     * @return 返回收件详情数据
     */
    public Observable<BaseResult<CollectDetailsBean>> getCollectDetails(String orderId){
        return api.getOrderDetails(orderId);
    }

    public Observable<BaseResult<Object>> queryRouteList(String orderId){
        // Raw route reply with untyped data; getRouteList below calls the same client method and
        // converts the data into typed tracking beans.
        return api.getRouteList(orderId);
    }

    /**
     * 获取订单路由轨迹
     * @param orderId 订单ID
     * @return 路由轨迹列表
     */
    public Observable<List<LogisticsTrackingBean>> getRouteList(String orderId) {
        return api.getRouteList(orderId).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // The untyped data is serialised back to JSON and parsed as
            // List<LogisticsTrackingBean>, because the client reply types it only as Object.
            return JsonUtil.fromJsonType(JsonUtil.toJson(result.data), new TypeToken<List<LogisticsTrackingBean>>() {}.getType());
        });
    }

    public Observable<BaseResult<String>> getPayUrl(String orderId){
        return api.getPayUrl(orderId);
    }

    public Observable<BaseResult<String>> printData(PrintDataInfo info){
        return api.getPrintData(info);
    }

    public Observable<List<SendTaskEntity>> getSendTaskList(GetSendTaskList list, int pageIndex){
        // The page number comes from pageIndex, not list.pageNum; of these six keys only those with
        // a value are sent (a query map takes no null).
        Map<String, Object> params = new HashMap<>();
        // These six keys are put without checks, so they may hold null until the removeIf below.
        params.put("startCreateTime", list.startCreateTime);
        params.put("endCreateTime", list.endCreateTime);
        params.put("orderState", list.orderState);
        params.put("pageNum", pageIndex);
        params.put("pageSize", list.pageSize);
        params.put("sortRule", list.sortRule);
        // expressId, printState and keyword are sent only when non-empty.
        if(!TextUtils.isEmpty(list.expressId)){
            params.put("expressId", list.expressId);
        }
        if(!TextUtils.isEmpty(list.printState)){
            params.put("printState", list.printState);
        }
        if(!TextUtils.isEmpty(list.keyword)){
            params.put("keyword", list.keyword);
        }
        params.values().removeIf(value -> value == null);
        return api.selectProxyOrderList(params).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // Each SendInputData is converted with SendTaskEntity.covertData. A null or empty data
            // list gives an empty list, not an error.
            List<SendTaskEntity> drop = new ArrayList<>();
            if (!CollectionUtils.isCollectionEmpty(result.data)) {
                for (SendInputData da : result.data) {
                    drop.add(SendTaskEntity.covertData(da));
                }
            }
            return drop;
        });
    }

    public Observable<BaseResult<String>> getReceiptPrintData(GetReceiptPrintDataBody data){
        return api.getReceiptPrintData(data);
    }

    /**
     * Unlike getSendTaskList, each field is added only when non-null, pageNum comes from
     * list.pageNum, and the request goes to getNetworkAdminOrderInfo.
     */
    public Observable<List<SendTaskEntity>> getSendTaskPage(GetSendTaskList list, int pageIndex){
        Map<String, Object> params = new HashMap<>();
        if(null != list.startCreateTime){
            params.put("startCreateTime", list.startCreateTime);
        }
        if(null != list.endCreateTime){
            params.put("endCreateTime", list.endCreateTime);
        }
        if(null != list.orderState){
            params.put("orderState", list.orderState);
        }
        if(null != list.pageNum){
            params.put("pageNum", list.pageNum);
        }
        if(null != list.pageSize){
            params.put("pageSize", list.pageSize);
        }
        if(null != list.orderState){
            params.put("orderState", list.orderState);
        }
        if(null != list.sortRule){
            params.put("sortRule", list.sortRule);
        }
        // expressId and printState need a non-empty string; an empty string is left out just like
        // null.
        if(!TextUtils.isEmpty(list.expressId)){
            params.put("expressId", list.expressId);
        }
        if(!TextUtils.isEmpty(list.printState)){
            params.put("printState", list.printState);
        }
        // Converted the same way as getSendTaskList: a non-200 code becomes ApiException, and
        // empty data gives an empty list.
        return api.getNetworkAdminOrderInfo(params).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            List<SendTaskEntity> drop = new ArrayList<>();
            if (!CollectionUtils.isCollectionEmpty(result.data)) {
                for (SendInputData da : result.data) {
                    drop.add(SendTaskEntity.covertData(da));
                }
            }
            return drop;
        });
    }

    public Observable<BaseResult<GetSendTaskListStatistics>> getSendTaskStatistics(GetSendTaskList list){
        // startCreateTime, endCreateTime and type are put even when null, while printState and
        // expressId are added only when non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("startCreateTime", list.startCreateTime);
        params.put("endCreateTime", list.endCreateTime);
        params.put("type", list.type);
        if(!TextUtils.isEmpty(list.printState)){
            params.put("printState", list.printState);
        }
        if(!TextUtils.isEmpty(list.expressId)){
            params.put("expressId", list.expressId);
        }
        return api.getIncomeOrderCount(params);
    }

    /**
     * 获取运单的收派费用记录
     * @param orderId 运单号
     * @return 结果包
     */
    public Observable<BaseResult<List<ShippingRecordsBean.Response>>> getShippingRecords(String orderId) {
        // The single order id is wrapped in a request body object rather than sent as a bare
        // parameter.
        ShippingRecordsBean.Request request = new ShippingRecordsBean.Request();
        request.orderId = orderId;
        return api.getShippingRecords(request);
    }
}
