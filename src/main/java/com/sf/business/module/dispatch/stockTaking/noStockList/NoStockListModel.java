/*
 * Keeps the accumulated parcel list for the stock-taking list screen and runs its requests: paged
 * loading, a recipient phone lookup, plain signing and signing with a picture. Pages are appended
 * to one list that the view's adapter shows, so selection state is read straight from these items.
 * getSelectedItems, hasSfItem and getOrderIds turn that list into the inputs the signing requests
 * take.
 */
package com.sf.business.module.dispatch.stockTaking.noStockList;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import android.text.TextUtils;

import com.sf.api.bean.sendOrder.InventoryCheckListV2Body;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class NoStockListModel extends BaseExecutor {

    /**
     * Never reassigned and only appended to here, so the reference handed to the adapter stays
     * valid across pages.
     */
    private List<ScanSignUiData> signItems = new ArrayList<>();

    public List<ScanSignUiData> getItems() {
        return signItems;
    }

    /**
     * 获取已选中的包裹，列表为空时返回 null
     */
    public List<ScanSignUiData> getSelectedItems() {
        // Null only when nothing is loaded. With items loaded but none selected, an empty list is
        // returned, so callers must handle both cases.
        if (CollectionUtils.isCollectionEmpty(signItems)) return null;

        List<ScanSignUiData> selectItems = new ArrayList<>();
        for (ScanSignUiData item : signItems) {
            if (item.isSelected()) {
                selectItems.add(item);
            }
        }
        return selectItems;
    }

    /**
     * 加载列表
     */
    void loadItems(InventoryCheckListV2Body body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryInventoryCheckList(body).map(result -> {
            // Example: with page size 20, a page of 13 returns true, meaning this was the last
            // page. A full page of 20 returns false, and the next load returns true even if it
            // gets 0 items.
            int pageSize = result.size();
            if (pageSize > 0) signItems.addAll(result);
            return pageSize < body.getPageSize();
        }), callback);
    }

    /**
     * 判断列表里面是否有顺丰件
     */
    public boolean hasSfItem(List<ScanSignUiData> selectItems) {
        // A null or empty selection yields false.
        if (CollectionUtils.isCollectionEmpty(selectItems)) return false;

        for (ScanSignUiData item : selectItems) {
            if (item.isSf()) {
                return true;
            }
        }

        return false;
    }

    void fetchRecipientPhone(ScanSignUiData selectItem, ApiCallback<BaseResult<String>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryRecipientPhone(selectItem.orderId), callback);
    }

    public String[] getOrderIds(List<ScanSignUiData> selectItems) {
        int len = selectItems.size();
        String[] orderIds = new String[len];
        // Keeps the order of selectItems.
        for (int i = 0; i < len; i++) {
            orderIds[i] = selectItems.get(i).orderId;
        }
        return orderIds;
    }

    public void submitOrders(String[] orderIds, ApiCallback<BaseResult<Object>> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().signOrders(orderIds, null), callback);
    }

    /**
     * 有图片时先上传图片，再用返回的文件名提交
     */
    public void signOrdersWithImage(String[] orderIds, int signType, String imageName, String remark, ApiCallback<BaseResult<Object>> callback) {
        if (!TextUtils.isEmpty(imageName)) {
            execute(ApiServices.getInstance().getSendOrderApi().uploadImageFile(imageName).flatMap(result -> {
                // A non-200 upload stops before submitting. The submit then uses the server's
                // fileName, not the local imageName.
                if (result.code != 200) throw new ApiException(result.code, result.msg);
                return ApiServices.getInstance().getSendOrderApi().uploadSignOrder(orderIds, signType, result.fileName, remark);
            }), callback);
        } else {
            // Without a picture, imageName is passed to the submit as it is.
            execute(ApiServices.getInstance().getSendOrderApi().uploadSignOrder(orderIds, signType, imageName, remark), callback);
        }
    }
}
