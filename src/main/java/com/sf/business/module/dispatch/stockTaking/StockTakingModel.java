/*
 * Backs a stock-taking screen: it fetches shelves with their unchecked counts, loads counted and
 * uncounted totals for chosen shelves, and submits scanned codes. Each request runs through
 * BaseExecutor.execute; a non-200 response becomes an ApiException for the callback, and
 * successful responses update fields shared across calls. scanItem only adjusts the totals, so
 * they should first be loaded by loadInventoryInfo.
 */
package com.sf.business.module.dispatch.stockTaking;

import app.frame.error.ApiCallback;

import app.net.ApiServices;

import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Bean;
import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Body;
import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.frame.base.BaseExecutor;
import app.common.CollectionUtils;
import app.frame.error.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class StockTakingModel extends BaseExecutor {

    private int countedNum;// 已点数量
    private int uncountedNum;// 未点数量
    /**
     * Null until loadShelves succeeds; later successes pass this same instance to
     * CollectionUtils.replaceList rather than assigning a new list.
     */
    private List<SelectShelfAndUnCheckNumV2Bean> shelves;
    private List<String> scannedCodes = new Vector<>();// 已点集合

    public int getCountedNum() {
        return countedNum;
    }

    public int getUncountedNum() {
        return uncountedNum;
    }

    public List<SelectShelfAndUnCheckNumV2Bean> getShelves() {
        return shelves;
    }

    /**
     * Overwrites both totals with server values; if data is null the previous totals stay and the
     * callback still gets true.
     */
    void loadInventoryInfo(SelectInventoryInfoByShelfIdsV2Body body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().querySelectInventoryByShelf(body).map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);

            if (result.data != null) {
                countedNum = result.data.getCounted();
                uncountedNum = result.data.getNoCounted();
            }
            return true;
        }), callback);
    }

    /**
     * Holds only codes that scanItem saw confirmed with existFlag "1".
     */
    public boolean isScanned(String orderId) {
        return scannedCodes.contains(orderId);
    }

    void loadShelves(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().querySelectShelfUncheckNum().map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);

            // The list is created after the response check, so shelves stays null until a call
            // succeeds.
            if (shelves == null) {
                shelves = new ArrayList<>();
            }

            CollectionUtils.replaceList(shelves, result.data);
            return true;
        }), callback);
    }

    /**
     * Example: counted 3 and uncounted 5 become 4 and 4 when existFlag is "1"; any other flag
     * leaves totals and the scanned set unchanged but still returns the data.
     */
    void scanItem(Long[] shelfIds, String code, ApiCallback<SelectInventoryInfoByShelfIdsV2Bean> callback) {
        execute(ApiServices.getInstance().getSendOrderApi().queryInventoryByShelfIds(shelfIds, code).map(result -> {
            if (result.code != 200) throw new ApiException(result.code, result.msg);

            if ("1".equals(result.data.getExistFlag())) {
                uncountedNum--;
                countedNum++;
                scannedCodes.add(code);
            }

            return result.data;
        }), callback);
    }

}
