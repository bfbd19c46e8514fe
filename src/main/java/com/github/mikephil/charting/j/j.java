package com.github.mikephil.charting.j;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart's content rectangle inside a view of size c by d, plus the touch matrix a. E
 * keeps that matrix's scale within the zoom limits and its translation within the drag offsets.
 */
public class j
{
  protected final Matrix a = new Matrix();
  protected RectF b = new RectF();
  protected float c = 0.0F;
  protected float d = 0.0F;
  private float e = 1.0F;
  private float f = Float.MAX_VALUE;
  private float g = 1.0F;
  private float h = Float.MAX_VALUE;
  private float i = 1.0F;
  private float j = 1.0F;
  private float k = 0.0F;
  private float l = 0.0F;
  private float m = 0.0F;
  private float n = 0.0F;
  protected Matrix o = new Matrix();
  /**
   * Nine slots, one for each value of an android.graphics.Matrix.
   */
  protected final float[] p = new float['\t'];

  public boolean A(float x)
  {
    // Truncates x to two decimals and then allows one pixel of slack. For example, 301.257 becomes
    // 301.25 and passes while right is at least 300.25.
    float rounded = (int)(100.0F * x) / 100.0F;
    return b.right >= rounded - 1.0F;
  }

  public boolean B(float y)
  {
    return b.top <= y;
  }

  public boolean C(float x)
  {
    return (z(x)) && (A(x));
  }

  public boolean D(float y)
  {
    return (B(y)) && (y(y));
  }

  public void E(Matrix matrix, RectF content)
  {
    matrix.getValues(p);
    float transX = p[2];
    float scaleX = p[0];
    float transY = p[5];
    float scaleY = p[4];
    // Indices 0 and 4 hold the scales, and 2 and 5 hold the translations. Each scale is held
    // between that axis's minimum and maximum zoom.
    i = Math.min(Math.max(g, scaleX), h);
    j = Math.min(Math.max(e, scaleY), f);
    float width = 0.0F;
    float height = 0.0F;
    if (content != null)
    {
      width = content.width();
      height = content.height();
    }
    // With width 100, scale 2 and m at 0, the x translation stays in [-100, 0], so the content
    // never leaves the rectangle. m widens both ends.
    k = Math.min(Math.max(transX, -width * (i - 1.0F) - m), m);
    // The y range has the opposite sign: [-n, height*(j-1)+n].
    l = Math.max(Math.min(transY, height * (j - 1.0F) + n), -n);
    p[2] = k;
    p[0] = i;
    p[5] = l;
    p[4] = j;
    matrix.setValues(p);
  }

  public float F()
  {
    return d - b.bottom;
  }

  public float G()
  {
    return b.left;
  }

  public float H()
  {
    return c - b.right;
  }

  public float I()
  {
    return b.top;
  }

  /**
   * Clamps a copy held in a, then writes it back, so the caller's matrix and a end up equal.
   */
  public Matrix J(Matrix newMatrix, View view, boolean invalidate)
  {
    a.set(newMatrix);
    E(a, b);
    if (invalidate)
      view.invalidate();
    newMatrix.set(a);
    return newMatrix;
  }

  public void K(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom)
  {
    b.set(offsetLeft, offsetTop, c - offsetRight, d - offsetBottom);
  }

  /**
   * Offsets are read before c and d change, so the margins survive a resize. A right offset of 20
   * at width 500 moves the right edge from 480 to 580 at width 600.
   */
  public void L(float width, float height)
  {
    float offsetLeft = G();
    float offsetTop = I();
    float offsetRight = H();
    float offsetBottom = F();
    d = height;
    c = width;
    K(offsetLeft, offsetTop, offsetRight, offsetBottom);
  }

  public void M(float offset)
  {
    m = com.github.mikephil.charting.j.i.e(offset);
  }

  public void N(float offset)
  {
    n = com.github.mikephil.charting.j.i.e(offset);
  }

  public void O(float value)
  {
    // Zero means no upper zoom limit.
    if (value == 0.0F)
      value = 3.4028235E+38F;
    h = value;
    E(a, b);
  }

  public void P(float value)
  {
    if (value == 0.0F)
      value = 3.4028235E+38F;
    f = value;
    E(a, b);
  }

  public void Q(float value)
  {
    // A minimum below 1 is raised to 1, so content is never zoomed out smaller than the rectangle.
    if (value < 1.0F)
      value = 1.0F;
    g = value;
    E(a, b);
  }

  public void R(float value)
  {
    if (value < 1.0F)
      value = 1.0F;
    e = value;
    E(a, b);
  }

  public void S(float scaleX, float scaleY, float x, float y, Matrix out)
  {
    out.reset();
    out.set(a);
    out.postScale(scaleX, scaleY, x, y);
  }

  public boolean a()
  {
    return i < h;
  }

  public boolean b()
  {
    return j < f;
  }

  public boolean c()
  {
    return i > g;
  }

  public boolean d()
  {
    return j > e;
  }

  /**
   * Shifts the matrix so the given point lands on the content's top-left corner, then clamps and
   * redraws.
   */
  public void e(float[] point, View view)
  {
    Matrix matrix = o;
    matrix.reset();
    matrix.set(a);
    float x = point[0];
    float left = G();
    matrix.postTranslate(-(x - left), -(point[1] - I()));
    J(matrix, view, true);
  }

  public float f()
  {
    return b.bottom;
  }

  public float g()
  {
    return b.height();
  }

  public float h()
  {
    return b.left;
  }

  public float i()
  {
    return b.right;
  }

  public float j()
  {
    return b.top;
  }

  public float k()
  {
    return b.width();
  }

  public float l()
  {
    return d;
  }

  public float m()
  {
    return c;
  }

  public e n()
  {
    return com.github.mikephil.charting.j.e.c(b.centerX(), b.centerY());
  }

  public RectF o()
  {
    return b;
  }

  public Matrix p()
  {
    return a;
  }

  public float q()
  {
    return i;
  }

  public float r()
  {
    return j;
  }

  public float s()
  {
    return Math.min(b.width(), b.height());
  }

  public boolean t()
  {
    return (m <= 0.0F) && (n <= 0.0F);
  }

  public boolean u()
  {
    return (v()) && (w());
  }

  public boolean v()
  {
    // True only when the current scale is at the minimum and that minimum is 1.
    return !(i > g) && !(g > 1.0F);
  }

  public boolean w()
  {
    return !(j > e) && !(e > 1.0F);
  }

  public boolean x(float x, float y)
  {
    return (C(x)) && (D(y));
  }

  public boolean y(float y)
  {
    // Same two-decimal truncation as A, but without the one-pixel slack.
    float rounded = (int)(100.0F * y) / 100.0F;
    return b.bottom >= rounded;
  }

  public boolean z(float x)
  {
    return b.left <= x + 1.0F;
  }
}
