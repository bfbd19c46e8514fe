package cn.gardafen.ocr;

/**
 * Thrown when the OCR model files cannot be copied out of the assets.
 */
public class AssetCopyException extends Exception {

    public AssetCopyException() {
        super("model asset copy failed");
    }
}
