package cn.gardafen.ocr;

import android.util.Log;

/**
 * Posts one recognition result and its image to the feedback server in the background. A failed
 * upload is only logged.
 */
public class FeedbackUploadTask extends Thread {

    private static final String TAG = "FeedbackUploadTask";

    /**
     * The feedback server's address is not part of the sources. Like the feedback token it is a
     * placeholder, so until it is set every upload fails and is logged.
     */
    private static final String FEEDBACK_URL = "YOUR_FEEDBACK_URL";

    private final ExpressPredictor predictor;
    private final String type1;
    private final String userName;
    private final String resultStr;
    private final String type2;
    private final byte[] bytes;

    /**
     * type2 names the image part: "image" for a JPEG still, "preview" for a raw preview frame.
     */
    public FeedbackUploadTask(ExpressPredictor predictor, String type1, String userName, String resultStr,
                              String type2, byte[] bytes) {
        this.predictor = predictor;
        this.type1 = type1;
        this.userName = userName;
        this.resultStr = resultStr;
        this.type2 = type2;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        try {
            ExpressPredictor.postFeedback(predictor, type1, userName, resultStr, FEEDBACK_URL, type2, bytes);
        } catch (Exception e) {
            Log.w(TAG, "feedback upload failed: " + e.getMessage());
        }
    }
}
