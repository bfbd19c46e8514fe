package cn.gardafen.ocr;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Recognises one still image again in the background with feedback on, so that the image and its
 * texts are uploaded. imageLock lets only one such task run at a time.
 */
public class FeedbackImageTask extends Thread {

    private final ExpressPredictor predictor;
    private final Context context;
    private final Bitmap srcBitmap;
    private final String trackingNo;
    private final String user;

    public FeedbackImageTask(ExpressPredictor predictor, Context context, Bitmap srcBitmap, String trackingNo,
                             String user) {
        this.predictor = predictor;
        this.context = context;
        this.srcBitmap = srcBitmap;
        this.trackingNo = trackingNo;
        this.user = user;
    }

    @Override
    public void run() {
        ExpressPredictor.imageLock.lock();
        try {
            predictor.processImage(context, srcBitmap, trackingNo, user, true);
        } finally {
            ExpressPredictor.imageLock.unlock();
        }
    }
}
