package app.scan;

/**
 * One callback per decode outcome: either a result, or an error code with its message.
 */
public interface ResultListener {
    void onDecodeResult(DecodeResult decodeResult);
    void onError(int errorCode, String msg);
}
