package cn.gardafen.ocr;

/**
 * Thrown when the OCR model cannot be initialised.
 */
public class ModelInitException extends Exception {

    public ModelInitException() {
        super("model init failed");
    }
}
