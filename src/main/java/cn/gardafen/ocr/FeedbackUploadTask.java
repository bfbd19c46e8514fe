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
    private final String trackingNo;
    private final String userName;
    private final String resultStr;
    private final String fileName;
    private final byte[] bytes;

    /**
     * fileName is the file name of the image part: "image" for a JPEG still, "preview" for a raw
     * preview frame.
     */
    public FeedbackUploadTask(ExpressPredictor predictor, String trackingNo, String userName, String resultStr,
                              String fileName, byte[] bytes) {
        this.predictor = predictor;
        this.trackingNo = trackingNo;
        this.userName = userName;
        this.resultStr = resultStr;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        try {
            ExpressPredictor.postFeedback(predictor, trackingNo, userName, resultStr, FEEDBACK_URL, fileName, bytes);
        } catch (Exception e) {
            Log.w(TAG, "feedback upload failed: " + e.getMessage());
        }
    }
}
