/*
 * Fetches one month's withdrawal records page by page and keeps the running list together with the
 * withdrawal sum from the latest response.
 */
package com.sf.business.module.personalCenter.collectionFee.withdrawRecord;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Accumulates withdrawal records across pages. The instance is never reassigned, so the view's
 * adapter keeps seeing it.
 */
public class CollectionFeeWithdrawRecordModel extends BaseExecutor {
    private List<CollectionFeeWithdrawListBean.ListDTO> records = new ArrayList<>();
    private String withdrawalSum;

    public List<CollectionFeeWithdrawListBean.ListDTO> getRecords() {
        return records;
    }

    public String getWithdrawalSum() {
        return withdrawalSum;
    }

    /**
     * The callback gets the number of rows on this page.
     */
    void queryRecords(String month, int pageNum, int pageSize, ApiCallback<Integer> callback) {
        execute(ApiServices.getInstance().getFinanceApi().getCollectionFeeWithdrawList(month, pageNum, pageSize).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // 刷新时清空旧数据
            if (pageNum == 1) {
                records.clear();
            }
            // A null data or list counts as an empty page; on page 1 the list has already been
            // cleared, so refreshing to nothing leaves it empty.
            List<CollectionFeeWithdrawListBean.ListDTO> page = result.data == null ? null : result.data.getList();
            if (page != null) {
                records.addAll(page);
            }
            // Each response replaces the sum rather than adding to it, and a missing sum falls
            // back to "0".
            withdrawalSum = result.data == null || result.data.getWithdrawalSum() == null ? "0" : result.data.getWithdrawalSum();
            // A 20-row page returns 20, and a missing list returns 0.
            return page == null ? 0 : page.size();
        }), callback);
    }
}
