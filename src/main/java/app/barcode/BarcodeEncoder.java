package app.barcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * This class uses the Google Zxing library to generate barcodes and QR codes.
 */
public final class BarcodeEncoder {

    /**
     * Encode a Code 128 barcode using the google zxing library.
     *
     * @param contents The contents to encode in the barcode
     * @param width    The preferred width in pixels
     * @param height   The preferred height in pixels
     * @return a Code-128 barcode as a bitmap
     * @throws WriterException
     */
    public static Bitmap encodeCode128(String contents, int width, int height)
            throws WriterException {
        // The hints ask for error correction level H and UTF-8 content encoding.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        BitMatrix result = null;

        Code128Writer writer = new Code128Writer();
        result = writer.encode(contents, BarcodeFormat.CODE_128, width, height,
                hints);

        int[] pixels = null;
        // The bitmap is sized from the matrix the writer returns, not from the requested width and
        // height.
        int inWidth = result.getWidth();
        int inHeight = result.getHeight();

        // Row-major buffer with no padding: module (x, y) sits at y * inWidth + x, so (3, 2) in a
        // 100-wide matrix is index 203.
        pixels = new int[inWidth * inHeight];
        for (int y = 0; y < inHeight; y++) {
            int offset = y * inWidth;
            for (int x = 0; x < inWidth; x++) {

                if (result.get(x, y)) {
                    // Set modules become opaque black and all others opaque white.
                    pixels[offset + x] = 0xFF000000;

                } else {
                    pixels[offset + x] = 0xFFFFFFFF;

                }
            }
        }
        // RGB_565 has no alpha channel, but pure black and pure white convert to it exactly.
        Bitmap bitmap = Bitmap.createBitmap(inWidth, inHeight,
                Bitmap.Config.RGB_565);

        // The stride equals inWidth because rows are packed back to back.
        bitmap.setPixels(pixels, 0, inWidth, 0, 0, inWidth, inHeight);
        return bitmap;
    }

    /**
     * Encode a QR code using the Google ZXING library.
     *
     * @param contents The contents to encode in the QR code
     * @param width    The preferred width in pixels
     * @param height   The preferred height in pixels
     * @return a QR code as a Bitmap
     * @throws WriterException
     */
    public static Bitmap encodeQrCode(String contents, int width, int height)
            throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        BitMatrix result = null;

        QRCodeWriter writer = new QRCodeWriter();
        // Same conversion as encodeCode128, with a QR writer instead.
        result = writer.encode(contents, BarcodeFormat.QR_CODE, width, height,
                hints);

        int[] pixels = null;
        int inWidth = result.getWidth();
        int inHeight = result.getHeight();

        pixels = new int[inWidth * inHeight];
        for (int y = 0; y < inHeight; y++) {
            int offset = y * inWidth;
            for (int x = 0; x < inWidth; x++) {

                if (result.get(x, y)) {
                    pixels[offset + x] = 0xFF000000;

                } else {
                    pixels[offset + x] = 0xFFFFFFFF;

                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(inWidth, inHeight,
                Bitmap.Config.RGB_565);

        bitmap.setPixels(pixels, 0, inWidth, 0, 0, inWidth, inHeight);
        return bitmap;
    }
}
