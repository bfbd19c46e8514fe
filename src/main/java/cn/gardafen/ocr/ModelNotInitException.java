package cn.gardafen.ocr;

/**
 * Thrown when a prediction runs before the OCR model was initialised.
 */
public class ModelNotInitException extends Exception {

    public ModelNotInitException() {
        super("model not initialised");
    }
}
