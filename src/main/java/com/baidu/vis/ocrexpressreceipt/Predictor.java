/*
 * Wraps a native express-receipt OCR library in a lazily created singleton. The static block loads
 * the library. initModel then checks the license, copies every asset in the given folder into the
 * app's external files directory, and hands that directory to nativeModelInit, setting the static
 * modelInitialized flag when it returns 0. predict and predictNv21 repeat the license check,
 * refuse to run until that flag is set, and pass either a Bitmap or NV21 bytes to nativePredict.
 * These three methods are synchronized on the singleton, so they run one at a time there.
 */
package com.baidu.vis.ocrexpressreceipt;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import cn.gardafen.ocr.AssetCopyException;
import cn.gardafen.ocr.AuthorizationException;
import cn.gardafen.ocr.InvalidFormatException;
import cn.gardafen.ocr.ModelInitException;
import cn.gardafen.ocr.ModelNotInitException;
import cn.gardafen.ocr.UnsupportedAbiException;

import com.baidu.vis.unified.license.AndroidLicenser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Predictor {
    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * before the constructor has finished.
     */
    public static volatile Predictor instance;
    /**
     * Stays null until init runs, which happens at the end of initModel.
     */
    public MultiFormatReader reader = null;
    public Map<DecodeHintType, Object> hints = null;
    /**
     * This fair lock guards only initModel. initModel also holds the instance monitor that
     * predict and predictNv21 lock, so the init path and the predict paths exclude each other.
     */
    public ReentrantLock lock = new ReentrantLock(true);
    /**
     * Static, so it is shared by all instances. initModel sets it only when nativeModelInit
     * returns 0, so a later failing initModel leaves an earlier true in place.
     */
    public static boolean modelInitialized;

    /**
     * initModel treats a return of 0 as success and passes any other value back to its caller
     * unchanged.
     */
    public static native int nativeModelInit(String modelPath, int threadNum);

    /**
     * Accepts several kinds of input in one signature. predict fills only the bitmap and passes
     * null or 0 for the NV21 and file arguments; predictNv21 does the reverse.
     */
    public static native Response[] nativePredict(Object bitmap_, String bmpPath_, long imageByte, byte[] NV21Bytes, byte[] FileBytes, int NV21ImageWidth, int NV21ImageHeight, int NV21Orientation, int usedFor, boolean isLoop);

    public static native int nativeGetAlgorithmId();

    /**
     * predictNv21 maps these to the codes 0 to 3 in declaration order: Up=0, Down=1, Left=2,
     * Right=3.
     */
    public static enum ImageOrientation {
        UIImageOrientationUp,
        UIImageOrientationDown,
        UIImageOrientationLeft,
        UIImageOrientationRight,
    }

    /**
     * Builds a zxing MultiFormatReader and a hint map asking for harder searching, UTF-8 text and
     * a pure barcode image. It is called after every initModel, whatever the native result.
     */
    public synchronized void init() {
        reader = new MultiFormatReader();
        new com.google.zxing.qrcode.QRCodeReader();
        hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    }

    static {
        // A load failure is only logged, so the class still initializes. The first native call
        // afterwards then fails with UnsatisfiedLinkError instead of failing here.
        try {
            System.loadLibrary("ocrexpressreceipt_2_0_0");
        } catch (Throwable error) {
            Log.e("Predictor", "loadNativeLibrary Error ocrexpressreceipt_1_3_0");
            error.printStackTrace();
        }
    }

    public static Predictor getInstance() {
        // The unsynchronized outer check keeps calls after creation lock-free. The inner check
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (Predictor.class) {
                if (instance == null) {
                    instance = new Predictor();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the native init code, 0 meaning success. Throws before touching any file if the
     * license check fails, and throws if the asset list cannot be read, the CPU ABI is
     * unsupported, or a copy fails.
     */
    public synchronized int initModel(Context context, String modelFilesDirName, int threadNum)
            throws AuthorizationException, AssetCopyException, UnsupportedAbiException, ModelInitException {

        lock.lock();
        // The license is checked first, so an unlicensed app gets AuthorizationException before
        // any asset listing or file writing happens.
        try {
            // 检查 id 鉴权
            if (AndroidLicenser.getInstance().getAuthStatus(Predictor.nativeGetAlgorithmId()) != AndroidLicenser.ErrorCode.SUCCESS) {
                Log.d("Predictor", "license error : " + AndroidLicenser.getInstance().getAuthStatus(Predictor.nativeGetAlgorithmId()).ordinal());
                throw new AuthorizationException();
            }

            // 检查模型源文件依赖是否存在，并将asset 中的模型文件copy到内存上
            List<String> modelFiles = new ArrayList<String>();
            try {
                // Only the entries directly inside the folder are listed. Each is turned into a
                // path relative to the asset root, which is also used as the relative path of its
                // copy under the external files directory.
                String[] reslist = context.getResources().getAssets().list(modelFilesDirName);
                for (int i = 0; i < reslist.length; i++) {
                    String file = modelFilesDirName + File.separator + reslist[i];
                    modelFiles.add(file);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw new AssetCopyException();
            }

            for (String modelFileName : modelFiles) {
                InputStream inputStream;
                FileOutputStream outputStream;
                // Matches by substring, so "armeabi-v7a" and "arm64-v8a" pass and "x86_64" throws.
                // Because the check sits inside the loop, an empty asset folder skips it and
                // native init still runs.
                if (!Build.CPU_ABI.contains("v7a") && !Build.CPU_ABI.contains("v8a")) {
                    throw new UnsupportedAbiException();
                }

                File modelFileDir = new File(context.getExternalFilesDir(null), modelFilesDirName);
                if (!modelFileDir.exists()) {
                    modelFileDir.mkdirs();
                }

                // Any stale copy from an earlier init is deleted, so each call writes a fresh file
                // from the asset.
                File modelFile = new File(context.getExternalFilesDir(null), modelFileName);
                if (modelFile.exists()) {
                    modelFile.delete();
                }
                inputStream = null;
                outputStream = null;
                try {
                    inputStream = context.getAssets().open(modelFileName);
                    outputStream = new FileOutputStream(modelFile);
                    // Copies in 1 KB chunks and writes only byteRead bytes per pass. For example,
                    // a 1324-byte file is written as 1024 plus 300 bytes, with no padding.
                    byte[] buffer = new byte[1024];
                    int byteRead;
                    while ((byteRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, byteRead);
                    }
                } catch (IOException e) {
                    Log.e("copy=>", "copy file error.");
                    throw new AssetCopyException();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            File modelFileDir = new File(context.getExternalFilesDir(null), modelFilesDirName);
            // The native side receives the directory, not a list of files, so it finds the copied
            // model files by their names there.
            int ret = Predictor.nativeModelInit(modelFileDir.getAbsolutePath(), threadNum);

            if (ret == 0) {
                modelInitialized = true;
            }
            // Runs even when ret is non-zero, so the reader and hints exist after a failed native
            // init too.
            this.init();
            return ret;
        } finally {
            // Released in finally, so an exception thrown from the license, asset or ABI checks
            // still frees the lock.
            lock.unlock();
        }
    }

    /**
     * Checks run in a fixed order: license, then model flag, then input. Bad input returns null
     * rather than throwing.
     */
    public synchronized Response[] predict(Bitmap bitmap, int usedFor, boolean isLoop)
            throws AuthorizationException, ModelNotInitException {
        // 检查 id 鉴权
        if (AndroidLicenser.getInstance().getAuthStatus(Predictor.nativeGetAlgorithmId()) != AndroidLicenser.ErrorCode.SUCCESS) {
            Log.d("Predictor", "license error : " + AndroidLicenser.getInstance().getAuthStatus(Predictor.nativeGetAlgorithmId()).ordinal());
            throw new AuthorizationException();
        }

        if (modelInitialized == false) {
            Log.d("Predictor", "model not init");
            throw new ModelNotInitException();
        }

        // Both sides must be at least 2 pixels. A null bitmap, or one with a 1-pixel side, is
        // logged and yields null.
        if ((bitmap != null) && (bitmap.getWidth() > 1) && (bitmap.getHeight() > 1)) {
            Response[] responses = Predictor.nativePredict(bitmap, "", 0, null, null, 0, 0, 0, usedFor, isLoop);
            // A null result and an empty array both become null, so callers test a single value
            // for "nothing found".
            if ((responses == null) || (responses.length == 0)) {
                return null;
            }
            return responses;
        } else {
            Log.d("Predictor", "input image error");
            return null;
        }
    }

    /**
     * Unlike predict, this method throws InvalidFormatException on an empty byte array. Any native
     * result, including null or an empty array, is returned as is.
     */
    public synchronized Response[] predictNv21(byte[] nv21Bytes, int NV21ImageWidth, int NV21ImageHeight, Predictor.ImageOrientation imageOrientation, boolean isLoop)
            throws AuthorizationException, ModelNotInitException, InvalidFormatException {
        // 检查 id 鉴权
        if (AndroidLicenser.getInstance().getAuthStatus(Predictor.nativeGetAlgorithmId()) != AndroidLicenser.ErrorCode.SUCCESS) {
            Log.d("Predictor", "license error : " + AndroidLicenser.getInstance().getAuthStatus(Predictor.nativeGetAlgorithmId()).ordinal());
            throw new AuthorizationException();
        }

        if (modelInitialized == false) {
            Log.d("Predictor", "model not init");
            throw new ModelNotInitException();
        }

        // Only an empty array is rejected here; a null array throws NullPointerException on the
        // length read.
        if ((nv21Bytes.length == 0)) {
            Log.d("Predictor", "NV21Bytes Length NotMatch");
            throw new InvalidFormatException();
        }

        int orientation = 0;
        // A null imageOrientation throws NullPointerException at the switch.
        switch (imageOrientation) {
            case UIImageOrientationUp:
                orientation = 0;
                break;
            case UIImageOrientationDown:
                orientation = 1;
                break;
            case UIImageOrientationLeft:
                orientation = 2;
                break;
            case UIImageOrientationRight:
                orientation = 3;
                break;
        }

        // usedFor is fixed to 0 here, while predict lets the caller choose it.
        Response[] responses = Predictor.nativePredict(null, "", 0, nv21Bytes, null, NV21ImageWidth, NV21ImageHeight, orientation, 0, isLoop);
        return responses;
    }
}
