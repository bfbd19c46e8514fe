package cn.gardafen.ocr;

import android.content.Context;

/**
 * Recognises one preview frame again in the background with feedback on, so that the frame and
 * its texts are uploaded. streamLock lets only one such task run at a time.
 */
public class FeedbackStreamTask extends Thread {

    private final ExpressPredictor predictor;
    private final Context context;
    private final byte[] imageByteArray;
    private final int imageWidth;
    private final int imageHeight;
    private final String trackingNo;
    private final String user;

    public FeedbackStreamTask(ExpressPredictor predictor, Context context, byte[] imageByteArray,
                              int imageWidth, int imageHeight, String trackingNo, String user) {
        this.predictor = predictor;
        this.context = context;
        this.imageByteArray = imageByteArray;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.trackingNo = trackingNo;
        this.user = user;
    }

    @Override
    public void run() {
        ExpressPredictor.streamLock.lock();
        try {
            predictor.processStream(context, imageByteArray, imageWidth, imageHeight, trackingNo, user, true);
        } finally {
            ExpressPredictor.streamLock.unlock();
        }
    }
}
