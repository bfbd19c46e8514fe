/*
 * Controls the scan screen's camera decoder and its modes: OCR mode on or off, auto photo,
 * barcode, meanwhile decode and SF mode, with the view's switches kept in step. initCamera creates
 * the CameraManager and restores the OCR flag from preferences. resumeScan attaches the surface
 * and starts a timer whose first tick applies the saved mode. Toggling OCR mode animates the top
 * area height, then opens or closes the camera and saves the choice. Turning meanwhile decode on
 * turns barcode and SF mode off, and turning either of those on turns meanwhile decode off.
 */
package com.sf.business.scan.view;

import app.common.PrefsUtils;
import app.common.RxUtils;
import app.scan.DecodeResult;
import app.scan.ResultListener;
import app.scan.camera.CameraManager;
import app.util.BitmapUtils;
import app.util.DateUtil;
import app.util.FileUtil;
import app.util.Timers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.annotation.CallSuper;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseResult;

public abstract class ScanPresenter<V extends ScanView, M extends BaseExecutor> extends BasePresenter<V, M> implements ResultListener, Camera.PictureCallback {
    /**
     * Blocks capturePhoto from starting a second takePicture while one is pending.
     */
    private boolean capturing;
    private boolean autoPhoto;
    private boolean ocrMode;
    private boolean meanwhileDecode;
    /**
     * Both cached heights use 0 to mean not yet measured; once a non-zero value is read it is kept
     * for the presenter's lifetime.
     */
    private int cachedBottomHeight;
    private int cachedTopHeight;
    private boolean initialModeApplied;
    private CameraManager decoder;
    private SurfaceHolder surfaceHolder;
    private Disposable animationTimer;
    private Disposable photoSubscription;
    private Disposable decodeTimer;

    // Animates the top area height in 40 steps, then opens or closes the camera at tick 60
    private void animateHeight(int from, int to) {
        // The change per step is one fortieth of the distance; from 200 to 600 it is 10, so tick
        // 20 sets 400 and tick 40 sets 600.
        float delta = (to - from) * 1.0f / 40;
        animationTimer = Timers.periodicTimer(1, 60, 10, tick -> {
            if (tick <= 40) {
                int progress = (int) (from + delta * tick);
                getView().setTopHeight(progress);
                // When entering OCR mode reaches its target height, the height is handed back to
                // WRAP_CONTENT through setTopHeight(0).
                if (progress == to && ocrMode) {
                    getView().setTopHeight(0);
                }
            } else if (tick == 60) {
                if (decoder != null) {
                    if (ocrMode) {
                        decoder.onSurfaceReady(surfaceHolder);
                    } else {
                        decoder.close();
                    }
                }
            }
        });
    }

    private void toggleOcrMode() {
        // Ignoring toggles while an animation runs stops two animations from competing over the
        // height and the camera state.
        if (RxUtils.isActive(animationTimer)) {
            getView().showToast("状态切换中，请勿重复操作");
            return;
        }
        setAutoPhoto(false);
        if (ocrMode) {
            animateHeight(getTopHeight(), getBottomOffset());
            // ocrMode is assigned inside the call, so setPreviewRequested and the saved preference
            // below both see the new value.
            getView().setOcrMode(ocrMode = false);
        } else {
            animateHeight(getBottomOffset(), getTopHeight());
            getView().setOcrMode(ocrMode = true);
        }
        if (decoder != null) {
            decoder.setPreviewRequested(ocrMode);
        }
        PrefsUtils.putBoolean(getView().getContext(), "isOpenOcrDecode", ocrMode);
    }

    public boolean isAutoPhoto() {
        return autoPhoto;
    }

    public boolean isOcrMode() {
        return ocrMode;
    }

    public void toggleFlashlight() {
        if (decoder != null) {
            decoder.toggleTorch();
        }
    }

    void pauseScan() {
        if (ocrMode && decoder != null) {
            decoder.close();
        }
        RxUtils.dispose(decodeTimer);
    }

    void resumeScan() {
        if (decoder == null) {
            return;
        }
        decoder.attachSurface(surfaceHolder);
        if (!RxUtils.isActive(decodeTimer)) {
            // The tick period depends on the mode: 300 in OCR mode and 50 otherwise.
            decodeTimer = Timers.periodicTimerFromZero(1L, ocrMode ? 300 : 50,
                    tick -> {
                        // The first tick applies the saved mode to the view without animation.
                        // initialModeApplied is never reset, so this happens once per presenter.
                        if (initialModeApplied) {
                            decoder.setPreviewRequested(ocrMode);
                            if (ocrMode) {
                                decoder.onSurfaceReady(surfaceHolder);
                            }
                        } else {
                            decoder.setPreviewRequested(ocrMode);
                            if (!ocrMode) {
                                // Reading the top height now stores the full height in the cache
                                // before the container is shrunk to the bottom offset; a later
                                // first read would get the shrunk value.
                                getTopHeight();
                                getView().setTopHeight(getBottomOffset());
                                getView().setOcrMode(false);
                                setAutoPhoto(false);
                            } else {
                                decoder.onSurfaceReady(surfaceHolder);
                            }
                        }
                        initialModeApplied = true;
                    });
        }
    }

    protected void triggerDecode() {
        if (decoder != null) {
            decoder.requestPreviewFrame();
        }
    }

    protected void startPreview() {
        if (decoder != null) {
            decoder.startPreview();
        }
    }

    protected void pauseDecode() {
        if (decoder != null) {
            decoder.stopDecode();
        }
    }

    protected void stopPreview() {
        if (decoder != null) {
            decoder.stopPreview();
        }
    }

    protected void setAutoPhoto(boolean enabled) {
        // The field and the view's auto photo switch are updated together by a single assignment.
        getView().setAutoPhotoChecked(autoPhoto = enabled);
    }

    protected void setBarcodeMode(boolean enable) {
        getView().setBarcodeChecked(enable);
        if (enable) {
            // setMeanwhileDecode(false) does not call back into setBarcodeMode or setSfMode, so
            // the two methods cannot loop.
            setMeanwhileDecode(false);
        }
    }

    protected void toggleMeanwhileDecode() {
        if (meanwhileDecode) {
            setMeanwhileDecode(false);
        } else {
            // Turning the mode off is immediate, but turning it on goes through a dialog;
            // onCustomAction handles the action string "切换识别模式", which appears among this dialog's
            // arguments, by calling setMeanwhileDecode(true).
            getView().showAlertDialog("提示", "是否开启同时识别运单号和手机号？", "开启", "切换识别模式", null);
        }
    }

    public void setMeanwhileDecode(boolean meanwhile) {
        meanwhileDecode = meanwhile;
        if (decoder != null) {
            decoder.setFlipPreview(meanwhile);
        }
        getView().setMeanwhileDecodeChecked(meanwhile);
        if (meanwhile) {
            setBarcodeMode(false);
            setSfMode(false);
        }
    }

    protected void onCloseOcrClick() {
        // Leaving OCR mode goes through a confirmation dialog whose action string onCustomAction
        // routes to toggleOcrMode; entering OCR mode happens at once.
        if (ocrMode) {
            getView().showAlertDialog("温馨提示", "该模式只支持有红外扫码的巴枪，请确认是否切换此模式？", "确认", "切换红外扫描", null);
        } else {
            toggleOcrMode();
        }
    }

    protected void setSfMode(boolean enabled) {
        if (decoder != null) {
            decoder.disableFlipPreview(enabled);
        }
        getView().setSfModeChecked(enabled);
        if (enabled) {
            setMeanwhileDecode(false);
        }
    }

    protected void showScanSuccess() {
        getView().showMessage("扫描成功");
    }

    public void updateFramingRect(Rect rect) {
        if (null != decoder) {
            decoder.setFramingRect(rect);
        }
    }

    protected void capturePhoto() {
        if (!capturing && decoder != null) {
            // capturing takes the result of takePicture, so a refused request leaves it false and
            // another attempt is allowed.
            if (capturing = (decoder.takePicture(this))) {
                getView().showTipDialog("拍照中...");
            }
        }
    }

    @Override
    public void onDecodeResult(DecodeResult result) {
        getView().showDecodeResult(result);
    }

    @Override
    public void onError(int errCode, String msg) {
        if (errCode == 1) {
            getView().showWaitDialog(msg);
        }
    }

    @Override
    public void onDestroyView() {
        if (decoder != null) {
            decoder.release();
        }
    }

    @CallSuper
    @Override
    public void onCustomAction(String action, Object arg) {
        // These strings are the same action strings passed to showAlertDialog in
        // toggleMeanwhileDecode and onCloseOcrClick.
        if ("切换识别模式".equals(action)) {
            setMeanwhileDecode(true);
        } else if ("切换红外扫描".equals(action)) {
            toggleOcrMode();
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // On a new thread the JPEG bytes are decoded, rotated by 90 and saved under the sign
        // directory with a timestamped name. The saved path travels back in msg and the bitmap in
        // data.
        photoSubscription = io.reactivex.Observable.just(data)
                .map(source -> {
                    Bitmap raw = BitmapUtils.decodeBytes(source);
                    String dest = FileUtil.getSignDir() + "/" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg";
                    Bitmap result = BitmapUtils.rotateBitmap(raw, 90, raw.getWidth(), raw.getHeight());
                    FileUtil.saveJpeg(dest, result);
                    BaseResult<Bitmap> photo = new BaseResult<>();
                    photo.msg = dest;
                    photo.data = result;
                    return photo;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photo -> {
                    capturing = false;
                    stopPreview();
                    getView().dismissTipDialog();
                    // Preview is stopped before the subclass hook receives the path and bitmap.
                    onPhotoSaved(photo.msg, photo.data);
                }, ex -> {
                    ex.printStackTrace();
                    capturing = false;
                    getView().dismissTipDialog();
                    getView().showToast("拍照失败，请重新点击拍照");
                });
        // This runs as soon as the pipeline is subscribed, so capturePhoto can accept a new
        // request before the save has finished.
        capturing = false;
    }

    protected void onPhotoSaved(String path, Bitmap bitmap) {  //拍照完成回调

    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        RxUtils.dispose(animationTimer);
        RxUtils.dispose(photoSubscription);
        RxUtils.dispose(decodeTimer);
    }

    /**
     * The offset is the bottom container height minus the footer's bottom, for example 800 − 700 =
     * 100. A result of 0 is not cached, so the views are read again on the next call.
     */
    protected int getBottomOffset() {
        if (cachedBottomHeight == 0) {
            cachedBottomHeight = getView().getBottomHeight() - getView().getFooterBottom();
        }
        return cachedBottomHeight;
    }

    protected int getTopHeight() {
        if (cachedTopHeight == 0) {
            cachedTopHeight = getView().getTopHeight();
        }
        return cachedTopHeight;
    }

    public void initCamera(Activity activity, SurfaceHolder holder) {
        try {
            decoder = new CameraManager(activity);
            decoder.setResultListener(this);
            // With no saved preference the presenter starts in OCR mode.
            ocrMode = PrefsUtils.getBoolean(activity, "isOpenOcrDecode", true);
            surfaceHolder = holder;
        } catch (Throwable th) {
            getView().showToast("初始化异常，请重新进入");
            getView().onFinish();
        }
    }

    public void onModeSwitch(int checkedId) {
        // Id 1 turns SF mode on, which also clears meanwhile decode. Id 2 turns meanwhile decode
        // off, and any other id turns it on.
        switch (checkedId) {
            case 1:
                setSfMode(true);
                break;
            case 2:
                setMeanwhileDecode(false);
                break;
            default:
                setMeanwhileDecode(true);
                break;
        }
    }
}
