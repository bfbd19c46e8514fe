/*
 * Decodes, scales, compresses, rotates and snapshots bitmaps. The two decode paths read the image
 * bounds first, then pick a sample size with calculateInSampleSize so the decoded bitmap is near
 * the requested size (480×800 by default). compressAndSaveAsync chains decodeFile, rotateBitmap
 * and compressBitmap on a new thread and writes the result back over the source file.
 * saveBitmapAsync hands the writing to BitmapSaver. Both deliver results on the main thread and
 * return the Disposable of their subscription.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.common.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.sf.frame.base.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;

/**
 * 位图工具
 */
public class BitmapUtils {

    /**
     * Uses options.outWidth/outHeight from a bounds-only decode; despite the local names, these
     * are the source sizes. When either side exceeds the request, the smaller of the two rounded
     * ratios is taken so neither side ends far below the request: a 4000×3000 source against
     * 480×800 gives widthRatio 8, heightRatio 4, result 4. A source within bounds gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {
        int targetHeight = options.outHeight;
        int targetWidth = options.outWidth;
        int scale = 1;

        if (targetHeight > height || targetWidth > width) {
            final int heightRatio = Math.round((float) targetHeight / (float) height);
            final int widthRatio = Math.round((float) targetWidth / (float) width);
            scale = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return scale;
    }

    /**
     * 照片压缩到不超过{@code maxKb}kb
     */
    public static Bitmap compressBitmap(Bitmap image, int maxKb) {
        // Each pass re-encodes the original as JPEG, lowering quality by 10 (90, 80, 70, …) until
        // the byte count divided by 1024 is at most maxKb.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 90;
        image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        LogUtils.error("压缩前的质量：" + outputStream.size());

        float expectMin = maxKb * 1.0f;
        while (outputStream.size() * 1.0f / 1024 > expectMin) {
            quality -= 10;
            // The reset discards the previous attempt so size() measures only the newest encoding.
            outputStream.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            LogUtils.error("压缩后的质量：" + outputStream.size());
        }

        // The input is recycled here, so callers must not use it afterwards; the returned bitmap
        // is a fresh decode of the final JPEG bytes.
        image.recycle();
        return BitmapFactory.decodeByteArray(
                outputStream.toByteArray(),
                0,
                outputStream.toByteArray().length);
    }

    public static Bitmap decodeFile(String path) {
        return decodeFileSized(path, 480, 800);
    }

    public static Bitmap decodeFileSized(String path, int reqWidth, int reqHeight) {
        // Non-positive requested sizes fall back to 480×800.
        if (reqWidth <= 0) {
            reqWidth = 480;
        }

        if (reqHeight <= 0) {
            reqHeight = 800;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inJustDecodeBounds set, the first decode allocates no pixels and only fills
        // outWidth/outHeight for calculateInSampleSize.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);
        int inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inSampleSize = inSampleSize;
        // Must be cleared before the second decode, or it too would return no bitmap.
        options.inJustDecodeBounds = false;

        // BitmapFactory returns null when the file is missing or not a decodable image.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 将指定字节数组转换成Bitmap。
     * 默认加载尺寸:480*800
     */
    public static Bitmap decodeBytes(byte[] bs) {
        return decodeBytesSized(bs, 480, 800);
    }

    /**
     * 将指定字节数组转换成Bitmap。
     * 默认尺寸:480*800
     */
    public static Bitmap decodeBytesSized(byte[] bs, int reqWidth, int reqHeight) {
        if (reqWidth <= 0) {
            reqWidth = 480;
        }

        if (reqHeight <= 0) {
            reqHeight = 800;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;

        // The same two-pass scheme as decodeFileSized, applied to the whole array; bs must be
        // non-null.
        BitmapFactory.decodeByteArray(bs, 0, bs.length, options);
        int inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeByteArray(bs, 0, bs.length, options);
    }

    /**
     * 将位图或矢量Drawable资源转为Bitmap对象, 其他类型返回 null。
     */
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int imgResId) {
        Drawable drawable = ContextCompat.getDrawable(context, imgResId);

        if (drawable instanceof BitmapDrawable) {
            // A bitmap resource hands back the drawable's own bitmap instead of drawing into a new
            // one.
            return ((BitmapDrawable) drawable).getBitmap();

        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && (drawable instanceof VectorDrawable))
                || (drawable instanceof VectorDrawableCompat)) {

            // The instanceof VectorDrawable test runs only after the version check, because that
            // class exists only from Lollipop; VectorDrawableCompat covers support-library
            // vectors. The vector is drawn at its intrinsic size into ARGB_8888 so transparency is
            // kept.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;

        } else {
            return null;
        }
    }


    /**
     * 将View转为Bitmap对象
     */
    public static Bitmap viewToBitmap(View view) {
        // Clearing focus and pressed state keeps those highlights out of the snapshot.
        view.clearFocus();
        view.setPressed(false);

        // Cache settings saved here are restored on both return paths, leaving the view as it was.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent for the
        // duration of this operation
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        // A cache built earlier with a non-transparent background is discarded so the rebuilt one
        // uses the transparent background.
        if (color != 0) {
            view.destroyDrawingCache();
        }

        view.buildDrawingCache();

        Bitmap cacheBitmap = view.getDrawingCache();
        // getDrawingCache gives null when no cache can be built, for example for a view with zero
        // width or height.
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }

        // The cache is copied before destroyDrawingCache releases it; the caller receives the
        // copy.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    /**
     * 异步存储位图。
     */
    public static Disposable saveBitmapAsync(String path, final Bitmap bitmap,
                                      Consumer<String> onSuccess,
                                      Consumer<Throwable> onError) {
        // Writing runs on a new thread; onSuccess receives the written path, or onError the thrown
        // exception, on the main thread. Disposing the result drops the callbacks.
        return io.reactivex.Observable.just(path)
                .map(new BitmapSaver(bitmap))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 进行旋转和压缩并保存图片到path
     */
    public static Disposable compressAndSaveAsync(String path,
                                           Consumer<BaseResult<Bitmap>> onSuccess,
                                           Consumer<Throwable> onError) {

        return io.reactivex.Observable.just(path)
                .map(new Function<String, BaseResult<Bitmap>>() {
                    @Override
                    public BaseResult<Bitmap> apply(String imgPath) throws Exception {
                        // decodeFile downsamples toward 480×800; an undecodable file makes it
                        // return null, and the resulting exception reaches onError.
                        Bitmap photoImage = BitmapUtils.decodeFile(imgPath);
                        // Landscape images are turned 90 degrees so the saved photo is portrait;
                        // passing the full width and height rotates the whole image, not a crop.
                        if (photoImage.getWidth() > photoImage.getHeight()) { //旋转图片90度
                            photoImage = BitmapUtils.rotateBitmap(photoImage, 90, photoImage.getWidth(), photoImage.getHeight());
                        }

                        // Targets at most 100 KB and recycles photoImage in the process.
                        Bitmap photoCompress = BitmapUtils.compressBitmap(photoImage, 100);
                        // The compressed bitmap overwrites the source file at imgPath.
                        FileUtil.saveJpeg(imgPath, photoCompress);
                        BaseResult<Bitmap> result = new BaseResult<>();
                        // The path travels back in msg and the bitmap in data.
                        result.msg = imgPath;
                        result.data = photoCompress;
                        return result;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    /**
     * 图片旋转
     *
     * @param degrees     角度
     * @param targetWidth 目标宽度
     * @param targetHeig  目标高度
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees, int targetWidth, int targetHeig) {
        Bitmap resultBitmap;
        // Non-positive sizes fall back to 480×800. The size is a region taken from the source's
        // top-left corner, so it must fit inside the bitmap or createBitmap throws.
        if (targetWidth <= 0) {
            targetWidth = 480;
        }
        if (targetHeig <= 0) {
            targetHeig = 800;
        }
        Matrix matrix = new Matrix();
        // Zero or negative degrees leave the matrix as identity, so the region is copied
        // unrotated.
        if (degrees > 0) {
            matrix.setRotate(degrees);
        }
        // filter=true smooths pixels while the matrix is applied.
        resultBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                targetWidth,
                targetHeig,
                matrix,
                true);

        return resultBitmap;
    }

}
