/*
 * Holds the pick-up list state and its network calls. sourceList keeps every order loaded so far,
 * and filteredList holds the orders the view shows; the presenter reads and mutates both directly.
 * loadPage and removeOrder run requests through the inherited execute and throw ApiException for
 * any result code other than 200, so the callback's failure path handles them. Filtering and the
 * setters clear and refill the lists in place, so the list object already handed to the view stays
 * valid.
 */
package com.sf.business.module.dispatch.queuingPickUpList;

import app.net.ApiServices;
import app.dispatch.signing.SendOrderRepository;
import app.util.ViewUtils;
import app.frame.error.ApiException;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;

import android.text.TextUtils;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QuerySendOrderSignature;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class QueuingPickUpModel extends SendOrderRepository {

    /**
     * Never reassigned: the view holds this instance, so every update clears and refills it.
     */
    private List<ScanSignUiData> filteredList = new Vector<>();
    private List<ScanSignUiData> sourceList = new Vector<>();

    /**
     * Returns null when nothing is loaded, so the presenter shows nothing. It returns the sentinel
     * "Ok" when batch signing may go ahead. Otherwise it returns the warning for the first
     * blocking item, checking validation, then payment, then receipt. For example, if item 1 needs
     * payment and item 2 needs validation, item 1's payment warning is returned.
     */
    String getBatchSignWarning() {
        if (CollectionUtils.isCollectionEmpty(sourceList)) {
            return null;
        }

        //判断是否要判断是要走批量界面
        for (ScanSignUiData item : sourceList) {
            if (item.isEnableValidation()) {
                return "取件列表包含" + ViewUtils.wrapFontColor("口令件", R.color.auto_warning_text) + "，请单独签收";
            } else if (item.isNeedPay()) {
                //判断是否要先支付
                return "取件列表包含" + ViewUtils.wrapFontColor("待支付/到付件", R.color.auto_warning_text) + "，请单独签收";
            } else if (item.isNeedSignReceipt()) {
                //判断订单是否要签回单
                return "取件列表包含" + ViewUtils.wrapFontColor("签回单", R.color.auto_warning_text) + "，请单独签收";
            }
        }
        return "Ok";
    }

    void clearLists() {
        filteredList.clear();
        sourceList.clear();
    }

    /**
     * An empty or null keyword copies the whole source list. The returned list is filteredList
     * itself, not a copy.
     */
    List<ScanSignUiData> filterByKeyword(String keyword) {
        filteredList.clear();
        if (sourceList.isEmpty()) {
            return filteredList;
        }
        if (TextUtils.isEmpty(keyword)) {
            filteredList.addAll(sourceList);
        } else {
            for (ScanSignUiData item : sourceList) {
                if (item.isSatisfyFilter(keyword)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * Ids follow load order; an empty source list gives an empty array.
     */
    String[] getOrderIds() {
        String[] array = new String[sourceList.size()];
        for (int i = 0; i < sourceList.size(); i++) {
            array[i] = sourceList.get(i).orderId;
        }
        return array;
    }


    List<ScanSignUiData> getSourceList() {
        return sourceList;
    }

    List<ScanSignUiData> getFilteredList() {
        return filteredList;
    }

    /**
     * The mapping runs on each response. It builds a new list and marks every order isDirectSign,
     * so a null or empty data field yields an empty list rather than null.
     */
    void loadPage(int pageNum, int size, String searchValue, ApiCallback<List<ScanSignUiData>> callback) {
        QuerySendOrderSignature pickUpRequestSignature = new QuerySendOrderSignature();
        pickUpRequestSignature.pageNum = pageNum;
        pickUpRequestSignature.pageSize = size;
        pickUpRequestSignature.searchValue = searchValue;

        execute(ApiServices.getInstance().getSendOrderApi()
                .querySignOrders(pickUpRequestSignature)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code,result.msg);
                    }
                    List<ScanSignUiData> orders = new ArrayList<>();
                    if (!CollectionUtils.isCollectionEmpty(result.data)) {
                        for (QuerySendOrder.Result datum : result.data) {
                            ScanSignUiData o = ScanSignUiData.handlerResult(datum, null);
                            o.isDirectSign = true;
                            orders.add(o);
                        }
                    }
                    return orders;
                }), callback);
    }

    void removeOrder(ScanSignUiData order, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi()
                .cancelOrder(order.orderId)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Only filteredList loses the order; sourceList keeps it until the presenter's
                    // refresh reloads page 1.
                    if (!filteredList.isEmpty()) {
                        filteredList.remove(order);
                    }
                    return true;
                }), callback);
    }

    /**
     * Replaces the contents; a null or empty argument leaves the list empty.
     */
    void setSourceList(List<ScanSignUiData> sourceData) {
        if (!this.sourceList.isEmpty()) {
            this.sourceList.clear();
        }
        if (!CollectionUtils.isCollectionEmpty(sourceData)) {
            this.sourceList.addAll(sourceData);
        }
    }


    /**
     * When the presenter passes sourceList, this copies it, which drops any keyword filter.
     */
    void setFilteredList(List<ScanSignUiData> list) {
        if (!this.filteredList.isEmpty()) {
            this.filteredList.clear();
        }
        if (!CollectionUtils.isCollectionEmpty(list)) {
            this.filteredList.addAll(list);
        }
    }
}
