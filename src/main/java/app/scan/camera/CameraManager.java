/*
 * Drives a camera preview for continuous barcode scanning through a small state machine: closed,
 * opened, previewing and decoding. The surface callback or onSurfaceReady opens the driver once
 * the surface exists and preview was requested. startPreview then asks for a single preview frame;
 * each frame is copied from a cached FrameData template and handed to the ScanProcessor singleton.
 * The internal listener forwards results to the caller and, on error code 3, requests the next
 * frame, so decoding loops until a result arrives or stopDecode, stopPreview, close or release is
 * called.
 */
package app.scan.camera;

import app.common.LogUtils;
import app.scan.DecodeResult;
import app.scan.FrameData;
import app.scan.InactivityTimer;
import app.scan.ResultListener;
import app.scan.decode.ScanProcessor;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.util.Arrays;

public class CameraManager {

    /*
     * 状态说明：
     * closed	相机已释放关闭
     * opened	已获取相机，尚未预览
     * preview	正在预览，可预览帧
     * decode	正在执行，不可预览帧
     */
    private int STATE_CLOSED = 0;
    /**
     * Keep these values ascending, since toggleTorch, takePicture and close compare with >=.
     */
    private int STATE_OPENED = 1;
    private int STATE_PREVIEW = 2;
    private int STATE_DECODING = 3;

    private Activity activity;
    private InactivityTimer inactivityTimer;  // 无操作定时器
    private app.camera.CameraManager cameraDriver;

    /**
     * Only onSurfaceReady moves CLOSED to OPENED; startPreview, requestPreviewFrame, stopDecode
     * and stopPreview move between OPENED, PREVIEW and DECODING.
     */
    private int state;
    private ResultListener resultListener;  // 解析结果回调
    private ResultListener internalListener;
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * Opening needs both: preview_requested from setPreviewRequested and surface_ready from the
     * surface callback.
     */
    private boolean preview_requested, surface_ready;

    private Camera.PreviewCallback previewCallback;
    private FrameData frameData;
    private Rect framingRect;
    private boolean flipPreview;

    /**
     * Registers this manager's internal listener on the ScanProcessor singleton, replacing any
     * listener set there before.
     */
    public CameraManager(Activity activity) throws Throwable {
        this.state = STATE_CLOSED;
        this.activity = activity;
        cameraDriver = new app.camera.CameraManager();
        ScanProcessor.getInstance().setResultListener(getResultListener());

        inactivityTimer = new InactivityTimer(activity);
    }

    private ResultListener getResultListener() {
        if (internalListener == null) {
            internalListener = new ResultListener() {

                // A result ends the frame loop: no new frame is requested here, and the inactivity
                // timer restarts.
                @Override
                public void onDecodeResult(DecodeResult decodeResult) {
                    if (resultListener != null) {
                        resultListener.onDecodeResult(decodeResult);
                    }
                    inactivityTimer.resetTimer();// 更新最后活动时间
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Code 3 is what ScanProcessor reports for a failed or empty decode, so it
                    // stays internal and the next preview frame is requested; other codes reach
                    // the caller's listener.
                    if (errorCode == 3) {
                        requestPreviewFrame();      //持续取景
                    } else if (resultListener != null) {
                        resultListener.onError(errorCode, msg);
                    }
                }
            };
        }
        return internalListener;
    }

    private Camera.PreviewCallback getPreviewCallback() {
        if (previewCallback == null) {
            previewCallback = (data, camera) -> {
                try {
                    // The copy keeps the cached size and framing values, while each frame gets its
                    // own data and the current flip flag, which ScanProcessor reads to decide on
                    // phone recognition.
                    FrameData frame = getFrameData().copy();
                    frame.data = data;
                    frame.flipped = flipPreview;
                    ScanProcessor.getInstance().processFrame(frame);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
        }
        return previewCallback;

    }

    /**
     * Built once, on the first preview frame, from the driver's camera and screen resolutions and
     * the rect the driver returns for framingRect; bounds are stored as top, left, bottom, right,
     * the order PhoneScanner.scan reads.
     */
    private FrameData getFrameData() {
        if (frameData == null) {
            frameData = new FrameData();
            Point previewResolution = cameraDriver.getCameraConfig().getCameraResolution();
            frameData.width = previewResolution.x;            // 宽
            frameData.height = previewResolution.y;            // 高

            frameData.screenResolution = cameraDriver.getCameraConfig().getScreenResolution();

            Rect border = cameraDriver.getFramingRectInPreview(framingRect); // 获取识别框
            frameData.framingRect = border;
            frameData.bounds = new int[]{border.top, border.left, border.bottom, border.right};
            LogUtils.error("preview -- newWidth:" + frameData.width + "newHeight:" + frameData.height + "scale:" + 1 + ",scaleH:" + 1 + ",border：" + Arrays.toString(frameData.bounds));
        }
        return frameData;
    }

    /**
     * 关闭摄像头
     */
    public void close() {
        // Stopping first drops a decoding or previewing camera back to OPENED, so the driver is
        // closed only from OPENED.
        stopPreview();
        if (state >= STATE_OPENED) {
            cameraDriver.close();
            state = STATE_CLOSED;
        }
    }

    public SurfaceHolder.Callback getSurfaceCallback() {
        if (surfaceCallback == null) {
            surfaceCallback = new SurfaceHolder.Callback() {

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    surface_ready = true;
                    if (preview_requested) {
                        onSurfaceReady(holder);
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (surface_ready) {
                        holder.removeCallback(this);
                    }
                    surface_ready = false;
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }
            };
        }
        return surfaceCallback;
    }

    /**
     * 当有 SurfaceView 时，需要尝试关联摄像头
     * Surface 尚未就绪时注册回调，就绪后可能会触发打开摄像头
     */
    public void attachSurface(SurfaceHolder holder) {
        // STEP 1: 保存 SurfaceView 初始状态
        if (!surface_ready) {
            // The callback opens the camera later in surfaceCreated if preview has been requested.
            holder.addCallback(getSurfaceCallback());
            state = STATE_CLOSED;
        }
        LogUtils.error("初始化：" + surface_ready);

    }

    // 释放资源
    public void release() {
        close();
        ScanProcessor.getInstance().release();

        cameraDriver.releaseConfig();

        inactivityTimer.shutdown();

        // Once these references are cleared the manager cannot be used again; any later call that
        // reaches cameraDriver would meet null.
        cameraDriver = null;
        inactivityTimer = null;
        activity = null;
        System.gc();
    }

    public void requestPreviewFrame() {
        // DECODING is accepted too, so the error-3 path can ask for the next frame while still
        // decoding; from OPENED or CLOSED nothing is requested.
        if (state == STATE_PREVIEW || state == STATE_DECODING) {
            state = STATE_DECODING;
            cameraDriver.requestOneShotPreview(getPreviewCallback());
        }
    }


    /**
     * 启动预览
     */
    public void startPreview() {
        // Only OPENED starts the camera preview; in PREVIEW or DECODING the call just requests
        // another frame.
        if (state == STATE_OPENED) {
            state = STATE_PREVIEW;
            cameraDriver.startPreview();
        }
        requestPreviewFrame();  // 每次都允许解码
    }

    /**
     * 停止获取预览帧：持续处理帧
     */
    public void stopDecode() {
        if (state == STATE_DECODING) {
            state = STATE_PREVIEW;
            // Disposing the running decode means its result or error callback no longer arrives.
            ScanProcessor.getInstance().cancel();
        }
    }

    public void stopPreview() {
        stopDecode();
        if (state == STATE_PREVIEW) {
            cameraDriver.stopPreview();
            state = STATE_OPENED;
        }
    }

    /**
     * 切换闪光灯
     */
    public void toggleTorch() {
        if (state >= STATE_OPENED)
            cameraDriver.toggleTorch();
    }

    /**
     * 拍照
     */
    public boolean takePicture(Camera.PictureCallback callback) {
        if (state >= STATE_PREVIEW)
            return cameraDriver.takePicture(callback);
        else
            return false;
    }

    /**
     * 当 SurfaceView 的 Surface 创建成功之后之后，可以打开摄像头，开始预览
     */
    public void onSurfaceReady(SurfaceHolder holder) {
        // Without a ready surface this only registers the callback, and surfaceCreated opens the
        // camera later; with a ready surface but no preview request nothing happens.
        if (!surface_ready)
            holder.addCallback(getSurfaceCallback());
        else if (preview_requested) {
            try {
                cameraDriver.openDriver(holder, activity);
                state = STATE_OPENED;
                startPreview();
            } catch (Throwable e) {
                // A failed open is logged and leaves the manager CLOSED, with no preview started.
                LogUtils.logThrowable(e);
                state = STATE_CLOSED;
            }
        }
    }

    /**
     * 设置解析结果回调
     */
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setFramingRect(Rect framingRect) {
        this.framingRect = framingRect;
        // Only the rect is replaced; bounds keep the border computed at creation.
        if (frameData != null)
            this.frameData.framingRect = framingRect;
    }

    public void setPreviewRequested(boolean previewRequested) {
        this.preview_requested = previewRequested;
    }

    public void setFlipPreview(boolean flipPreview) {
        this.flipPreview = flipPreview;
    }

    /**
     * Only true has an effect; false leaves the current flag as it is.
     */
    public void disableFlipPreview(boolean disableFlip) {
        if (disableFlip) {
            this.flipPreview = false;
        }
    }
}
