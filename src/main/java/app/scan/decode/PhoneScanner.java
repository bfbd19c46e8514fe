/*
 * Reads a phone number, and optionally a barcode, from the framed area of a camera frame through a
 * native scanner, initialising the scanner SDK lazily on the first recognize call. recognize times
 * each attempt and reports the elapsed time to analytics only when a phone number was found. scan
 * turns the native output buffer into text whose last character selects how parseResult splits it.
 */
package app.scan.decode;

import app.frame.AppManager;
import app.frame.error.ApiException;
import app.scan.DecodeResult;
import app.scan.FrameData;
import app.util.StopWatch;

import android.text.TextUtils;

import cn.jiguang.analytics.android.api.CalculateEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.pelrofen.exp.sdk.key.ScannerBase;
import com.pelrofen.nativelib.ExpScanner;

import java.util.Arrays;

public class PhoneScanner {

    private ScannerBase sdk;
    private boolean initialized;
    private StopWatch stopwatch;

    public PhoneScanner() {
        stopwatch = new StopWatch("手机号识别");
    }

    private String decodeToText(FrameData frame) {
        // rect is FrameData.bounds: top, left, bottom, right.
        DecodeResult result = scan(frame.data, frame.width, frame.height, frame.bounds);
        // Only the phone field is used here, so a barcode-only result yields null.
        if (result != null && !TextUtils.isEmpty(result.phone)) {
            return result.phone;
        }
        return null;
    }

    /**
     * Type 0 keeps the whole text as barcode, 1 the first line as phone, and 2 splits the lines
     * into barcode and phone, so "A\nB" gives barcode A and phone B; any other type returns a
     * result with neither field set.
     */
    private DecodeResult parseResult(String source, int type) {
        if (!TextUtils.isEmpty(source)) {
            DecodeResult result = new DecodeResult();
            switch (type) {
                case 0:
                    result.barcode = source.trim();
                    break;
                case 1:
                    result.phone = source.split("\n")[0].trim();
                    break;
                case 2:
                    String[] array = source.split("\n");
                    result.barcode = array[0].trim();
                    if (array.length > 1) {
                        result.phone = array[1].trim();
                    }
                    break;
            }
            return result;
        }
        return null;
    }

    private void reportConsumeTime() {
        try {
            String time = String.valueOf(stopwatch.elapsedMillis());
            CalculateEvent event = new CalculateEvent("PhoneConsumeTime", 1.0d);
            event.addKeyValue("time", time);
            JAnalyticsInterface.onEvent(AppManager.getInstance().getContext(), event);
        } catch (Throwable e) {
            // 统计失败不影响识别
        }
    }

    public DecodeResult scan(byte[] data, int width, int height, int[] rect) {
        byte[] bytes = new byte[200];

        // The values passed after the frame size are top, left, bottom minus top and right minus
        // left of the bounds, with a 200-byte output buffer.
        boolean success = ExpScanner.c(data, width, height,
                rect[0], rect[1], rect[2] - rect[0], rect[3] - rect[1], bytes, 1);
        if (success) {
            // Only the first 60 bytes become text; for the text "A\nB2" the final 2 is the type
            // and "A\nB" is parsed.
            bytes = Arrays.copyOf(bytes, 60);
            String result = new String(bytes).trim();
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            // 末尾1个字节为类型
            String type = result.substring(result.length() - 1);
            result = result.substring(0, result.length() - 1);
            return parseResult(result, Integer.parseInt(type));
        }
        return null;
    }

    public synchronized void init() {
        try {
            sdk = new ScannerBase() {
            };
            int res = sdk.init(AppManager.getInstance().getApplication(), "YOUR_SCANNER_SDK_KEY");
            // Any other return code leaves initialized false, so recognize tries init again on its
            // next call.
            if (res == 0) {
                initialized = true;
            }
        } catch (Throwable e) {
            ApiException.report(e);
        }
    }

    // 识别手机号
    public String recognize(FrameData frame) {
        if (!initialized) {
            init();
        }
        if (initialized) {
            stopwatch.start();
            String phone = decodeToText(frame);
            stopwatch.logElapsed();

            if (!TextUtils.isEmpty(phone)) {
                reportConsumeTime();
            }
            return phone;
        }
        return null;
    }

}
