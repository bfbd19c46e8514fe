package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

public class FrameData {

  /** 帧像素数组 */
  public int[] pixels;

  /** 帧字节数据 */
  public byte[] data;

  public boolean flipped;

  /** 帧宽度像素个数 */
  public int width;

  /** 帧高度像素个数 */
  public int height;

  /** 预览区域{@link #framingRect 矩形}大小 */
  public Point previewSize;

  /** 预览区域矩形位置 */
  public Rect framingRect;

  /**
   * Shallow copy: the arrays, previewSize and framingRect are shared, so mutating them affects
   * both objects.
   */
  public FrameData copy() {
    FrameData copy = new FrameData();
    copy.width = width;
    copy.height = height;
    copy.previewSize = previewSize;
    copy.framingRect = framingRect;
    copy.pixels = pixels;
    copy.data = data;
    copy.flipped = flipped;
    return copy;
  }

}
