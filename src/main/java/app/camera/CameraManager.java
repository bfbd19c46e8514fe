/*
 * Wraps one Camera opened on the first back-facing camera and tracks whether preview is running.
 * Each operation checks both before touching the hardware. openDriver must come first: on the
 * first open it has CameraConfig measure sizes, then on every open it applies focus and
 * parameters. The preview, one-shot, torch and capture calls catch any Throwable, log it and
 * return false instead of throwing.
 */
package app.camera;

import app.common.LogUtils;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * This object wraps the Camera service object.
 */
public final class CameraManager {

  private CameraConfig cameraConfig;
  private boolean configured;
  private Camera camera;
  private boolean previewing;
  private int cameraId;

  public CameraManager() throws Throwable {
    this.cameraConfig = new CameraConfig();
    findDesiredCameraId();
  }

  /**
   * If no camera faces back, cameraId keeps its default of 0.
   */
  private void findDesiredCameraId() throws Throwable {
    int num = Camera.getNumberOfCameras();
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < num; i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
        this.cameraId = i;
        break;
      }
    }
  }

  /* 关闭相机 */
  public void close() {
    // Nulling camera after release lets openDriver reopen it; configured stays true, so sizes are
    // not measured again.
    try {
      if (camera != null) {
        camera.release();
        camera = null;
        previewing = false;
      }
    } catch (Throwable throwable) {
      LogUtils.logThrowable(throwable);
    }
  }

  public CameraConfig getCameraConfig() {
    return cameraConfig;
  }

    /**
     * 获取录像框范围
     * @param framingRect 屏幕坐标系中的扫码框
     * @return 换算到相机预览坐标系后的扫码框, framingRect 为 null 时返回 null
     */
  public Rect getFramingRectInPreview(Rect framingRect) {
    if (framingRect == null) return null;
    Rect rectInPreview = new Rect(framingRect);
    Point cameraResolution = this.cameraConfig.getCameraResolution();
    Point screenResolution = this.cameraConfig.getScreenResolution();
    /* 屏幕高度超出相机预览宽度时, 相机坐标系与屏幕坐标系的 x,y 轴互换 */
    float xRate = 1.0f, yRate = 1.0f;
    // Scales only when the screen height exceeds the preview width. x uses preview height over
    // screen width, and y uses preview width over screen height. E.g. with screen 1080x2340 and
    // preview 1920x1080, xRate is 1.0 and yRate is 0.82, so top 1000 becomes 820; the compound
    // assignment truncates to int.
    if (screenResolution.y > cameraResolution.x) {
      xRate = 1.0f * cameraResolution.y / screenResolution.x;
      yRate = 1.0f * cameraResolution.x / screenResolution.y;
    }
    rectInPreview.left *= xRate;
    rectInPreview.right *= xRate;
    rectInPreview.top *= yRate;
    rectInPreview.bottom *= yRate;
    /* 下边缘不超出相机预览范围 */
    rectInPreview.bottom = (int) Math.min(rectInPreview.bottom, cameraResolution.x);
    return rectInPreview;
  }

  public Camera.Size getPictureSize() {
    return cameraConfig.getPictureSize();
  }

  /**
   * Only the config reference is dropped; the camera stays open until close.
   */
  public void releaseConfig() {
    cameraConfig = null;
  }

  /**
   * Asks the camera hardware to execute the {@link Camera.PreviewCallback#onPreviewFrame} function once at
   * the next preview frame.
   *
   * @param previewCallback called when a preview frame is available
   */
  public boolean requestOneShotPreview(Camera.PreviewCallback previewCallback) {
    try {
      if (camera != null && previewing) {
        // The callback fires for the next frame only, so each further frame needs a new request.
        camera.setOneShotPreviewCallback(previewCallback);
        return true;
      } else {
        return false;
      }
    } catch (Throwable throwable) {
      LogUtils.logThrowable(throwable);
      return false;
    }
  }

  public boolean startPreview() {
    try {
      if (camera != null && !previewing) {
        camera.startPreview();
        previewing = true;
        return true;
      } else {
        return false;
      }
    } catch (Throwable throwable) {
      LogUtils.logThrowable(throwable);
      return false;
    }
  }

  public boolean stopPreview() {
    try {
      if (camera != null && previewing) {
        // Clearing the one-shot callback first keeps a pending frame from being delivered after
        // preview stops.
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        previewing = false;
        return true;
      } else {
        return false;
      }
    } catch (Throwable throwable) {
      LogUtils.logThrowable(throwable);
      return false;
    }
  }

  public void toggleTorch() {
    try {
      if (camera != null && previewing) cameraConfig.toggleTorch(camera);
    } catch (Throwable throwable) {
      LogUtils.logThrowable(throwable);
    }
  }

  /**
   * Opens the camera driver and initializes the hardware parameters.
   *
   * @param holder The surface object which the camera will draw preview frames into.
   * @throws IOException Indicates the camera driver failed to open.
   */
  public void openDriver(SurfaceHolder holder, Activity activity) throws Throwable {
    // An already open camera is left as it is, and nothing is reapplied.
    if (camera == null) {
      this.camera = Camera.open(cameraId);
      if (camera == null) throw new IOException();
      camera.setPreviewDisplay(holder);
      if (!configured) {
        cameraConfig.initFromCameraParameters(camera, activity);
        this.configured = true;
      }
      cameraConfig.setContinuousFocus(camera);
      cameraConfig.setDesiredParameters(camera, this.cameraId, activity);
    }
  }


  public boolean takePicture(Camera.PictureCallback jpegCallback) {
    try {
      if (camera != null && previewing) {
        // Only the JPEG callback is given. previewing is cleared because capture stops the
        // preview, so startPreview must be called before the next frame request or capture.
        camera.takePicture(null, null, jpegCallback);
        previewing = false;
        return true;
      } else {
        return false;
      }
    } catch (Throwable throwable) {
      LogUtils.logThrowable(throwable);
      return false;
    }
  }

}
