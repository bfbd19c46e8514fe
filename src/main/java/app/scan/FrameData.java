package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

public class FrameData {

  /** 识别框在预览帧中的边界：top, left, bottom, right */
  public int[] bounds;

  /** 帧字节数据 */
  public byte[] data;

  public boolean flipped;

  /** 帧宽度像素个数 */
  public int width;

  /** 帧高度像素个数 */
  public int height;

  /** 屏幕分辨率 */
  public Point screenResolution;

  /** 预览区域矩形位置 */
  public Rect framingRect;

  /**
   * Shallow copy: the arrays, screenResolution and framingRect are shared, so mutating them affects
   * both objects.
   */
  public FrameData copy() {
    FrameData copy = new FrameData();
    copy.width = width;
    copy.height = height;
    copy.screenResolution = screenResolution;
    copy.framingRect = framingRect;
    copy.bounds = bounds;
    copy.data = data;
    copy.flipped = flipped;
    return copy;
  }

}
