/*
 * Builds a Uri for a file: from Android N on, a content Uri from the app's FileProvider; on
 * earlier versions, a plain file Uri.
 */
package com.sf.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件 Uri：Android N 起通过 FileProvider（authority 为 包名 + ".fileprovider"）提供 content Uri
 */
public class FileProviderUtils {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority has to match the provider declared in the manifest, or FileProvider
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
