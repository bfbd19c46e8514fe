package app.scan.decode;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import app.common.LogUtils;
import app.scan.FrameData;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.Hashtable;

public class QrDecoder {

    private Code128Reader code128Reader;      //Code128 条码识别器
    private com.google.zxing.qrcode.QRCodeReader qrCodeReader; // 二维码识别器（用于 Code128 条码识别失败时补充二维码识别）
    private Hashtable<com.google.zxing.DecodeHintType, Object> hints;
    private boolean initialized;

    /**
     * The QR code reader runs only when the Code128 reader yields null, and returns the k5 field
     * rather than the raw text.
     */
    private String decodeFrame(FrameData frame) {
        // STEP 1: 创建灰度图（返回画面旋转了90°）
        PlanarYUVLuminanceSource source = buildSource(frame.data, frame.width, frame.height, frame.framingRect);
        // STEP 2: 构建位图
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new HybridBinarizer(source));
        // STEP 3: 尝试解析 Code128 条码
        String qrValue = decodeCode128(image);
        // STEP 4: 尝试补解析二维码
        if (qrValue == null) {
            qrValue = decodeQrCode(image);
        }
        return qrValue;
    }

    /**
     * Rotates 90° clockwise: source (x, y) goes to row x, column height-1-y. With width 4 and
     * height 3, (0, 0) lands at index 2. Only the first width*height bytes are rotated; later
     * bytes stay zero.
     */
    private PlanarYUVLuminanceSource buildSource(byte[] data, int width, int height, Rect rect) {
        // 向右旋转 90 度
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        return new PlanarYUVLuminanceSource(rotatedData, height, width, 0, 0, height, width, true);
    }

    private String decodeCode128(com.google.zxing.BinaryBitmap image) {
        String res = null;
        try {
            res = code128Reader.decode(image, hints).getText();
            // Empty text becomes null so the QR code pass runs; the reader is reset in every
            // case.
            return TextUtils.isEmpty(res) ? null : res.trim();
        } catch (Exception e) {
            // 识别失败时返回 null
        } finally {
            code128Reader.reset();
        }
        return res;
    }

    private String decodeQrCode(com.google.zxing.BinaryBitmap image) {
        try {
            String res = qrCodeReader.decode(image, hints).getText();
            LogUtils.error("二维码数据：" + res);
            return ResultParser.extractK5Value(res);
        } catch (Exception e) {
            return null;
        } finally {
            qrCodeReader.reset();
        }
    }

    /**
     * Runs on the first decode; TRY_HARDER favours accuracy over speed.
     */
    public synchronized void init() {
        // STEP 1: 初始化解析库
        hints = new Hashtable<>();
        hints.put(com.google.zxing.DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, true);

        new com.google.gson.Gson();
        code128Reader = new Code128Reader();
        qrCodeReader = new com.google.zxing.qrcode.QRCodeReader();
        initialized = true;
    }

    public String decode(FrameData frame) {
        if (!initialized) {
            init();
        }
        return decodeFrame(frame);
    }
}
