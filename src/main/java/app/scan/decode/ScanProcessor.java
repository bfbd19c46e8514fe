/*
 * Runs one decode at a time on a background thread and delivers the outcome to a single listener
 * on the Android main thread. Each frame goes through QrDecoder first; phone recognition follows
 * only for flipped frames whose barcode does not start with SF. Frames arriving while a decode is
 * active, or with no listener set, are dropped.
 */
package app.scan.decode;

import app.common.RxUtils;
import app.frame.error.ApiException;
import app.scan.DecodeResult;
import app.scan.FrameData;
import app.scan.ResultListener;

import android.text.TextUtils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class ScanProcessor {

    private static volatile ScanProcessor instance;

    private ResultListener resultListener;
    private QrDecoder decoder = new QrDecoder();
    private PhoneScanner phoneRecognizer = new PhoneScanner();
    /**
     * Schedulers.newThread gives each subscription its own new thread.
     */
    private Scheduler scheduler = Schedulers.newThread();

    private io.reactivex.disposables.Disposable disposable;


    private ScanProcessor() {
    }

    private void cancelTask() {
        RxUtils.dispose(disposable);
        disposable = null;
    }

    public static ScanProcessor getInstance() {
        if (instance == null) {
            synchronized (ScanProcessor.class) {
                if (instance == null) {
                    instance = new ScanProcessor();
                }
            }
        }
        return instance;
    }

    public void processFrame(FrameData frame) {
        if (resultListener == null || RxUtils.isActive(disposable)) {
            return;
        }

        disposable = io.reactivex.Observable.just(frame)
                .map(source -> {
                    // 解析二维码、条形码
                    String barcode = decoder.decode(source);
                    // An empty decode becomes an error, so the subscriber reports code 3 and
                    // CameraManager requests the next frame.
                    if (TextUtils.isEmpty(barcode)) {
                        throw new ApiException(3, "解析失败");
                    }
                    // 解析手机号信息：当需要识别、解码成功、不以SF开头时，
                    boolean detectPhone = source.flipped && !barcode.startsWith("SF");
                    String phone = detectPhone ? phoneRecognizer.recognize(source) : null;
                    return new DecodeResult(barcode, phone, detectPhone);
                })
                .subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (resultListener != null) {
                        resultListener.onDecodeResult(result);
                    }
                    cancelTask();
                }, e -> {
                    // Any exception thrown while decoding, not only the empty-result one, is
                    // reported as code 3.
                    if (resultListener != null) {
                        resultListener.onError(3, "解析失败");
                    }
                    cancelTask();
                });
    }

    public void release() {
        // With the listener cleared, processFrame ignores all further frames until
        // setResultListener is called again.
        resultListener = null;
        cancel();
    }

    public void cancel() {
        // Unlike the completion paths, this keeps the disposable reference.
        RxUtils.dispose(disposable);
    }


    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

}
