/*
 * Tracks where the chart's content sits inside the view and how far it is zoomed and panned.
 * setChartDimens and restrainViewPort set the content rectangle from the view size and four
 * margins, and the offset methods read those margins back. zoom and centerViewPort build a
 * candidate matrix from mMatrixTouch; refresh clamps it through limitTransAndScale and stores it.
 * The clamped scale and translation are cached in mScaleX, mScaleY, mTransX and mTransY, which the
 * canZoom and isFullyZoomedOut queries read. The scale-limit setters reclamp mMatrixTouch at once,
 * so a new limit applies without waiting for the next gesture.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart's content rectangle inside a view of size mChartWidth by mChartHeight, plus the
 * touch matrix mMatrixTouch. limitTransAndScale keeps that matrix's scale within the zoom limits
 * and its translation within the drag offsets.
 */
public class ViewPortHandler
{
  protected final Matrix mMatrixTouch = new Matrix();
  protected RectF mContentRect = new RectF();
  protected float mChartWidth = 0.0F;
  protected float mChartHeight = 0.0F;
  private float mMinScaleY = 1.0F;
  private float mMaxScaleY = Float.MAX_VALUE;
  private float mMinScaleX = 1.0F;
  private float mMaxScaleX = Float.MAX_VALUE;
  private float mScaleX = 1.0F;
  private float mScaleY = 1.0F;
  private float mTransX = 0.0F;
  private float mTransY = 0.0F;
  private float mTransOffsetX = 0.0F;
  private float mTransOffsetY = 0.0F;
  protected Matrix mCenterViewPortMatrixBuffer = new Matrix();
  /**
   * '\t' is char 9, so this holds the nine values Matrix.getValues fills; limitTransAndScale
   * reuses it on every call.
   */
  protected final float[] matrixBuffer = new float['\t'];

  public boolean isInBoundsRight(float x)
  {
    // Truncates x to two decimals, then allows one pixel past the right edge: with right 300, x
    // 300.999 becomes 300.99, and 300 >= 299.99 holds.
    float rounded = (int)(100.0F * x) / 100.0F;
    return mContentRect.right >= rounded - 1.0F;
  }

  public boolean isInBoundsTop(float y)
  {
    return mContentRect.top <= y;
  }

  public boolean isInBoundsX(float x)
  {
    return (isInBoundsLeft(x)) && (isInBoundsRight(x));
  }

  public boolean isInBoundsY(float y)
  {
    return (isInBoundsTop(y)) && (isInBoundsBottom(y));
  }

  public void limitTransAndScale(Matrix matrix, RectF content)
  {
    matrix.getValues(matrixBuffer);
    // Android's matrix layout puts scale X at index 0, translate X at 2, scale Y at 4 and
    // translate Y at 5; skew and perspective are read but left as they are.
    float transX = matrixBuffer[2];
    float scaleX = matrixBuffer[0];
    float transY = matrixBuffer[5];
    float scaleY = matrixBuffer[4];
    // A scale of 0.5 with minimum 1 becomes 1; if the minimum exceeds the maximum, the maximum
    // wins because min is applied last.
    mScaleX = Math.min(Math.max(mMinScaleX, scaleX), mMaxScaleX);
    mScaleY = Math.min(Math.max(mMinScaleY, scaleY), mMaxScaleY);
    float width = 0.0F;
    float height = 0.0F;
    // With null content, width and height stay 0, so each translation is held within plus or minus
    // its drag offset.
    if (content != null)
    {
      width = content.width();
      height = content.height();
    }
    // With width 100, scale 2 and mTransOffsetX at 0, the x translation stays in [-100, 0], so the
    // content never leaves the rectangle. mTransOffsetX widens both ends.
    mTransX = Math.min(Math.max(transX, -width * (mScaleX - 1.0F) - mTransOffsetX), mTransOffsetX);
    // The y range has the opposite sign: [-mTransOffsetY, height*(mScaleY-1)+mTransOffsetY].
    mTransY = Math.max(Math.min(transY, height * (mScaleY - 1.0F) + mTransOffsetY), -mTransOffsetY);
    matrixBuffer[2] = mTransX;
    matrixBuffer[0] = mScaleX;
    matrixBuffer[5] = mTransY;
    matrixBuffer[4] = mScaleY;
    matrix.setValues(matrixBuffer);
  }

  public float offsetBottom()
  {
    return mChartHeight - mContentRect.bottom;
  }

  public float offsetLeft()
  {
    return mContentRect.left;
  }

  public float offsetRight()
  {
    return mChartWidth - mContentRect.right;
  }

  public float offsetTop()
  {
    return mContentRect.top;
  }

  /**
   * Clamps a copy held in mMatrixTouch, then writes it back, so the caller's matrix and
   * mMatrixTouch end up equal.
   */
  public Matrix refresh(Matrix newMatrix, View view, boolean invalidate)
  {
    mMatrixTouch.set(newMatrix);
    limitTransAndScale(mMatrixTouch, mContentRect);
    if (invalidate)
      view.invalidate();
    newMatrix.set(mMatrixTouch);
    return newMatrix;
  }

  public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom)
  {
    // The arguments are margins, not coordinates: right and bottom are subtracted from the chart
    // size.
    mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
  }

  /**
   * Offsets are read before the chart size changes, so the margins survive a resize. A right
   * offset of 20 at width 500 moves the right edge from 480 to 580 at width 600.
   */
  public void setChartDimens(float width, float height)
  {
    float offsetLeft = offsetLeft();
    float offsetTop = offsetTop();
    float offsetRight = offsetRight();
    float offsetBottom = offsetBottom();
    mChartHeight = height;
    mChartWidth = width;
    restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
  }

  public void setDragOffsetX(float offset)
  {
    // Offsets are given in dp and stored in pixels, the unit limitTransAndScale adds to the
    // translation range.
    mTransOffsetX = Utils.convertDpToPixel(offset);
  }

  public void setDragOffsetY(float offset)
  {
    mTransOffsetY = Utils.convertDpToPixel(offset);
  }

  public void setMaximumScaleX(float value)
  {
    // Zero means no limit: the value becomes Float.MAX_VALUE, the same as the initial maximum.
    if (value == 0.0F)
      value = 3.4028235E+38F;
    mMaxScaleX = value;
    limitTransAndScale(mMatrixTouch, mContentRect);
  }

  public void setMaximumScaleY(float value)
  {
    if (value == 0.0F)
      value = 3.4028235E+38F;
    mMaxScaleY = value;
    limitTransAndScale(mMatrixTouch, mContentRect);
  }

  public void setMinimumScaleX(float value)
  {
    // A minimum below 1 is raised to 1.
    if (value < 1.0F)
      value = 1.0F;
    mMinScaleX = value;
    limitTransAndScale(mMatrixTouch, mContentRect);
  }

  public void setMinimumScaleY(float value)
  {
    if (value < 1.0F)
      value = 1.0F;
    mMinScaleY = value;
    limitTransAndScale(mMatrixTouch, mContentRect);
  }

  public void zoom(float scaleX, float scaleY, float x, float y, Matrix out)
  {
    // Leaves mMatrixTouch untouched; the scaled copy, pivoting on (x, y), takes effect only when a
    // caller passes it to refresh, which clamps it.
    out.reset();
    out.set(mMatrixTouch);
    out.postScale(scaleX, scaleY, x, y);
  }

  public boolean canZoomInMoreX()
  {
    // Compares the scale cached by the last clamp, not a fresh read of mMatrixTouch.
    return mScaleX < mMaxScaleX;
  }

  public boolean canZoomInMoreY()
  {
    return mScaleY < mMaxScaleY;
  }

  public boolean canZoomOutMoreX()
  {
    return mScaleX > mMinScaleX;
  }

  public boolean canZoomOutMoreY()
  {
    return mScaleY > mMinScaleY;
  }

  public void centerViewPort(float[] point, View view)
  {
    Matrix matrix = mCenterViewPortMatrixBuffer;
    matrix.reset();
    matrix.set(mMatrixTouch);
    float x = point[0];
    float left = offsetLeft();
    // Moves the point to the content's top-left corner: point (150, 80) with offsets (30, 20)
    // shifts by (-120, -60). refresh then clamps, so near an edge the point may stop short.
    matrix.postTranslate(-(x - left), -(point[1] - offsetTop()));
    refresh(matrix, view, true);
  }

  public float contentBottom()
  {
    return mContentRect.bottom;
  }

  public float contentHeight()
  {
    return mContentRect.height();
  }

  public float contentLeft()
  {
    return mContentRect.left;
  }

  public float contentRight()
  {
    return mContentRect.right;
  }

  public float contentTop()
  {
    return mContentRect.top;
  }

  public float contentWidth()
  {
    return mContentRect.width();
  }

  public float getChartHeight()
  {
    return mChartHeight;
  }

  public float getChartWidth()
  {
    return mChartWidth;
  }

  public MPPointF getContentCenter()
  {
    return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
  }

  public RectF getContentRect()
  {
    // Returns the live rectangle, so changes made by the caller move the content area.
    return mContentRect;
  }

  public Matrix getMatrixTouch()
  {
    // Returns the live matrix; edits to it bypass the clamping that refresh applies.
    return mMatrixTouch;
  }

  public float getScaleX()
  {
    return mScaleX;
  }

  public float getScaleY()
  {
    return mScaleY;
  }

  public float getSmallestContentExtension()
  {
    return Math.min(mContentRect.width(), mContentRect.height());
  }

  public boolean hasNoDragOffset()
  {
    // True only when neither drag offset is positive.
    return (mTransOffsetX <= 0.0F) && (mTransOffsetY <= 0.0F);
  }

  public boolean isFullyZoomedOut()
  {
    return (isFullyZoomedOutX()) && (isFullyZoomedOutY());
  }

  public boolean isFullyZoomedOutX()
  {
    // Requires the minimum to be 1 as well: with minimum 2 and scale 2, the result is false.
    return !(mScaleX > mMinScaleX) && !(mMinScaleX > 1.0F);
  }

  public boolean isFullyZoomedOutY()
  {
    return !(mScaleY > mMinScaleY) && !(mMinScaleY > 1.0F);
  }

  public boolean isInBounds(float x, float y)
  {
    return (isInBoundsX(x)) && (isInBoundsY(y));
  }

  public boolean isInBoundsBottom(float y)
  {
    // Same two-decimal truncation as isInBoundsRight, but without the one-pixel slack.
    float rounded = (int)(100.0F * y) / 100.0F;
    return mContentRect.bottom >= rounded;
  }

  public boolean isInBoundsLeft(float x)
  {
    // Allows one pixel before the left edge and, unlike the right and bottom checks, does no
    // truncation.
    return mContentRect.left <= x + 1.0F;
  }
}
