/*
 * File and image helpers: clearing cache directories by age, resolving content URIs to file paths,
 * building folders under external storage, writing bitmaps to files and the media library, and
 * writing a downloaded body into a file at a resume offset. The directory getters create their
 * folder on demand before returning its absolute path. saveBitmapToPrivate chains compressToFile
 * and saveToGallery, and writeDownload relies on a DownloadInfo holding the bytes already read and
 * the total length.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.upgrade.DownloadInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class FileUtil
{
    /**
     * 异步清除缓存
     *
     * @param path 缓存目录
     * @return 订阅
     */
    public static Disposable clearCacheAsync(String path, long clearTime)
    {
        // The deletion runs on the RxJava io scheduler and its result is delivered on the main
        // thread, where it is ignored; disposing the returned handle cancels the subscription.
        return io.reactivex.Observable.just(path)
                .map(path1->
                {
                    // clearTime is the modification-time cut-off; files last modified at or before
                    // it are deleted.
                    FileUtil.deleteOlderThan(new File(path1), clearTime);
                    return true;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ignored->
                {

                });
    }

    /**
     * 递归删除文件夹下所有文件（保留文件夹本身）
     *
     * @param file 删除目标
     */
    public static void deleteRecursively(File file)
    {
        if (!file.exists())
        {
            return;
        }
        // listFiles returns null for a plain file or on an I/O error, and then nothing is deleted.
        File[] childFiles = file.listFiles();
        if (childFiles != null)
        {
            for (File childFile : childFiles)
            {
                if (childFile.isDirectory())
                {
                    // Directories are only descended into, never deleted, so the folder tree
                    // remains with all its files gone.
                    deleteRecursively(childFile);
                }
                else
                {
                    childFile.delete();
                }
            }
        }
    }

    /**
     * 删除文件夹下修改时间不晚于指定时间的文件，子文件夹中的文件全部删除
     *
     * @param curFile   删除目标
     * @param maxMillis 时间戳，修改时间不晚于此的文件被删除
     */
    public static void deleteOlderThan(File curFile, long maxMillis)
    {
        if (!curFile.exists())
        {
            return;
        }
        File[] childFiles = curFile.listFiles();
        if (childFiles != null)
        {
            for (File childFile : childFiles)
            {
                if (childFile.isDirectory())
                {
                    // Subdirectory contents are removed regardless of age; only files at the top
                    // level are filtered by time.
                    deleteRecursively(childFile);
                    continue;
                }

                long modify = childFile.lastModified();
                // The cut-off is inclusive: a file modified exactly at maxMillis is deleted.
                if (modify <= maxMillis)
                {
                    childFile.delete();
                }
            }
        }
    }

    /**
     * 文件返回真实路径
     */
    public static String resolvePath(String filePath, Context context)
    {
        if (filePath.contains("content://"))
        {
            Uri uri = Uri.parse(filePath);
            filePath = getRealPath(uri, context);
        }
        return filePath;
    }

    public static String getCameraDir()
    {
        File dest = new File(getRootDir(), "CustomCamera");
        if (!dest.exists())
        {
            dest.mkdirs();
        }
        return dest.getAbsolutePath();
    }

    public static String getRealPath(Uri uri, Context context)
    {
        String path = null;
        // Only the content scheme is queried; file URIs and other schemes give null.
        if ("content".equals(uri.getScheme()))
        {
            String[] proj = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (null != cursor)
            {
                if (cursor.moveToFirst())
                {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1)
                    {
                        path = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

    public static String getRootDir()
    {
        // The root is the YSF folder on external storage, with a trailing slash; the subfolder
        // getters append their own names to it.
        return Environment.getExternalStorageDirectory() + "/" + "YSF/";
    }

    public static String getSignDir()
    {
        File file = new File(getRootDir(), "Sign");
        if (!file.exists())
        {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取上传的文件路径
     */
    public static String getUploadPath(String suffix)
    {
        File uploadDir = new File(getRootDir(), "Upload");
        if (!uploadDir.exists())
        {
            uploadDir.mkdirs();
        }
        String path = uploadDir.getAbsolutePath();
        // Names have one-second resolution, so two calls in the same second with the same suffix
        // return the same path; the suffix is appended as given, so pass ".jpg" to get a jpg name.
        return path + "/" + DateUtil.formatNow("yyyy_MM_dd_HH_mm_ss") + suffix;
    }

    /**
     * 保存图片到媒体库
     */
    public static void saveToGallery(Context context, File saved, String imagePath, String title)
    {
        try
        {
            // insertImage takes an image path, then a title, then a description; imagePath must be
            // a full path, title becomes the media title and no description is set.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imagePath, title, null);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }

        // The scan broadcast is sent even when insertImage failed, so the saved file is still
        // offered to the media scanner.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(saved);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 保存图片到应用私有目录，并添加到媒体库
     */
    public static boolean saveBitmapToPrivate(Context context, Bitmap bitmap, String fileName, String dirName)
    {

        File targetDir = new File(context.getFilesDir(), dirName);
        if (!targetDir.exists())
        {
            // mkdir creates a single level only, which is enough for a one-level dirName under the
            // files directory.
            targetDir.mkdir();
        }
        File fileTarget = new File(targetDir, fileName);
        String path = fileTarget.getAbsolutePath();

        // JPEG at quality 80, the same settings that saveJpeg uses.
        boolean isSuccess = FileUtil.compressToFile(fileTarget, bitmap, Bitmap.CompressFormat.JPEG, 80);

        if (isSuccess)
        {
            // The full path goes in as imagePath, and the bare file name goes in as the media title.
            saveToGallery(context, fileTarget, path, fileName);
        }

        return isSuccess;
    }

    /**
     * 压缩到文件
     */
    public static boolean compressToFile(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality)
    {
        boolean result = false;
        try
        {
            // true is returned only after the stream has been flushed and closed without an
            // IOException.
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(format, quality, fos);
            fos.flush();
            fos.close();
            result = true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean saveJpeg(String path, Bitmap bitmap)
    {
        return compressToPath(path, bitmap, Bitmap.CompressFormat.JPEG, 80);
    }

    /**
     * 压缩到文件路径
     */
    public static boolean compressToPath(String path, Bitmap bitmap, Bitmap.CompressFormat format, int quality)
    {
        final File file = new File(path);
        return compressToFile(file, bitmap, format, quality);
    }

    /**
     * 写入下载文件
     *
     * @return 本次写入的字节数
     * @throws IOException
     */
    public static int writeDownload(okhttp3.ResponseBody responseBody, File file, DownloadInfo downloadInfo) throws IOException
    {

        if (!file.getParentFile().exists())
        {
            file.getParentFile().mkdirs();
        }
        long allLength = 0;
        // When the stored length is 0, the total is taken from responseBody.contentLength() instead.
        if (downloadInfo.getContentLength() == 0)
        {
            allLength = responseBody.contentLength();
        }
        else
        {
            allLength = downloadInfo.getContentLength();
        }
        int len = 0;
        // Mode rwd writes each update of the file content synchronously to storage.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        FileChannel channelOut = randomAccessFile.getChannel();
        try
        {
            // Maps only the part not yet downloaded: with a total of 1000 and 400 bytes already
            // read, 600 bytes are mapped starting at offset 400, and the body must carry no more
            // than that.
            MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE,
                    downloadInfo.getReadLength(), allLength - downloadInfo.getReadLength());
            byte[] buffer = new byte[1024 * 4];
            int progress;
            while ((progress = responseBody.byteStream().read(buffer)) != -1)
            {
                mappedBuffer.put(buffer, 0, progress);
                // len counts only the bytes written in this call.
                len += progress;
            }
        }
        finally
        {
            try
            {
                // Nested finally blocks close the body stream first, then the channel and the
                // file, even if closing the stream throws.
                responseBody.byteStream().close();
            }
            finally
            {
                channelOut.close();
                randomAccessFile.close();
            }
        }
        return len;
    }
}
