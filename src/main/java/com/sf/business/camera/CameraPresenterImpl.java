/*
 * Drives a custom camera screen. bindIntent must run first: it creates the CameraManager, reads an
 * optional output path and takes the view's SurfaceHolder. onResume registers for surface
 * callbacks and opens the camera, on the first resume through a Timers callback. openCamera waits
 * until surfaceCreated has set surfaceReady, then opens the driver and starts preview. takePhoto
 * is guarded by the capturing flag and passes itself to takePicture; onPictureTaken closes the
 * camera, then decodes and saves the JPEG on a new thread and reports the path on the main thread.
 * onPause and onDestroyView dispose pending Rx work and release the camera.
 */
package com.sf.business.camera;

import app.camera.CameraManager;
import app.util.BitmapUtils;
import app.util.DateUtil;
import app.util.FileUtil;
import app.util.Timers;
import app.common.LogUtils;
import app.common.RxUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.sf.frame.base.BaseExecutor;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 自定义拍照界面Presenter
 */
public class CameraPresenterImpl extends CameraPresenter implements SurfaceHolder.Callback, Camera.PictureCallback, Camera.AutoFocusCallback {

    private Disposable timerDisposable;
    private Disposable pictureDisposable;
    private Disposable focusDisposable;
    // 保存的图片路径
    private String imagePath;
    /**
     * True between surfaceCreated and surfaceDestroyed; openCamera opens the driver only when this
     * is set.
     */
    private boolean surfaceReady;
    /**
     * Set by the first Timers callback after it opens the camera, so later resumes call openCamera
     * directly.
     */
    private boolean previewStarted;
    /**
     * Set by takePhoto and cleared by both outcomes of onPictureTaken, so taps during a capture
     * are ignored.
     */
    private boolean capturing;
    private SurfaceHolder surfaceHolder;
    private CameraManager cameraHelper;

    /**
     * Stops preview and releases the driver; exceptions are only logged, so the pause and capture
     * paths carry on.
     */
    private void closeCamera() {
        try {
            disposeFocusTask();
            cameraHelper.stopPreview();
            cameraHelper.close();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    private void openCamera() {
        try {
            // Before the surface exists, registering the callback defers opening; surfaceCreated
            // calls back here once previewStarted is set.
            if (!surfaceReady) {
                surfaceHolder.addCallback(this);
            } else {
                // The view's context is cast to Activity, so the view must be hosted by an
                // Activity.
                cameraHelper.openDriver(surfaceHolder, (Activity) getView().getContext());
                autoFocusIfReady();
            }
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
            getView().showToast("摄像头初始化失败，请退出页面重新进入");
        }

    }

    private void disposeFocusTask() {
        RxUtils.dispose(focusDisposable);
    }

    private void onAutoFocusComplete() {
    }

    /**
     * Starts preview and calls the completion hook, which does nothing here, only when
     * CameraManager reports success.
     */
    public void autoFocusIfReady() {
        if (cameraHelper.startPreview()) {
            onAutoFocusComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the timer, save and focus subscriptions so that none of them calls back into a
        // destroyed view.
        RxUtils.dispose(timerDisposable);
        RxUtils.dispose(pictureDisposable);
        RxUtils.dispose(focusDisposable);
    }

    @Override
    protected BaseExecutor createModel() {
        // Camera work goes through CameraManager instead of a model.
        return null;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    @Override
    public void onPictureTaken(final byte[] bytes, Camera camera) {
        // The camera is released before processing, so the error branch below has to reopen it.
        closeCamera();
        pictureDisposable = Observable.just(bytes)
                .map(data -> {
                    // The decoder is given the camera's configured picture size.
                    Camera.Size size = cameraHelper.getPictureSize();
                    Bitmap bitmap = BitmapUtils.decodeBytesSized(data, size.width, size.height);
                    String filePath = imagePath;
                    // Without an imgPath extra, the file goes in the camera directory, named by
                    // the current time in yyyy_MM_dd_HH_mm_ss form with a .jpeg suffix.
                    if (TextUtils.isEmpty(imagePath)) {
                        filePath = FileUtil.getCameraDir() + "/" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg";
                    }
                    FileUtil.saveJpeg(filePath, bitmap);
                    // The bitmap is recycled once written; nothing uses it after this point.
                    bitmap.recycle();
                    return filePath;
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Success clears the guard, hands the path to the view and deselects the
                    // shutter button.
                    capturing = false;
                    getView().dismissTipDialog();
                    getView().onPhotoSaved(path);
                    getView().setCaptureEnabled(false);
                }, throwable -> {
                    throwable.printStackTrace();
                    capturing = false;
                    getView().dismissTipDialog();
                    getView().showToast("拍照失败，请重新点击拍照");
                    getView().setCaptureEnabled(false);
                    // The error path resets the same state and reopens the camera so the user can
                    // shoot again.
                    openCamera();
                });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens here only if the first resume timer has already fired; otherwise that timer opens
        // the camera.
        surfaceReady = true;
        if (previewStarted) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Removes the callback only if creation was seen, then clears the flag so openCamera
        // defers again.
        if (surfaceReady) {
            holder.removeCallback(this);
        }
        surfaceReady = false;
    }

    @Override
    public void takePhoto() {
        if (capturing) {
            return;
        }
        // Cancels any pending focus task before the shot.
        disposeFocusTask();
        // The shutter button stays selected while capturing; both outcomes of onPictureTaken
        // deselect it.
        getView().setCaptureEnabled(true);
        capturing = true;
        getView().showTipDialog("拍摄中...");
        cameraHelper.takePicture(this);
    }

    @Override
    void bindIntent(Intent intent) {
        try {
            // If creation fails, the view shows a toast and is finished.
            cameraHelper = new CameraManager();
        } catch (Throwable e) {
            getView().showToast("初始化异常，请重新进入");
            getView().onFinish();
        }
        // An imgPath extra fixes the output file; otherwise onPictureTaken names one by time.
        if (intent.hasExtra("imgPath")) {
            imagePath = intent.getStringExtra("imgPath");
        }
        // Kept for onResume, which registers this presenter as its callback.
        surfaceHolder = getView().getSurfaceHolder();
    }

    @Override
    void onPause() {
        // The resume timer is stopped too, so a pending first open cannot run while paused.
        RxUtils.dispose(timerDisposable);
        closeCamera();
    }

    @Override
    void onResume() {
        // Registered on every resume, because surfaceDestroyed removes the callback.
        surfaceHolder.addCallback(this);
        if (!previewStarted) {
            // The first resume hands the open to a Timers callback, which then sets previewStarted
            // so later resumes open directly.
            timerDisposable = Timers.periodicTimerFromZero(1L, 50L, tick -> {
                openCamera();
                previewStarted = true;
            });
        } else {
            openCamera();
        }
    }

    @Override
    void toggleFlash() {
        // Delegates to CameraManager; CustomCameraActivity flips the flash icon's selected state
        // itself.
        cameraHelper.toggleTorch();
    }


}
