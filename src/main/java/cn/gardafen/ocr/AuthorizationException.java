package cn.gardafen.ocr;

/**
 * Thrown when the licence for the OCR algorithm is not granted.
 */
public class AuthorizationException extends Exception {

    public AuthorizationException() {
        super("authorization failed");
    }
}
