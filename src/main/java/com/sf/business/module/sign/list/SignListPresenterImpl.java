/*
 * Drives the sign list screen. handleIntent loads the model and shows the list, and setSelectAll
 * and confirmSign act on the checked rows. Results come back through onActionSuccess, onEvent and
 * onCustomAction, and each path removes signed rows from the model's list and then refreshes or
 * closes the view. confirmSign needs at least one checked row and a stored photo name. Without the
 * photo it opens a dialog whose "底单拍照" action leads to takePhoto, and onPhotoPath then stores the
 * compressed file name.
 */
package com.sf.business.module.sign.list;

import app.util.BitmapUtils;
import app.common.CollectionUtils;
import app.common.KeyValue;
import app.common.RxUtils;

import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;

import java.util.List;

public class SignListPresenterImpl extends SignListPresenter {
    /**
     * Kept so that stopTasks can dispose the pending photo compression.
     */
    private Disposable photoRequest;

    @Override
    protected void onActionSuccess(String type, Object data) {
        if ("出库".equals(type)) {
            List<ScanSignUiData> list = getModel().getScanSignList();
            // Removes the signed row, matched by equals, from the same list the adapter shows.
            // When nothing is left, the screen closes instead of redrawing.
            if (!CollectionUtils.isCollectionEmpty(list))
                list.remove(data);
            if (!CollectionUtils.isCollectionEmpty(list)) {
                getView().notifyDataChanged();
            } else getView().onFinish();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        getModel().parseIntent(intent);
        getView().showSignList(getModel().getScanSignList());
        // Events are subscribed only after the list is parsed, so removeSignedOrders in onEvent
        // works on the loaded list.
        subscribeEvents();
    }

    /**
     * 签收选中的运单
     */
    @Override
    void confirmSign() {
        List<ScanSignUiData> checkList = getModel().getCheckedList();
        if (checkList.isEmpty()) {
            getView().showToast("请先选中需要出库的运单");
            return;
        }
        if (TextUtils.isEmpty(getModel().getImgFileName())) {
            getView().showConfirmDialog("温馨提示", "您还没有底单拍照，请点击拍照按钮进入拍照", "拍照", R.color.auto_sky_blue, "取消", R.color.auto_unable_text, "底单拍照", null, false);
            return;
        }
        // A single row is signed with the pay-status check on. Several rows are sent as one
        // batch with sign type 10.
        if (checkList.size() == 1) {
            signSingleOrder(checkList.get(0), true);
        } else {
            signMultipleOrders(checkList);
        }
    }

    private void signMultipleOrders(List<ScanSignUiData> list) {
        // The batch is sent only from the checkSpecialOrders callback.
        checkSpecialOrders(list, (confirmed, extra) ->
                signOut(getModel().extractOrderIds(list), 10, getModel().getImgFileName(), null));
    }

    @Override
    void setSelectAll(boolean selectAll) {
        // applySelectAll changes items in place, so the redraw runs even when a warning follows.
        String resultMessage = getModel().applySelectAll(selectAll);
        getView().notifyDataChanged();
        if (!resultMessage.equals("OK")) {
            getView().showWaitDialog(resultMessage);
        }
    }

    @Override
    protected SignListModel createModel() {
        return new SignListModel();
    }

    @Override
    public void onCustomAction(String action, Object data) {
        super.onCustomAction(action, data);
        if ("底单拍照".equals(action)) {
            takePhoto();
        } else if ("未开启收款提示".equals(action)) {
            // A retry after a prompt passes false, so the pay-status check is skipped.
            signSingleOrder((ScanSignUiData) data, false);
        } else if ("签回单提示".equals(action)) {
            ScanSignUiData entity = (ScanSignUiData) data;
            entity.isNeedSignReceipt = false;
            signSingleOrder(entity, false);
        }
    }

    @Override
    protected void onPhotoPath(String path) {
        // The compressed file name arrives in result.msg and replaces the stored name. On failure
        // the previous name stays and only a tip is shown.
        photoRequest = BitmapUtils.compressAndSaveAsync(path,
                result -> getModel().setImgFileName(result.msg),
                error -> getView().showTipDialog("拍照失败，请重新拍照"));
    }

    @Override
    protected void onEvent(KeyValue event) {
        if ("signInSuccess".equals(event.key)) {
            // The event value is cast to a String array, and a null array is ignored.
            String[] orderIds = (String[]) event.value;
            if (orderIds != null) {
                getModel().removeSignedOrders(orderIds);
                getView().notifyDataChanged();
            }
        }
    }

    private void signSingleOrder(ScanSignUiData entity, boolean checkPayStatus) {
        // Each single sign takes the current photo name and sign type 10, the same type the batch
        // path sends.
        entity.signFileImg = getModel().getImgFileName();
        entity.signType = 10;
        signOutOrder(entity, checkPayStatus);
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(photoRequest);
    }
}
