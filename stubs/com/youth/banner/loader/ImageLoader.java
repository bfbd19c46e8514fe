package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for com.youth.banner.loader.ImageLoader of the Banner 1.4 library, which no registry
 * serves. The app supplies the loading; the banner calls displayImage once per page.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
