/*
 * An RxJava mapping step: given a path, it writes the held bitmap there through
 * FileUtil.compressToPath at quality 100 and passes the same path on.
 */
package app.util;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

/**
 * 将位图保存到给定路径, 并返回该路径
 */
final class BitmapSaver implements Function<String, String> {

    private final Bitmap mBitmap;

    BitmapSaver(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override public String apply(String path) throws Exception {
        // A path containing ".png" anywhere, not only at the end, selects PNG; every other path is
        // written as JPEG.
        FileUtil.compressToPath(
                path,
                mBitmap,
                path.contains(".png") ?
                        Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                100);
        return path;
    }
}
