/*
 * Picks the camera's preview and picture sizes from its supported lists to fit the real screen
 * size, then applies them with focus, preview format, display rotation and torch state.
 * initFromCameraParameters must run first, because it stores screenResolution, cameraResolution
 * and pictureSize, which setDesiredParameters and CameraManager read later. Each size search puts
 * the widest size first, then keeps the closest or first candidate whose aspect ratio is within a
 * tolerance of the screen's.
 */
package app.camera;

import app.common.LogUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper class around Camera.Parameters.
 */

public final class CameraConfig {
  private Point screenResolution;
  private Point cameraResolution;
  private Camera.Size pictureSize;

  /**
   * Compares each size against the screen's long-to-short ratio and keeps those within 0.15 of it.
   * Among those it picks the width nearest the screen's long side. E.g. on a 1080x1920 screen
   * (ratio 1.778), 1920x1080 has diff 0 and beats 1280x720 with diff 640. With no match it falls
   * back to the first size, and it also stores the result in cameraResolution.
   */
  private Point findBestPreviewSize(List<Camera.Size> rawSupportedSizes, Point screenResolution) {
    int previewWidth = screenResolution.x;
    int previewHeight = screenResolution.y;
    float screenAspectRatio;
    if (previewWidth <= 0 || previewHeight <= 0) {
      screenAspectRatio = 0F;
    } else if (previewWidth > previewHeight) {
      screenAspectRatio = 1.0F * previewWidth / previewHeight;
    } else {
      screenAspectRatio = 1.0F * previewHeight / previewWidth;
    }
    // The list is reversed in place, changing the caller's list, when its first width is smaller
    // than its last.
    if (rawSupportedSizes.get(0).width < rawSupportedSizes.get(rawSupportedSizes.size() - 1).width) {
      Collections.reverse(rawSupportedSizes);
    }
    Camera.Size bestSize = null;
    // Starting at the long side means a size whose width differs by that much or more is never
    // chosen.
    int mindiff = Math.max(previewHeight, previewWidth);

    for (Camera.Size suppPrevSize: rawSupportedSizes) {
      float curRatio = (float)suppPrevSize.width / (float)suppPrevSize.height;
      if (Math.abs(curRatio - screenAspectRatio) < 0.15F) {
        int diff = Math.abs(suppPrevSize.width - Math.max(previewWidth, previewHeight));
        // The strict comparison keeps the earlier, wider size when two sizes tie on distance.
        if (mindiff > diff) {
          mindiff = diff;
          bestSize = suppPrevSize;
        }
      }
    }

    if (bestSize == null) {
      bestSize = rawSupportedSizes.get(0);
    }
    return cameraResolution = new Point(bestSize.width, bestSize.height);
  }

  /**
   * Skips sizes whose sides are not multiples of 10. It returns the first remaining size whose
   * height/width is within 0.05 of the screen's x/y. E.g. on a 1080x1920 screen (0.5625),
   * 4000x2250 matches before 1920x1080.
   */
  private Camera.Size findBestPictureSize(List<Camera.Size> rawSupportedSizes, Point screenResolution) {
      /* 屏幕宽高比 */
    float screenAspectRatio = 1.0F * screenResolution.x / screenResolution.y;
    if (rawSupportedSizes.get(0).width < rawSupportedSizes.get(rawSupportedSizes.size() - 1).width) {
      Collections.reverse(rawSupportedSizes);
    }
    Camera.Size bestSize = null;
    List<Camera.Size> fixedSizesForSmallPhone = new ArrayList<>();
    for (Camera.Size suppPicSize: rawSupportedSizes) {
      if (suppPicSize.width % 10 != 0 || suppPicSize.height % 10 != 0) {
        continue;
      }
      float curRatio = 1.0F * suppPicSize.height / suppPicSize.width;
        /* 找到与屏幕宽高比（误差在0.05以内）的最大size */
      if (bestSize == null && Math.abs(screenAspectRatio - curRatio) < 0.05F) {
          bestSize = suppPicSize;
      }
      if (curRatio <= Double.MAX_VALUE) {
        fixedSizesForSmallPhone.add(suppPicSize);
      }
    }

    // This throws IndexOutOfBoundsException if no supported size passed the multiple-of-10 check.
    if (bestSize == null) {
      bestSize = fixedSizesForSmallPhone.get(0);
    }
    return bestSize;
  }

  /**
   * Subtracts the display rotation from the sensor's mounting angle and adds 360 before the modulo
   * to stay within 0–359. E.g. sensor 90 gives 90 at ROTATION_0 and 0 at ROTATION_90.
   */
  private void setCameraDisplayOrientation(Camera camera, int cameraId, Activity activity) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    int rotation = ((WindowManager) activity.getSystemService(
        Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    int degrees = 0;
    switch (rotation) {
      case Surface.ROTATION_0: degrees = 0; break;
      case Surface.ROTATION_90: degrees = 90; break;
      case Surface.ROTATION_180: degrees = 180; break;
      case Surface.ROTATION_270: degrees = 270; break;
    }

    int result;
    result = (info.orientation - degrees + 360) % 360;
    camera.setDisplayOrientation(result);
  }

  private Camera.Parameters flipFlashMode(Camera.Parameters parameters) {
    String flashMode = parameters.getFlashMode();
    if (flashMode.equals(Camera.Parameters.FLASH_MODE_TORCH)) {
      parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    } else {
      parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    return parameters;
  }


  public Point getCameraResolution() {
    return cameraResolution;
  }

  public Camera.Size getPictureSize() {
    return pictureSize;
  }

  public Point getScreenResolution() {
    return screenResolution;
  }

  /**
   * Focus areas use the -1000..1000 Area space, so the rect covers the central half of each axis
   * at the top weight of 1000.
   */
  void setContinuousFocus(Camera camera) {
    Camera.Parameters parameters = camera.getParameters();
    List<String> focusModes = parameters.getSupportedFocusModes();
    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }
    if (parameters.getMaxNumFocusAreas() > 0) {
      Rect rect = new Rect(-1000 / 2, -1000 / 2, 1000 / 2, 1000 / 2);
      List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
      focusAreas.add(new Camera.Area(rect, 1000));
      parameters.setFocusAreas(focusAreas);
    }
    camera.setParameters(parameters);
  }

  /**
   * CameraManager calls this only on the first successful open, so sizes are computed once per
   * instance.
   */
  @SuppressWarnings("SuspiciousNameCombination")
  void initFromCameraParameters(Camera camera, Activity activity) {
    Camera.Parameters parameters = camera.getParameters();
    WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    Display display = manager.getDefaultDisplay();
    Point theScreenResolution = new Point();
    display.getRealSize(theScreenResolution);

    screenResolution = new Point(theScreenResolution.x, theScreenResolution.y);
    LogUtils.error("Screen resolution: " + screenResolution);
    cameraResolution = findBestPreviewSize(parameters.getSupportedPreviewSizes(), screenResolution);
    LogUtils.error("Camera resolution: " + cameraResolution);
    pictureSize = findBestPictureSize(parameters.getSupportedPictureSizes(), screenResolution);
  }

  /**
   * Each call reads the current flash mode, so repeated calls alternate between torch and off.
   */
  public void toggleTorch(Camera camera) {
    if (camera == null || camera.getParameters() == null) return;
    Camera.Parameters parameters = camera.getParameters();
    parameters = flipFlashMode(parameters);
    camera.setParameters(parameters);
  }

  void setDesiredParameters(Camera camera, int cameraId, Activity activity) {
    Camera.Parameters parameters = camera.getParameters();
    parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
    parameters.setPictureSize(pictureSize.width, pictureSize.height);
    parameters.setPreviewFormat(ImageFormat.NV21);
    camera.setParameters(parameters);
    setCameraDisplayOrientation(camera, cameraId, activity);
  }

}
