/*
 * Keeps the in-memory list of waybills waiting to be warehoused, plus two notice setting labels,
 * and wraps the network and print calls made on them. loadWaybills appends the server's preview
 * list. loadNoticeSettings runs two queries together and turns their flags into display labels.
 * submitWarehousing and deleteWarehousing send only the order IDs of the given waybills. The other
 * methods edit the list in place, and getWaybills returns that live list rather than a copy, so
 * these edits show wherever the list is displayed.
 */
package com.sf.business.module.dispatch.scanningWarehousing.list;

import app.util.TextFormats;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.net.ApiServices;
import app.printer.PrintManager;

import io.reactivex.Observable;

import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class EnterWarehousingListModel extends BaseExecutor {
    /**
     * A Vector, so single adds and removes are synchronized; the field is never reassigned, only
     * appended to and edited.
     */
    private List<ScanWaybillEntity> waybills = new Vector<>();
    /**
     * Both labels stay null until loadNoticeSettings sets them, and the getters turn null into an
     * empty string.
     */
    private String noticeTime;
    private String noticeType;

    ///////////////////////////////////////////////////////////////////////////
    //          发 送 API 请 求
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 提交数据
     */
    void submitWarehousing(List<ScanWaybillEntity> selectedData, ApiCallback<BaseResult<SaveSendOrderInputAll.Result>> apiCallback) {
        // Only order IDs are sent, and the list is sized to the selection up front.
        List<String> orderIds = new ArrayList<>(selectedData.size());
        for (ScanWaybillEntity enterWarehousingBean : selectedData) {
            orderIds.add(enterWarehousingBean.orderId);
        }

        Observable retrofitCallback = ApiServices.getInstance().getSendOrderInputApi().saveReadySubmit(orderIds);
        execute(retrofitCallback, apiCallback);
    }

    void deleteWarehousing(List<ScanWaybillEntity> selectedData, ApiCallback<BaseResult<Object>> apiCallback) {
        List<String> orderIds = new ArrayList<>(selectedData.size());
        for (ScanWaybillEntity enterWarehousingBean : selectedData) {
            orderIds.add(enterWarehousingBean.orderId);
        }

        Observable retrofitCallback = ApiServices.getInstance().getSendOrderInputApi().deletePickCodeList(orderIds);
        execute(retrofitCallback, apiCallback);
    }

    ///////////////////////////////////////////////////////////////////////////
    //          数 据 操 作
    ///////////////////////////////////////////////////////////////////////////
    public List<ScanWaybillEntity> getWaybills() {
        return waybills;
    }

    public String getNoticeTime() {
        return TextFormats.emptyIfNull(this.noticeTime);
    }

    public String getNoticeType() {
        return TextFormats.emptyIfNull(this.noticeType);
    }

    List<ScanWaybillEntity> getSelectedWaybills() {
        // Returns null when nothing is loaded, and an empty list when items exist but none is
        // selected.
        if (CollectionUtils.isCollectionEmpty(waybills)) {
            return null;
        }
        List<ScanWaybillEntity> selectedData = new ArrayList<>();
        for (ScanWaybillEntity item : waybills) {
            if (item.isSelected()) {
                selectedData.add(item);
            }
        }
        return selectedData;
    }

    public void selectAll(boolean isSelected) {
        // Does nothing on an empty list; otherwise every item gets the same flag.
        if (CollectionUtils.isCollectionEmpty(waybills)) return;

        for (ScanWaybillEntity item : waybills) {
            item.setSelected(isSelected);
        }
    }

    /**
     * 打印数据
     */
    void printLabel(String model, String mac, String printType, String printContent, ApiCallback<Boolean> apiCallback) {
        Observable retrofitCallback = PrintManager.getInstance().print(model, mac, printType, printContent);
        execute(retrofitCallback, apiCallback, false, true);
    }

    ///////////////////////////////////////////////////////////////////////////
    //          加 载 数 据
    ///////////////////////////////////////////////////////////////////////////
    void loadWaybills(ApiCallback<Boolean> apiCallback) {
        // The query argument is the string "3". The response is appended without clearing the
        // list, so any earlier entries remain.
        Observable retrofitCallback = ApiServices.getInstance().getSendOrderInputApi().querySendOrderPreviewList(String.valueOf(3))
                .map(enterWarehousingBeans -> {
                    waybills.addAll(enterWarehousingBeans);
                    return true;
                });
        execute(retrofitCallback, apiCallback);
    }

    void loadNoticeSettings(ApiCallback<Boolean> apiCallback) {
        // 通知类型
        Observable call1 = ApiServices.getInstance().getUserSystemApi().getSmssettingsNoticeType()
                .map(baseResult -> {
                    // A non-200 response leaves noticeType unchanged, and the zip still succeeds
                    // because the mapper returns true either way.
                    if (baseResult.code == 200) {
                        // Flags are checked in the order 10, 30, 40, and the first one equal to
                        // "1" wins; if none is "1", the label keeps its earlier value.
                        if ("1".equals(baseResult.data.getNoticeType10())) {
                            noticeType = "微信/短信";
                        } else if ("1".equals(baseResult.data.getNoticeType30())) {
                            noticeType = "云呼";
                        } else if ("1".equals(baseResult.data.getNoticeType40())) {
                            noticeType = "微信/短信+云呼";
                        }
                    }
                    return true;
                });
        // 发送时机
        Observable call2 = ApiServices.getInstance().getUserSystemApi().getSmssettingsNoticeTime()
                .map(baseResult -> {
                    if (baseResult.code == 200) {
                        // sendFlag values 1, 2 and 3 take priority, and the timeout flag is read
                        // only when sendFlag is none of them. For example, sendFlag "2" with
                        // timeOutFlag "1" gives the manual-send label.
                        if ("1".equals(baseResult.data.getSendFlag())) {
                            noticeTime = "入库即发送";
                        } else if ("2".equals(baseResult.data.getSendFlag())) {
                            noticeTime = "稍后手动发送";
                        } else if ("3".equals(baseResult.data.getSendFlag())) {
                            noticeTime = "自定义发送";
                        } else if ("1".equals(baseResult.data.getTimeOutFlag())) {
                            noticeTime = "超时件自动通知";
                        }
                    }
                    return true;
                });

        // 执行并行操作
        Observable retrofitCallback = Observable.zipArray(results -> Boolean.TRUE, true, 2, call1, call2);
        execute(retrofitCallback, apiCallback);
    }

    ///////////////////////////////////////////////////////////////////////////
    //          保 存 数 据
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 按订单号删除运单
     */
    boolean removeWaybill(ScanWaybillEntity enterWarehousingBean) {
        // Matches by orderId and removes only the first match, then returns at once, so the
        // for-each loop never advances after the list changes.
        if (CollectionUtils.isCollectionEmpty(waybills)) return false;
        for (ScanWaybillEntity item : waybills) {
            if (item.orderId.equals(enterWarehousingBean.orderId)) {
                waybills.remove(item);
                return true;
            }
        }
        return false;
    }

    void removeSavedWaybills(List<SaveSendOrderInputAll> saveAllList) {
        if (CollectionUtils.isCollectionEmpty(waybills)) return;
        if (CollectionUtils.isCollectionEmpty(saveAllList)) return;
        for (SaveSendOrderInputAll bean : saveAllList) {
            // An explicit iterator lets matches be removed during the scan; every item whose
            // orderId equals a saved entry's orderId is removed, duplicates included.
            for (Iterator<ScanWaybillEntity> iterator = waybills.iterator(); iterator.hasNext(); ) {
                ScanWaybillEntity enterWarehousingBean = iterator.next();
                if (enterWarehousingBean.orderId.equals(bean.orderId)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 把网络数据赋值给本地
     *
     * @param netDatas 入库数据
     */
    void updateWaybills(List<EnterWarehousingBean> netDatas) {
        if (CollectionUtils.isCollectionEmpty(waybills)) return;
        if (CollectionUtils.isCollectionEmpty(netDatas)) return;
        // Every local item is compared with every server item. If several server entries share an
        // orderId, they are copied in turn and the last one's data remains.
        for (ScanWaybillEntity scanWaybillEntity : waybills) {
            for (EnterWarehousingBean enterWarehousingBean : netDatas) {
                if (scanWaybillEntity.orderId.equals(enterWarehousingBean.orderId)) {
                    scanWaybillEntity.copyData(enterWarehousingBean);
                }
            }
        }
    }

    /**
     * 按原始运单号匹配，如果存在，则用传入的运单信息更新已存在的运单并清空备注
     */
    boolean mergeWaybill(ScanWaybillEntity bean) {
        if (CollectionUtils.isCollectionEmpty(waybills)) return false;
        for (ScanWaybillEntity item : waybills) {
            // Matching uses rawOrderId, not orderId, and only the first match is updated. remarks
            // are cleared after copyData, so whatever the copy brought in is discarded.
            if (item.rawOrderId.equals(bean.rawOrderId)) {
                item.copyData(bean);
                item.remarks = null;
                return true;
            }
        }
        return false;
    }
}
