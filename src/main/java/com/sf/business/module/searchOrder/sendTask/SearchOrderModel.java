/*
 * Runs the income-order API calls the search screen needs: cancel, handover, the paged task query
 * and the pay QR code, plus a local waybill barcode. Each one goes through the inherited execute,
 * which reports to the given ApiCallback. The model also owns the page cache and the task list
 * that the adapter shows; the presenter rebuilds that list from the cache after each page.
 */
package com.sf.business.module.searchOrder.sendTask;

import app.barcode.BarcodeEncoder;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.common.CollectionUtils;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.BatchSendOrder;
import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.incomeOrder.HandoverResult;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.List;
import java.util.Vector;

/**
 * * 单号查询Model
 */
public class SearchOrderModel extends BaseExecutor {
    /**
     * A Vector, and never reassigned: this same instance is handed to the adapter and then
     * refilled in place.
     */
    private List<SendTaskEntity> sendTaskList = new Vector<>();
    private DataCacheEntity<SendTaskEntity> dataCache = new DataCacheEntity<>();

    /**
     * * 批量取消发件订单 * @param whyMsg 取消原因 * @param orderIds 取消的订单任务 * @param callback 业务回调 */    void cancelOrders(String[] orderIds, String whyMsg, ApiCallback<BaseResult<Object>> callback) {
        BatchSendOrder request = new BatchSendOrder();
        request.orderIds = orderIds;
        request.whyMsg = whyMsg;
        execute(ApiServices.getInstance().getIncomeOrderApi().cancelOrders(request), callback);
    }

    /**
     * * 发件任务交接 * @param orderIds 操作的订单信息 * @param callback 业务回调 */    void handover(boolean isCollected, String[] orderIds, ApiCallback<String> callback) {
        // Turns the response code into a message string. 200 gives "". 202 with data gives one
        // "cardName/phone" line per result plus a closing note, so two results give "A/1\nB/2\n"
        // followed by the note. Any other code becomes an ApiException and takes the callback's
        // failure path.
        execute(ApiServices.getInstance().getIncomeOrderApi().batchHandover(isCollected, orderIds).map(hResult -> {
            switch (hResult.code) {
                case 200://没有问题
                    return "";
                case 202://发件人未实名认证
                    if (!CollectionUtils.isCollectionEmpty(hResult.data)) {
                        StringBuilder builder = new StringBuilder();
                        for (HandoverResult result : hResult.data) {
                            builder.append(result.cardName).append("/").append(result.phone).append("\n");
                        }
                        builder.append("寄件人未实名认证");
                        return builder.toString();
                    }
                    // A 202 with no result data is treated like success with no message.
                    return "";
                default:
                    throw new ApiException(hResult.code, hResult.msg);
            }
        }), callback);
    }

    void resetCache() {
        // Clears only the paging state. sendTaskList keeps its rows until the next successful load
        // replaces them.
        dataCache.onReset();
    }

    public List<SendTaskEntity> getSendTaskList() {
        return sendTaskList;
    }

    void getPayQrCode(String orderId, ApiCallback<Bitmap> callback) {
        execute(ApiServices.getInstance().getIncomeOrderApi().getPayUrl(orderId).map(uResult -> {
            // A 200 with an empty URL is still turned into an error with its own code, so no blank
            // QR code is made.
            if (uResult.code == 200) {
                if (TextUtils.isEmpty(uResult.data)) {
                    throw new ApiException(-10001, "订单已支付,请勿重新支付");
                }
                // Square QR code, with both sides set from the dp_350 dimension in pixels.
                int codeSize = ViewUtils.getDimensionPixelSize(R.dimen.dp_350);
                return BarcodeEncoder.encodeQrCode(uResult.data, codeSize, codeSize);
            }
            throw new ApiException(uResult.code, uResult.msg);
        }), callback);
    }

    DataCacheEntity<SendTaskEntity> getDataCache() {
        return dataCache;
    }

    /**
     * * 请求发件任务数据 * @param data 查询条件 * @param page  加载页面
     */
    void querySendTaskList(GetSendTaskList data, int page, ApiCallback<List<SendTaskEntity>> callback) {
        // The page size travels inside the query object and the page number separately.
        execute(ApiServices.getInstance().getIncomeOrderApi().getSendTaskList(data, page), callback);
    }

    /**
     * * 生成运单条码图片 */    void getWaybillBarcode(String waybillNo, ApiCallback<Bitmap> callback) {
        // Encoding runs inside the Observable, so it goes through execute and the same callback
        // path as the network calls. The width comes from dp_350 and the height from dp_100.
        execute(io.reactivex.Observable.create(emitter -> {
            emitter.onNext(BarcodeEncoder.encodeCode128(waybillNo, ViewUtils.getDimensionPixelSize(R.dimen.dp_350), ViewUtils.getDimensionPixelSize(R.dimen.dp_100)));
        }), callback);
    }
}
