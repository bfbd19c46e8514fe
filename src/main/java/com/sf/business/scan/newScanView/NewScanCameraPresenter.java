/*
 * Drives a CameraManager for the new scan screen. initCamera creates it and keeps the surface
 * holder. resumeScan attaches that surface and starts a periodic timer that keeps asking for
 * preview and surface readiness, and pauseScan closes the camera and disposes the timer. Decoded
 * results go straight to the subclass's handleResult, and error code 1 shows a wait dialog.
 * Message 10 on a main-looper handler lets subclasses request one more preview frame, either at
 * once or after a delay.
 */
package com.sf.business.scan.newScanView;

import app.common.RxUtils;
import app.scan.DecodeResult;
import app.scan.ResultListener;
import app.scan.camera.CameraManager;
import app.util.Timers;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import com.sf.frame.base.BaseExecutor;

public abstract class NewScanCameraPresenter<V extends NewScanView, M extends BaseExecutor> extends NewScanPresenter<V, M> implements ResultListener {
    private CameraManager cameraDecoder;
    private SurfaceHolder surfaceHolder;
    private Disposable scanTimer;

    /**
     * Every delivered message leads to decodeFrame; in this class only message 10 is ever posted.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            decodeFrame();
        }
    };

    @Override
    public void updateFramingRect(Rect rect) {
        if (null != cameraDecoder) {
            cameraDecoder.setFramingRect(rect);
        }
    }

    protected void decodeFrame() {
        // Dropping any pending message 10 keeps a delayed request from firing again after this
        // immediate one.
        if (messageHandler.hasMessages(10)) {
            messageHandler.removeMessages(10);
        }
        if (cameraDecoder != null) {
            cameraDecoder.requestPreviewFrame();
        }
    }

    // Schedules decodeFrame() after the given delay, replacing any pending request
    protected void decodeDelayed(long delay) {
        if (messageHandler.hasMessages(10)) {
            messageHandler.removeMessages(10);
        }
        messageHandler.sendEmptyMessageDelayed(10, delay);
    }

    protected void setPhoneRecognitionEnabled(boolean enable) {
        if (cameraDecoder != null) {
            cameraDecoder.setFlipPreview(enable);
        }
    }

    @Override
    public final void onDecodeResult(DecodeResult result) {
        handleResult(result);
    }

    @Override
    public final void onError(int code, String msg) {
        if (code == 1) {
            getView().showWaitDialog(msg);
        }
    }

    @Override
    public void onDestroyView() {
        if (cameraDecoder != null) {
            cameraDecoder.release();
        }
        // The camera is released before super.onDestroyView runs.
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void stopTasks() {
        super.stopTasks();
        // Disposes the same timer that pauseScan disposes, but leaves the camera open.
        RxUtils.dispose(scanTimer);
    }

    @CallSuper
    @Override
    protected void initCamera(Activity activity, SurfaceHolder holder) {
        try {
            cameraDecoder = new CameraManager(activity);
            cameraDecoder.setResultListener(this);
            surfaceHolder = holder;
        } catch (Throwable th) {
            // If CameraManager construction or listener setup throws, the user sees a toast and
            // the view is finished, so scanning never starts.
            getView().showToast("初始化异常，请重新进入");
            getView().onFinish();
        }
    }

    @Override
    protected void toggleFlashlight() {
        if (cameraDecoder != null) {
            cameraDecoder.toggleTorch();
        }
    }

    @CallSuper
    @Override
    public void pauseScan() {
        if (cameraDecoder != null) {
            cameraDecoder.close();
        }
        RxUtils.dispose(scanTimer);
    }

    @CallSuper
    @Override
    protected void resumeScan() {
        cameraDecoder.attachSurface(surfaceHolder);
        // A new timer is created only when none is active, so repeated resumes do not stack
        // timers.
        if (!RxUtils.isActive(scanTimer)) {
            scanTimer = Timers.periodicTimerFromZero(1L, 300L,
                    tick -> {
                        // Each tick asks again for a preview and reports the surface as ready, so
                        // the camera keeps getting restarted until the timer is disposed.
                        cameraDecoder.setPreviewRequested(true);
                        cameraDecoder.onSurfaceReady(surfaceHolder);
                    });
        }
    }

}
