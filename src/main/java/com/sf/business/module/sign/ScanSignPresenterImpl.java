/*
 * Drives the scan-to-sign flow. A scanned or typed waybill is queried one at a time, an optional
 * photo is captured and compressed, and one order is picked. confirmSign then routes that order to
 * upload, verification, payment or a confirm dialog. pendingWaybill blocks new queries from the
 * first scan until the query fails or resetState runs. With auto photo on, the query result is
 * handled only after onPhotoSaved, and dialog answers come back through onActionClick and
 * onCustomAction, keyed by the action strings given to the dialogs.
 */
package com.sf.business.module.sign;

import app.scan.DecodeResult;
import app.util.BitmapUtils;
import app.util.FileUtil;
import app.common.CollectionUtils;
import app.common.RxUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.pay.SignPayActivity;
import com.sf.business.module.dispatch.secretKeyAuth.SecretKeyAuthActivity;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

public class ScanSignPresenterImpl extends ScanSignPresenter {
    /**
     * Compression task started in onPhotoPath and disposed in stopTasks.
     */
    private Disposable photoRequest;
    /**
     * Waybill whose query is in flight or done; while it is non-null, further scans are dropped.
     */
    private DecodeResult pendingWaybill;

    private void dispatchSign(ScanSignUiData data) {
        // Orders where isSf is false upload at once. The others go through the pay-status check,
        // preceded by the queryByWaybill lookup when isWanted is true.
        if (!data.isSf()) {
            //第三方直接
            uploadSignData(data);
        } else {
            //是丰标账号
            if (data.isWanted()) {
                checkWanted(data);
            } else {
                validateOrder(data);
            }
        }
    }

    private void validateOrder(ScanSignUiData data) {
        getView().showTipDialog("校验中...");

        // The order rides along as callback data and is read back with getData in onSuccess.
        getModel().queryPayStatus(data, new ApiCallback<Boolean>(data) {
            @Override
            protected void onFailure(int code, String message) {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean hasPayInfo) {
                getView().dismissTipDialog();
                routeSignFlow(hasPayInfo, (ScanSignUiData) getData());
            }
        });
    }

    private void routeSignFlow(boolean hasPayInfo, ScanSignUiData signUiData) {
        Intent intent = new Intent();
        // Sign type 10 is set before any branch, matching the type uploadSignData sends.
        signUiData.signType = 10;

        // Branch order matters: verification wins over everything, then pay status 3 (a notice
        // dialog), then pay status 1 (the payment screen), then the sign-receipt notice. Only an
        // order that hits none of these uploads directly, and both dialog answers re-enter here
        // with hasPayInfo false, which skips the two pay branches on the second pass.
        if (signUiData.isEnableValidation()) {
            //启用验证
            intent.setClass(getView().getContext(), SecretKeyAuthActivity.class);
            intent.putExtra("intoData", signUiData);
            getView().launchForResult(100, intent);

        } else if (hasPayInfo && signUiData.payStatus == 3) {
            getView().showConfirmDialog("温馨提示", "此订单有收款项,请注意收款！", null, -1, "确定", R.color.auto_black, "未开启收款提示", signUiData, false);

        } else if (hasPayInfo && signUiData.payStatus == 1) {
            intent.putExtra("intoData", signUiData);
            intent.setClass(getView().getContext(), SignPayActivity.class);
            getView().launchForResult(100, intent);

        } else if (signUiData.isNeedSignReceipt()) {
            //是否是签回单
            getView().showConfirmDialog("温馨提示", "该单是签回单，请注意查收!", "签收", R.color.auto_sky_blue, "取消", R.color.auto_gray_AAAAAA, "签回单提示", signUiData, false);

        } else {
            uploadSignData(signUiData);
        }
    }

    private void handleQueryResult(List<ScanSignUiData> signDataList) {
        if (CollectionUtils.isCollectionEmpty(signDataList)) {
            return;
        }
        // A single match is selected and shown at once; several matches ask the user whether to
        // take them all, with the list attached to the dialog.
        if (signDataList.size() == 1) {
            ScanSignUiData signUiData = signDataList.get(0);
            // selectData empties the model list, which is why the item is read out before this
            // call.
            getModel().selectData(signUiData);
            getView().showWaybillInfo(signUiData);
        } else {
            String title = "查询到该客户有";
            String content = signDataList.size() + "个包裹在库";
            getView().showConfirmDialog(title, content, "全部带出", R.color.auto_sky_blue, "仅当前单", R.color.auto_unable_text, "运单扫描", signDataList, false);
        }
    }

    private void resetState() {
        pendingWaybill = null;
        getView().clear();
        getModel().reset();
        // With auto photo off the user must tap the photo layout, so it is shown again.
        if (!isAutoPhoto()) {
            getView().setPhotoLayoutVisible(true);
        }
        // In OCR mode the camera preview is restarted for the next waybill.
        if (isOcrMode()) {
            startPreview();
        }
    }

    private void checkWanted(ScanSignUiData bean) {
        getModel().queryByWaybill(bean, new ApiCallback<ScanSignUiData>() {
            @Override
            protected void onFailure(int code, String message) {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(ScanSignUiData data) {
                getView().dismissTipDialog();
                // The original bean, not the lookup result, goes on to the pay-status check.
                validateOrder(bean);
            }
        });
    }

    private void loadWaybillData(DecodeResult result) {
        getView().showTipDialog("获取数据...");
        getModel().fetchWaybill(result.barcode, new ApiCallback<List<ScanSignUiData>>(result) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(message);
                // Clearing the pending waybill on failure is what lets the next scan query again;
                // on success it stays set.
                pendingWaybill = null;
                showScanSuccess();
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> signDataList) throws Exception {
                getView().dismissTipDialog();
                // With auto photo on, the result list stays in the model and is picked up by
                // onPhotoSaved once the capture completes.
                if (isAutoPhoto()) {
                    capturePhoto();
                } else {
                    handleQueryResult(signDataList);
                }
            }
        });
    }

    private void uploadSignData(ScanSignUiData bean) {
        getView().showTipDialog("上传数据...");

        // getPhotoPath yields an empty string when no photo was taken, which confirmSign allows
        // only for orders where isSf is false.
        getModel().signWithImage(new String[]{bean.orderId}, 10, getModel().getPhotoPath(), bean.remark, new ApiCallback<BaseResult<Object>>() {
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
                // A successful upload ends the session and readies the screen for the next
                // waybill.
                resetState();
            }
        });
    }

    @Override
    protected void onPhotoSaved(String photoPath, Bitmap bitmap) {
        getView().showPhoto(true, bitmap);
        getView().setPhotoLayoutVisible(false);
        getModel().setPhotoPath(photoPath);
        // Resumes the query result handling that loadWaybillData deferred while the photo was
        // taken.
        handleQueryResult(getModel().getSignDataList());
    }

    @Override
    protected void setAutoPhoto(boolean isAutoPhoto) {
        super.setAutoPhoto(isAutoPhoto);
        // Layout visibility follows the flag only while no photo is saved; once onPhotoSaved has
        // hidden it, it stays hidden.
        if (TextUtils.isEmpty(getModel().getPhotoPath())) {
            getView().setPhotoLayoutVisible(!isAutoPhoto);
        }
    }

    @Override
    void handleIntent(Intent intent) {
        // Cached files in the sign directory are cleared in the background, with the current time
        // passed along.
        FileUtil.clearCacheAsync(FileUtil.getSignDir(), System.currentTimeMillis());
        setAutoPhoto(true);
    }

    @Override
    void showResetConfirm() {
        getView().showDialog("提示", "确定重置运单数据？", "确定", R.color.auto_sky_blue, "取消", R.color.auto_black, "重置", null);
    }

    @Override
    void confirmSign() {
        ScanSignUiData data = getModel().getCurrentData();
        String photoPath = getModel().getPhotoPath();
        if (data == null) {
            getView().showToast("请先扫描运单");
            return;
        }
        // Orders where isSf is true need a photo before signing; others may sign without one.
        if (data.isSf() && TextUtils.isEmpty(photoPath)) {
            getView().showToast("请先点击底单拍照");
            return;
        }
        if (!TextUtils.isEmpty(photoPath)) {
            data.signFileImg = photoPath;
        }
        dispatchSign(data);
    }

    @Override
    void openPhotoPreview() {
        ArrayList<String> photoList = new ArrayList<>(1);
        // The saved path is turned into a file URI string for the image viewer.
        photoList.add("file:///" + getModel().getPhotoPath());
        getView().showPhotoPreview(photoList);
    }

    @Override
    void queryWaybill(DecodeResult result) {
        //有运单号在查询就不查
        if (!TextUtils.isEmpty(result.barcode) && pendingWaybill == null) {
            pendingWaybill = result;
            showScanSuccess();
            //查询详情
            loadWaybillData(result);
        }
    }

    @Override
    public void onActionClick(String actionType, Object object) {
        if ("运单扫描".equals(actionType)) {
            //查运单
            List<ScanSignUiData> valueList = (List<ScanSignUiData>) object;
            if (!CollectionUtils.isCollectionEmpty(valueList)) {
                ScanSignUiData bean = valueList.get(0);
                getModel().selectData(bean);
                getView().showWaybillInfo(bean);
            }
        }
    }

    @Override
    public void onCustomAction(String type, Object object) {
        super.onCustomAction(type, object);
        if ("重置".equals(type)) {
            resetState();
        } else if ("运单扫描".equals(type)) {
            //查运单
            List<ScanSignUiData> valueList = (List<ScanSignUiData>) object;
            if (!CollectionUtils.isCollectionEmpty(valueList)) {
                getView().openSignList(valueList, getModel().getPhotoPath());
            }
            resetState();
        } else if ("未开启收款提示".equals(type)) {
            // Re-routes with hasPayInfo false so the payment notice is not shown again.
            routeSignFlow(false, getModel().getCurrentData());
        } else if ("签回单提示".equals(type)) {
            ((ScanSignUiData) object).isNeedSignReceipt = false;
            routeSignFlow(false, getModel().getCurrentData());
        }
    }

    @Override
    protected ScanSignModel createModel() {
        return new ScanSignModel();
    }

    @Override
    protected void onPhotoPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            // An empty path from the camera shows a retry message and leaves the query result
            // unhandled.
            getView().showTipDialog("拍照失败，请重新拍照");
        } else {
            // result.msg carries the saved file path and result.data the compressed bitmap, and
            // both are handed to onPhotoSaved.
            photoRequest = BitmapUtils.compressAndSaveAsync(filePath,
                    result -> onPhotoSaved(result.msg, (Bitmap) result.data),
                    e -> getView().showTipDialog("拍照失败，请重新拍照")
            );
        }
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        // Cancels the compression task started in onPhotoPath.
        RxUtils.dispose(photoRequest);
    }
}
