package app.util;

import android.graphics.Bitmap;

import b.a.o.e_2;

/**
 * 将位图保存到给定路径, 并返回该路径
 */
final class BitmapSaver implements e_2<String, String> {

    private final Bitmap mBitmap;

    BitmapSaver(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override public String apply(String path) throws Exception {
        FileUtil.compressToPath(
                path,
                mBitmap,
                path.contains(".png") ?
                        Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                100);
        return path;
    }
}
