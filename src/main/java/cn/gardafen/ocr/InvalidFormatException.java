package cn.gardafen.ocr;

/**
 * Thrown when the image data handed to the predictor is unusable.
 */
public class InvalidFormatException extends Exception {

    public InvalidFormatException() {
        super("invalid image format");
    }
}
