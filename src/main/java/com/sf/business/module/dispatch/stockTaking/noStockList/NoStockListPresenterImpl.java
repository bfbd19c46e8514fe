/*
 * Drives a paged stock-taking list. handleIntent stores the shelf ids and type from the intent and
 * loads page 1. Each loadNextPage call asks the model for the page after pageNo, and pageNo
 * advances only when that page succeeds. Row actions either dial the receiver or flip a row's
 * check flag. The two batch buttons send the model's selected rows through submitSign or
 * signOrders. Either upload, once it succeeds, clears the model's items, resets pageNo to 0 and
 * reloads from page 1 under a loading dialog that loadNextPage's callback closes.
 */
package com.sf.business.module.dispatch.stockTaking.noStockList;

import app.common.CollectionUtils;
import app.common.KeyValue;
import app.common.RxBus;
import app.frame.error.ApiCallback;
import app.util.SystemActions;
import app.util.Validators;

import android.content.Intent;

import com.sf.api.bean.sendOrder.InventoryCheckListV2Body;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;

import java.util.List;

public class NoStockListPresenterImpl extends NoStockListPresenter {

    /**
     * Last page loaded successfully; loadNextPage asks for the next one, so 0 means page 1 comes
     * next.
     */
    private int pageNo = 0;
    /**
     * Rows requested per page; sent in every InventoryCheckListV2Body.
     */
    private int pageSize = 20;
    private String intoType;
    /**
     * Filter sent with each page request; set from the intent and replaced by an empty array in
     * loadNextPage when absent, so the request body never gets null.
     */
    private long[] shelfIds;

    /**
     * Tracks the last select-all press, not the rows themselves: each call flips it, so a second
     * press sets every row to unselected whatever their current state.
     */
    private boolean allSelected = false;

    @Override
    protected NoStockListModel createModel() {
        return new NoStockListModel();
    }


    @Override
    public void selectAll() {
        allSelected = !allSelected;
        for (ScanSignUiData data : getModel().getItems()) {
            data.setSelected(allSelected);
        }
        getView().refreshAdapter();
        getView().setSelectAll(allSelected);
    }

    @Override
    void selectOutOfStock() {
        // Both batch actions refuse an empty selection and any selection that hasSfItem flags,
        // showing a message instead of calling the server.
        List<ScanSignUiData> selectedItems = getModel().getSelectedItems();
        if (!CollectionUtils.isCollectionEmpty(selectedItems)) {
            if (!getModel().hasSfItem(selectedItems)) {
                // Out-of-stock goes through the image-sign call with sign type 8 and an empty
                // image name and remark.
                submitSign(getModel().getOrderIds(selectedItems), 8, "", "");
            } else {
                getView().showWaitDialog("迅达件不支持批量出库，请单独操作");
            }
        } else {
            getView().showToast("请选择订单后在操作");
        }
    }

    @Override
    void selectAbnormalDelivery() {
        List<ScanSignUiData> selectedItems = getModel().getSelectedItems();
        if (!CollectionUtils.isCollectionEmpty(selectedItems)) {
            if (!getModel().hasSfItem(selectedItems)) {
                // Abnormal delivery sends the ids through submitOrders rather than the typed sign
                // call.
                signOrders(getModel().getOrderIds(selectedItems));
            } else {
                getView().showWaitDialog("迅达件不支持批量异常出库，请单独操作");
            }
        } else {
            getView().showToast("请选择订单后在操作");
        }
    }

    protected void callReceiver(ScanSignUiData data) {
        getView().showTipDialog("获取数据...");
        // The loading dialog is closed on both outcomes; on failure the server message is shown in
        // a dialog instead.
        getModel().fetchRecipientPhone(data, new ApiCallback<BaseResult<String>>() {
            @Override
            protected void onFailure(int code, String message) {
                getView().showWaitDialog(message);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<String> result) {
                getView().dismissTipDialog();
                // The call returns the receiver's number as a string; only a valid
                // phone or landline is dialled.
                if (Validators.isPhoneOrTel(result.data)) {
                    SystemActions.dialPhone(getView().getContext(), result.data);
                } else {
                    getView().showToast("收件人号码有误，请确认");
                }
            }
        });
    }

    protected void signOrders(String[] orderIds) {
        getView().showTipDialog("上传数据...");
        getModel().submitOrders(orderIds, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("签收成功");
                getView().showMessage("签收成功");
                getView().showTipDialog("加载数据...");
                // Clearing the items and zeroing pageNo makes loadNextPage fetch page 1, so the
                // list is rebuilt after the orders were sent.
                getModel().getItems().clear();
                pageNo = 0;
                loadNextPage();
                // Unlike submitSign, this path also broadcasts on the bus under the key
                // stockTakingSignInSuccess, with no payload.
                RxBus.getInstance().post(new KeyValue("stockTakingSignInSuccess", null));
            }
        });
    }

    protected void submitSign(String[] orderIds, int signType, String imageName, String remark) {
        getView().showTipDialog("上传数据...");
        getModel().signOrdersWithImage(orderIds, signType, imageName, remark, new ApiCallback<BaseResult<Object>>(orderIds) {
            @Override
            protected void onFailure(int code, String message) {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) {
                getView().dismissTipDialog();
                getView().showToast("签收成功");
                getView().showMessage("签收成功");
                // The loading dialog opened here is closed by loadNextPage's callback.
                getView().showTipDialog("加载数据...");
                getModel().getItems().clear();
                pageNo = 0;
                loadNextPage();
            }
        });
    }

    @Override
    void onItemAction(String action, ScanSignUiData data) {
        // Action strings are matched exactly; any other value does nothing.
        switch (action) {
            case "拨打电话":
                callReceiver(data);
                break;
            case "选择数据":
                // Only flips the row's isChecked flag and redraws the list; nothing is sent to the
                // server.
                data.isChecked = !data.isChecked;
                getView().refreshAdapter();
                break;
        }
    }

    @Override
    void loadNextPage() {
        // Example: with pageNo 2 this requests page 3 of 20 rows, and the callback is built with 3
        // as its data.
        int nextPageNo = pageNo + 1;
        if (shelfIds == null) {
            shelfIds = new long[0];
        }
        getModel().loadItems(new InventoryCheckListV2Body(shelfIds, intoType, nextPageNo, pageSize), new ApiCallback<Boolean>(nextPageNo) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
                // Also stops the load-more indicator; pageNo stays unchanged, so the next call
                // retries the same page.
                getView().finishLoadMore();
            }

            @Override
            protected void onSuccess(Boolean isLastPage) throws Exception {
                // getData returns the nextPageNo passed to the callback constructor, so pageNo
                // moves only when the page actually arrived.
                pageNo = (int) getData();
                getView().dismissTipDialog();
                getView().finishLoadMore();
                getView().showList(getModel().getItems(), isLastPage);
            }
        });
    }

    @Override
    void handleIntent(Intent intent) {
        // Shelf ids may be absent (null); loadNextPage substitutes an empty array. pageNo is not
        // reset here, so the first load after construction is page 1.
        shelfIds = intent.getLongArrayExtra("intoData");
        intoType = intent.getStringExtra("intoType");
        getView().showTipDialog("加载数据...");
        loadNextPage();
    }
}
