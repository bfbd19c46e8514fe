/*
 * A Glide transformation that center-crops a bitmap to the requested size and redraws it with
 * rounded corners. The radius is fixed at construction, and each application crops first and then
 * rounds the crop.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角变换类
 *
 */

public class RoundedCornersTransformation extends BitmapTransformation {
  private float radius = 0f;

  public RoundedCornersTransformation(Context context, int radius) {
    // The radius is given in dp and converted with the system display density; for example, 8 at
    // density 2 draws a 16-pixel radius.
    this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
  }

  @Override
  protected Bitmap transform(BitmapPool pool,
                             Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    return roundCorners(pool, bitmap);
  }

  private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    // A pooled bitmap of the same size is reused when one is available; otherwise a new ARGB_8888
    // bitmap is created, so the corners can hold transparency.
    Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    if (output == null) {
      output =
          Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
              Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint();
    //关联画笔绘制的原图
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
        Shader.TileMode.CLAMP);
    paint.setShader(shader);
    paint.setAntiAlias(true);

    RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return output;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
