/*
 * Drives the queuing pick-up screen. It requests pages of 20 orders from the model, remembers the
 * page number and search value of the last successful load, and pushes the merged list and refresh
 * state to the view. Item taps arrive in onAction. Confirm dialogs report back through
 * onCustomAction, keyed by the operation string passed to showConfirmDialog, which then signs,
 * batch-signs or removes. Each successful sign or removal ends with refresh, which reloads page 1
 * without a search value.
 */
package com.sf.business.module.dispatch.queuingPickUpList;

import app.ui.adapter.DispatchTaskAdapter2;
import app.util.JsonUtil;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;

import android.content.Intent;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.sign.sendDetail.SendDetailActivity;
import com.sf.mylibrary.R;

import java.util.List;

public class QueuingPickUpPresenterImpl extends QueuingPickUpPresenter implements DispatchTaskAdapter2.ActionListener {
    /**
     * Changed only in onSuccess, so a failed load more asks for the same next page again.
     */
    private int pageNum;

    /**
     * Search value of the last page loaded successfully, or null for the unfiltered list.
     */
    private String lastSearchValue;

    /**
     * isRefresh replaces the source list, otherwise the page is appended. Load more stays on only
     * when exactly 20 items came back: a second page of 20 gives 40 items with load more on, while
     * a page of 13 turns it off.
     */
    private void requestPickUpList(int pageNum, String searchValue, boolean isRefresh) {
        getModel().loadPage(pageNum, 20, searchValue, new ApiCallback<List<ScanSignUiData>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().finishRefresh();
                getView().finishLoadMore();
                // Refresh is turned back on after a failure so the user can pull down to retry.
                getView().setRefreshEnabled(true);
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> data) throws Exception {
                getView().dismissTipDialog();
                QueuingPickUpPresenterImpl.this.pageNum = pageNum;
                QueuingPickUpPresenterImpl.this.lastSearchValue = searchValue;
                if (isRefresh) {
                    getModel().setSourceList(data);
                } else {
                    getModel().getSourceList().addAll(data);
                }
                // The shown list is rebuilt from every loaded order, so any local keyword filter
                // is dropped.
                getModel().setFilteredList(getModel().getSourceList());
                getView().showPickUpList(getModel().getFilteredList());
                getView().setEmptyVisible(CollectionUtils.isCollectionEmpty(getModel().getFilteredList()));
                getView().setRefreshEnabled(true);
                getView().setLoadMoreEnabled(data.size() == 20);
            }
        });
    }

    private void showSignConfirm(ScanSignUiData targetData, boolean checkPayStatus) {
        // The value passed to this callback becomes the dialog data, which onCustomAction receives
        // for the sign operation.
        dispatch(targetData, checkPayStatus, (uiData)
                -> {
            getView().showConfirmDialog("温馨提示", "请确认包裹是否已交接？"
                    , "签收", R.color.auto_sky_blue, "取消", R.color.auto_gray_AAAAAA, "签收", uiData, false);
        });
    }

    private void removeItem(ScanSignUiData targetData) {
        getView().showTipDialog("移除中...");
        getModel().removeOrder(targetData, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().showToast("移除成功");
                // Redraws at once, since the model already removed the order from the filtered
                // list, then reloads from page 1.
                getView().refreshList();
                refresh();
            }
        });
    }

    private void signOrders(String[] orders) {
        signFor(orders, 5, "", null, data -> {
            refresh();
        });
    }

    @Override
    protected void onRouteIntent(Intent intent) {
        getView().openIntent(intent);
    }

    @Override
    void confirmBatchSign() {
        String warning = getModel().getBatchSignWarning();
        // Null means nothing is loaded and nothing happens. "Ok" opens the batch confirm dialog
        // with no data. Any other value is a warning shown on its own.
        if (warning != null && warning.equals("Ok")) {
            getView().showConfirmDialog("温馨提示", "请确认包裹是否已交接？"
                    , "签收", R.color.auto_sky_blue, "取消", R.color.auto_gray_AAAAAA, "批量签收", null, false);
        } else if (warning != null) {
            getView().showWaitDialog(warning);
        }
    }

    @Override
    void parseIntent(Intent parseIntent) {
        // Starts the first load through the refresh layout, which calls back into refresh().
        getView().beginRefresh();
        this.intoType = "4";
    }

    @Override
    void loadMore() {
        // The next page is requested with the search value of the last loaded page.
        requestPickUpList(pageNum + 1, lastSearchValue, false);
    }

    @Override
    public void onAction(String action, ScanSignUiData item) {
        // Strings that match no case are ignored.
        switch (action) {
            case "详情":
                Intent intent = new Intent(getView().getContext(), SendDetailActivity.class);
                intent.putExtra("intoData", JsonUtil.toJson(item));
                intent.putExtra("intoType", "1");
                getView().openIntent(intent);
                break;
            case "拨打电话":
                fetchRecipientPhone(item, null);
                break;
            case "签收":
                showSignConfirm(item, true);
                break;
            case "移除":
                getView().showConfirmDialog("温馨提示", "确认是否移除该订单？"
                        , "移除", R.color.auto_sky_blue, "取消", R.color.auto_gray_AAAAAA, "移除", item, false);
                break;
        }
    }

    @Override
    void refresh() {
        requestPickUpList(1, null, true);
    }

    @Override
    void onSearch(int type, String value) {
        // Type 0 filters the loaded orders locally and turns load more off, because the filtered
        // view is not paged. Other types query the server only for values longer than 4
        // characters; for example, "1234" is ignored and "12345" is sent. The lists are cleared
        // first and isRefresh is false, so the results are appended to an empty list.
        if (type == 0) {
            List<ScanSignUiData> filteredData = getModel().filterByKeyword(value);
            getView().refreshList();
            getView().setEmptyVisible(CollectionUtils.isCollectionEmpty(filteredData));
            getView().setLoadMoreEnabled(false);
        } else {
            if (value.length() > 4) {
                getView().showTipDialog("查询中...");
                getModel().clearLists();
                getView().refreshList();
                requestPickUpList(1, value, false);
            }
        }
    }

    @Override
    protected QueuingPickUpModel createModel() {
        return new QueuingPickUpModel();
    }

    @Override
    public void onCustomAction(String operation, Object data) {
        if ("签收".equals(operation)) {
            signOrders((String[]) data);
        } else if ("未开启收款提示".equals(operation)) {
            showSignConfirm((ScanSignUiData) data, false);
        } else if ("批量签收".equals(operation)) {
            // No loaded orders means no ids, so no sign request is sent.
            if (CollectionUtils.isCollectionEmpty(getModel().getSourceList())) {
                return;
            }
            signOrders(getModel().getOrderIds());
        } else if ("移除".equals(operation)) {
            removeItem((ScanSignUiData) data);
        }

    }

    @Override
    DispatchTaskAdapter2.ActionListener getItemCallback() {
        return this;
    }
}
