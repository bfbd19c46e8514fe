/*
 * Serves the picture selector's image loads from one shared instance, handing each url to Glide
 * tied to the given context. Folder covers are decoded as still bitmaps and center-cropped, grid
 * cells are center-cropped, and plain loads keep the view's own scale type.
 */
package app.lib.business.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 相册选择器的图片加载引擎，图片都交给 Glide 加载
 */
public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {

    /**
     * volatile makes the instance built inside the lock visible, fully constructed, to threads
     * that read it outside the lock.
     */
    private static volatile ImageEngine instance;

    private ImageEngine() {
    }

    public static ImageEngine getInstance() {
        if (instance == null) {
            synchronized (ImageEngine.class) {
                if (instance == null) {
                    instance = new ImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads into imageView alone, the same way as the three-argument form.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a single still frame, so an animated source shows as a static picture.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
