package app.scan.decode;

import a.b.c.j;
import a.b.c.q.h;
import a.b.c.r.a_2;
import app.common.LogUtils;
import app.scan.FrameData;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.Hashtable;

public class QrDecoder {

    private a_2 qrReader;      //二维码、条码识别器
    private a.b.c.s.a_2 secondaryReader; // 二维码、条码识别器（用于对二维码识别失败时补充二维码识别）
    private Hashtable<a.b.c.e_2, Object> hints;
    private boolean initialized;

    /**
     * The secondary reader runs only when the first yields null, and returns the k5 field rather
     * than the raw text.
     */
    private String decodeFrame(FrameData frame) {
        // STEP 1: 创建灰度图（返回画面旋转了90°）
        j source = buildSource(frame.data, frame.width, frame.height, frame.framingRect);
        // STEP 2: 构建位图
        a.b.c.c_2 image = new a.b.c.c_2(new h(source));
        // STEP 3: 尝试解析二维码或条码
        String qrValue = decodeQr(image);
        // STEP 4: 尝试补解析二维码
        if (qrValue == null) {
            qrValue = decodeSecondary(image);
        }
        return qrValue;
    }

    /**
     * Rotates 90° clockwise: source (x, y) goes to row x, column height-1-y. With width 4 and
     * height 3, (0, 0) lands at index 2. Only the first width*height bytes are rotated; later
     * bytes stay zero.
     */
    private j buildSource(byte[] data, int width, int height, Rect rect) {
        // 向右旋转 90 度
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        return new j(rotatedData, height, width, 0, 0, height, width, true);
    }

    private String decodeQr(a.b.c.c_2 image) {
        String res = null;
        try {
            res = qrReader.a(image, hints).b();
            // Empty text becomes null so the secondary pass runs; the reader is reset in every
            // case.
            return TextUtils.isEmpty(res) ? null : res.trim();
        } catch (Exception e) {
            // 识别失败时返回 null
        } finally {
            qrReader.f();
        }
        return res;
    }

    private String decodeSecondary(a.b.c.c_2 image) {
        try {
            String res = secondaryReader.a(image, hints).b();
            LogUtils.error("二维码数据：" + res);
            return ResultParser.extractK5Value(res);
        } catch (Exception e) {
            return null;
        } finally {
            secondaryReader.d();
        }
    }

    /**
     * Runs on the first decode; TRY_HARDER favours accuracy over speed.
     */
    public synchronized void init() {
        // STEP 1: 初始化解析库
        hints = new Hashtable<>();
        hints.put(a.b.c.e_2.CHARACTER_SET, "utf-8");
        hints.put(a.b.c.e_2.TRY_HARDER, true);

        new a.b.b.e_2();
        qrReader = new a_2();
        secondaryReader = new a.b.c.s.a_2();
        initialized = true;
    }

    public String decode(FrameData frame) {
        if (!initialized) {
            init();
        }
        return decodeFrame(frame);
    }
}
