/*
 * Drives the send-sign screen: it reads the orders from the launching intent, switches between
 * signature, photo and scan modes, and turns the chosen action into a submission through the
 * inherited signWithPhotos. A drawn signature is first saved to a timestamped PNG in the sign
 * directory. Own signature submits with type 3, and photos alone or the stored photo path submit
 * with type 4. The proxy option instead hands the orders and images to ReplaceSignActivity. After
 * an outbound success, a single order with businessType "8" shows an evaluation QR code before the
 * screen closes.
 */
package com.sf.business.module.dispatch.send;

import app.util.BitmapUtils;
import app.util.DateUtil;
import app.util.FileUtil;
import app.util.ImageUtil;
import app.frame.error.ApiCallback;
import app.common.LogUtils;
import app.common.RxUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.send.replaceSign.ReplaceSignActivity;

import java.io.Serializable;
import java.util.List;

public class SendSignPresenterImpl extends SendSignPresenter {

    /**
     * isEvaluate is set only by checkEvaluate. qrLoaded becomes true only on a successful fetch,
     * so a failed fetch is retried when scan mode is entered again.
     */
    private boolean isEvaluate, qrLoaded;
    /**
     * Last mode passed to switchMode, used to ignore repeated taps on the current tab.
     */
    private String currentMode;
    /**
     * The pending signature save, disposed in onDestroyView.
     */
    private Disposable disposable;

    private void loadQrCode() {
        if (qrLoaded) return;
        getModel().fetchQrCode(new ApiCallback<Bitmap>() {
            @Override
            protected void onFailure(int errorCode, String msg) throws Exception {
                getView().showToast(msg);
            }

            @Override
            protected void onSuccess(Bitmap bitmap) throws Exception {
                qrLoaded = true;
                getView().showQrCode(bitmap);
            }
        });
    }

    private void exportAndReplaceSign() {
        Bitmap bitmap = getView().getSignBitmap();
        if (bitmap == null) {
            getView().showToast("请先签字");
        } else {
            getView().showTipDialog("图片导出中...");
            String fileName = FileUtil.getSignDir() + "/" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".png";
            // On success the orders, the evaluate flag and the image list with the signature path
            // go to ReplaceSignActivity under request code 101, and this screen finishes.
            disposable = BitmapUtils.saveBitmapAsync(fileName, bitmap, path -> {
                Intent intent = new Intent(getView().getContext(), ReplaceSignActivity.class);
                intent.putExtra("intoData", (Serializable) getModel().getOrderList());
                intent.putExtra("isEvaluate", isEvaluate);
                intent.putExtra("intoData2", (Serializable) getModel().buildImageList(path, getModel().getImageList()));
                getView().launchForResult(101,intent);
                getView().onFinish();
            }, throwable -> {
                getView().dismissTipDialog();
                getView().showToast("签名图片导出失败，请重试！");
            });
        }
    }

    private void exportSign() {
        Bitmap bitmap = getView().getSignBitmap();
        // A drawn signature takes priority and is submitted as type 3; without one, photos alone
        // submit as type 4 with no signature path.
        if (bitmap != null) {
            getView().showTipDialog("图片导出中...");
            String fileName = FileUtil.getSignDir() + "/" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".png";
            disposable = BitmapUtils.saveBitmapAsync(fileName, bitmap, path -> {
                submitSign(3, path);
            }, throwable -> {
                getView().dismissTipDialog();
                getView().showToast("签名图片导出失败，请重试！");
            });
        } else if (getModel().getImageCount() > 0) {
            submitSign(4, null);
        } else {
            getView().showToast("请签字或者选择图片");
        }
    }

    private void checkEvaluate() {
        // Only a single-order batch can trigger evaluation; with several orders isEvaluate stays
        // false.
        if (getModel().getOrderList().size() == 1) {
            isEvaluate = "8".equals(((ScanSignUiData) getModel().getOrderList().get(0)).businessType);
        }
    }

    private void submitSign(int signType, String signImagePath) {
        signWithPhotos(getModel().extractOrderIds(getModel().getOrderList()), signType, getModel().buildImageList(signImagePath, getModel().getImageList()), null);
    }

    @Override
    protected void onActionSuccess(String operation, Object data) {
        super.onActionSuccess(operation, data);
        if (operation.equals("出库")) {
            if (isEvaluate) {
                // Relies on data being a String[] for the outbound operation; the screen closes
                // only when the QR callback fires.
                showEvaluateQrCode((String[]) data, value -> getView().onFinish());
            } else {
                getView().onFinish();
            }
        }
    }

    @Override
    void handleIntent(Intent intent) {
        // Any failure while reading the extras, such as a wrong type in intoData, is logged, shown
        // as a toast and closes the screen.
        try {
            String intoType = intent.getStringExtra("intoType");
            List<ScanSignUiData> list = (List<ScanSignUiData>)intent.getSerializableExtra("intoData");
            // Type "4" hides the scan tab.
            if ("4".equals(intoType)) {
                getView().hideScanTab();
            }
            getModel().addOrders(list);
            // Opens in sign mode. checkEvaluate must follow addOrders because it reads the
            // orders.
            switchMode("签字");
            checkEvaluate();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
            getView().showToast("参数异常");
            getView().onFinish();
        }
    }

    @Override
    void onSignModeSelected(String mode) {
        switch (mode) {
            case "代签":
                exportAndReplaceSign();
                break;
            case "本人签":
                exportSign();
                break;
            case "上传签收":
                // Submits the model's stored photo path as the image with type 4; an empty path
                // stops with a prompt.
                if (TextUtils.isEmpty(getModel().getPhotoPath())) {
                    getView().showToast("请先拍照，再签收");
                } else {
                    String signPath = getModel().getPhotoPath();
                    submitSign(4, signPath);
                }
                break;
        }
    }

    @Override
    void onImageAction(int actionType, int position) {
        // Action 0 opens the selection dialog with the image options; any other value deletes the
        // entry at position and refreshes the dialog with the new count.
        if (actionType == 0) {
            getView().showSelectDialog(ImageUtil.getImageOptions(), null);
        } else {
            getModel().removeImage(position);
            getView().showImageDialog(getModel().getMaxCount(), getModel().getImageCount(), getModel().getImageList());
        }
    }

    @Override
    void switchMode(String mode) {
        // Selecting the active mode again is ignored, so scan mode starts the QR fetch at most
        // once per entry; an unknown mode is stored but changes nothing on screen.
        if (mode.equals(currentMode)) {
            return;
        }
        currentMode = mode;

        switch (mode) {
            case "拍照":
                getView().showPhotoMode();
                break;
            case "签字": // 签字模式
                getView().showSignatureMode();
                break;
            case "扫码": // 扫码模式
                getView().showScanMode();
                loadQrCode();
                break;
        }
    }

    @Override
    void refreshImages() {
        getView().showImageDialog(getModel().getMaxCount(), getModel().getImageCount(), getModel().getImageList());
    }

    @Override
    protected SendSignModel createModel() {
        return new SendSignModel();
    }

    // 拍照
    @Override
    protected void onPhotosSelected(List<String> files) {
        // Each path fills the next free slot; files past the maxCount cap overwrite the last
        // photo, as described at addImagePath.
        for (String file : files) {
            getModel().addImagePath(file);
        }
        getView().showImageDialog(getModel().getMaxCount(), getModel().getImageCount(), getModel().getImageList());
    }

    @Override
    public void onCustomAction(String event, Object data) {
        super.onCustomAction(event, data);
        // The evaluation event ends the screen after the base handling.
        if ("评价".equals(event)) {
            getView().onFinish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a signature save that is still running, so its callbacks do not reach a
        // destroyed view.
        RxUtils.dispose(disposable);
    }
}
