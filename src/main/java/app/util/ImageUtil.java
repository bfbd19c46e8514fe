/*
 * Image helpers: choosing a local or remote URL for an upload record, listing the two pick-source
 * options, building the intent for the custom camera screen, and starting a UCrop crop into a
 * timestamped file.
 */
package app.util;

import app.core.frame.NetConfig;
import app.ui.dialog.NameCodePair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sf.business.camera.CustomCameraActivity;
import com.sf.business.module.data.UploadImageData;
import com.sf.mylibrary.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片工具类
 *
 */
public class ImageUtil {


    /**
     * 获取图片地址：已上传且无本地文件时为网络地址，否则为本地文件地址
     */
    public static String getImageUrl(UploadImageData uploadImageData) {
        String imageUrl;
        // A local file URL wins whenever filePath is set, the image is not uploaded, or imagePath
        // is empty; only an uploaded record with no local file and with an image path gets the
        // remote address.
        if (!TextUtils.isEmpty(uploadImageData.filePath) || !uploadImageData.isUpload || TextUtils.isEmpty(uploadImageData.imagePath)) {
            imageUrl = "file:///" + uploadImageData.filePath;
        } else {
            imageUrl = NetConfig.resolve("https://images.example" + uploadImageData.imagePath);
        }
        return imageUrl;
    }

    public static List<NameCodePair> getImageOptions()
    {
        List<NameCodePair> options = new ArrayList<>();
        // The name and the code are the same label, so callers can match on either.
        options.add(new NameCodePair("拍照", "拍照"));
        options.add(new NameCodePair("相册选择", "相册选择"));
        return options;
    }

    public static Intent createCameraIntent(Context context, String imgPath)
    {
        Intent intent = new Intent(context, CustomCameraActivity.class);
        intent.putExtra("imgPath",imgPath);
        return intent;
    }

    public static String cropImage(Activity activity, String originUri) {
        Uri sourceUri = Uri.fromFile(new File(originUri));
        // The name carries the time to the second, so two crops started within the same second get
        // the same path.
        File imgFile = new File(FileUtil.getSignDir(), DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg");

        String uri = imgFile.getAbsolutePath();

        Uri destinationUri = Uri.fromFile(imgFile);

        UCrop uCrop = UCrop.of(sourceUri,destinationUri);
        UCrop.Options options = new UCrop.Options();

        //设置允许缩放/旋转
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The crop result returns to the activity's result handling under request code 52. The
        // returned path names where UCrop writes the output, which is decided before the crop
        // runs.
        uCrop.start(activity, 52, R.anim.slide_in_right);
        return uri;
    }
}
