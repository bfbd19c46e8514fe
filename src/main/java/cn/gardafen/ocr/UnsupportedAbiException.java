package cn.gardafen.ocr;

/**
 * Thrown when the device ABI is not one the native OCR library supports.
 */
public class UnsupportedAbiException extends Exception {

    public UnsupportedAbiException() {
        super("unsupported ABI");
    }
}
