package app.scan;

/**
 * One callback per decode outcome: either a result, or an error with an action code.
 */
public interface ResultListener {
    void onDecodeResult(DecodeResult decodeResult);
    void onError(int action, String error);
}
