/*
 * Wraps a WarehousingApi service proxy, built by ApiFactory under "/send-order/input/", in
 * reactive calls for scanning, staging, previewing and submitting send orders. Several calls first
 * turn a ScanWaybillEntity into an EnterWarehousingBean through EnterWarehousingBean.convertData.
 * queryScannedOrder, addScannedOrder, querySendOrderPreviewList and queryPickOrder unwrap the
 * BaseResult: they throw ApiException on a failure code and convert the payload. The other calls
 * return the server's BaseResult unchanged, so callers must check its code themselves. The only
 * state is the service proxy, fixed at construction.
 */
package app.api.sendorder;

import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.net.api.WarehousingApi;
import app.net.ApiFactory;

import io.reactivex.Observable;

import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.BatchOrderBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.sendOrder.SpecialUserBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.frame.base.BaseResult;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;

public class SendOrderInputClient {
    /**
     * Compared with the code field in each result body; any other value becomes an ApiException
     * that carries the body's code and message.
     */
    private static final int HTTP_OK = 200;

    private final WarehousingApi client;

    public SendOrderInputClient(String hostUrl, OkHttpClient.Builder builder) {
        // builder.build() makes a new OkHttpClient for each instance; hostUrl is joined by plain
        // concatenation, so a hostUrl ending in "/" yields a doubled slash.
        client = ApiFactory.createService(hostUrl + "/send-order/input/", builder.build(), WarehousingApi.class);
    }

    /**
     * 根据运单和货架产生扫描相关信息
     */
    public Observable<AddScannedSendOrder> queryScannedOrder(final String barCode, final String shelfName) {
        // Throwing inside map turns a failure code into an onError signal for subscribers instead
        // of an emitted item.
        return client.isSfOrder(barCode, shelfName).map(t -> {
            if (t.code != HTTP_OK)
                throw new ApiException(t.code, t.msg);
            final AddScannedSendOrder entity = t.data;
            // The returned payload is changed in place so it carries the shelf and barcode the
            // caller asked about, whatever the server put in those fields.
            entity.shelfName = shelfName;
            entity.mailno = barCode;
            return entity;
        });
    }

    /**
     * 转换数据结构
     */
    public Observable<BaseResult<Object>> updateOrderInfo(final ScanWaybillEntity entity) {
        EnterWarehousingBean bean = EnterWarehousingBean.convertData(entity);
        return client.updateScannedSendOrderTel(bean);
    }

    /**
     * 新增扫描的订单
     */
    public Observable<ScanWaybillEntity> addScannedOrder(AddScannedSendOrder beanOld) {
        return client.addScannedSendOrder(beanOld).map(t -> {
            if (t.code != HTTP_OK)
                throw new ApiException(t.code, t.msg);
            // The result entity is built from the request bean beanOld; only orderId comes from
            // the response, as its data value.
            ScanWaybillEntity entity = ScanWaybillEntity.convertData(beanOld);
            entity.orderId = t.data;
            return entity;
        });
    }

    /**
     * 获取寄件信息
     */
    public Observable<BaseResult<EnterWarehousingBean>> getEnterWarehousing(final ScanWaybillEntity merge) {
        EnterWarehousingBean bean = EnterWarehousingBean.convertData(merge);
        return client.updateSendOrderPreInput(bean);
    }

    /**
     * 添加带信息到暂存区
     */
    public Observable<BaseResult<SaveSendOrderInputAll>> addSendOrder(ScanWaybillEntity merge) {
        EnterWarehousingBean bean = EnterWarehousingBean.convertData(merge);
        // submitSendOrder sets the same two field values; the two methods differ only in the
        // endpoint they call (updateAndSaveSendOrderInput here, saveSendOrderInput there).
        bean.equipmentType = 2;
        bean.sendOrderSource = 3;
        return client.updateAndSaveSendOrderInput(bean);
    }

    /**
     * 保存寄件录入信息
     */
    public Observable<BaseResult<SaveSendOrderInputAll>> submitSendOrder(ScanWaybillEntity merge) {
        EnterWarehousingBean bean = EnterWarehousingBean.convertData(merge);
        bean.equipmentType = 2;
        bean.sendOrderSource = 3;
        return client.saveSendOrderInput(bean);
    }

    /**
     * * 寄件预览
     */
    public Observable<List<ScanWaybillEntity>> querySendOrderPreviewList(String sendOrderStates) {
        return client.queryPreInputByStates(sendOrderStates).map(t -> {
            List<ScanWaybillEntity> listEntity = new ArrayList<>();
            // The code is checked first; a successful response with null or empty data then yields
            // an empty list rather than an error.
            if (t.code != HTTP_OK) throw new ApiException(t.code, t.msg);
            if (CollectionUtils.isCollectionEmpty(t.data)) return listEntity;
            // Each bean maps to one entity in server order, so three beans in data give a
            // three-element list in the same order.
            for (EnterWarehousingBean bean : t.data) {
                listEntity.add(ScanWaybillEntity.convertData(null, bean));
            }
            return listEntity;
        });
    }

    /**
     * 根据货架名获取取件码
     */
    public Observable<BaseResult<String>> getTakeCode(String shelfName) {
        return client.getTakeCode(shelfName);
    }

    /**
     * 根据条件查询提提交过的待下单信息
     */
    public Observable<BaseResult<List<SendOrderReadyInput>>> queryReadySubmit(final Integer page, final Integer size) {
        return client.querySendOrderReadyInputPage(page, size);
    }

    /**
     * 分拣码结果
     */
    public Observable<BaseResult<List<EnterWarehousingBean>>> querySendOrderPickCode(final List<String> orderIds) {
        // The id list is sent as the orderIds field of a request-body object, the same wrapping
        // deletePickCodeList uses.
        BatchOrderBean bean = new BatchOrderBean();
        bean.orderIds = orderIds;
        return client.selectExpressAndCheckBatch(bean);
    }

    /**
     * 获取特殊工号
     */
    public Observable<BaseResult<SpecialUserBean>> getSpecialUser(final String tel) {
        return client.getSpecialUser(tel);
    }

    /**
     * 批量操作删除暂存区订单
     */
    public Observable<BaseResult<Object>> deletePickCodeList(final List<String> orderIds) {
        BatchOrderBean bean = new BatchOrderBean();
        bean.orderIds = orderIds;
        return client.deleteSendOrderPreInputByIds(bean);
    }

    /**
     * 提交批量新增待下单数据
     */
    public Observable<BaseResult<SaveSendOrderInputAll.Result>> saveReadySubmit(List<String> ids) {
        // Same wrapping as the batch calls above, but in SaveSendOrderInputAll.Request, and the
        // result type is SaveSendOrderInputAll.Result.
        SaveSendOrderInputAll.Request request = new SaveSendOrderInputAll.Request();
        request.orderIds = ids;
        return client.saveSendOrderInputBatch(request);
    }

    /**
     * 暂存转下单
     */
    public Observable<BaseResult<Object>> sendOrderReady(SendOrderReadyInput.Request action) {
        return client.updateSendOrderReadyInput(action);
    }

    /**
     * 暂存区存储状态刷新
     */
    public Observable<BaseResult<Object>> updateRemoteStates() {
        return client.saveSendOrderPreInputAll();
    }

    /**
     * 根据分拣码查询,判断网络上单列表状态
     */
    public Observable<BaseResult<List<SendOrderReadyInput.Result>>> queryReadyStates(SendOrderReadyInput.Request bean) {
        return client.queryReadyInputList(bean);
    }

    /**
     * 根据分拣码查询，封装成对外部使用的类型返回
     */
    public Observable<ScanWaybillEntity> queryPickOrder(final AddScannedSendOrder entity) {
        return client.selectExpressAndCheck(entity).map(t -> {
            if (t.code != HTTP_OK) throw new ApiException(t.code, t.msg);
            ScanWaybillEntity merge = ScanWaybillEntity.convertData(null, t.data);
            // The waybill is taken from the request's mailno, not from the response payload.
            merge.waybill = entity.mailno;
            return merge;
        });
    }
}
