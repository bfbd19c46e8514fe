/*
 * Runs a portrait camera scanner screen that shows a live preview, dims everything outside a scan
 * frame, and hands preview frames to a background thread for detection. onResume opens the first
 * back-facing camera, and the surface callbacks of PreviewLayout set the preview size and start
 * the preview. Each one-shot preview callback arrives in onPreviewFrame, which queues the frame
 * for DetectThread. DetectThread computes the frame rectangle in frame pixels and calls
 * detectFrame; a result of 0 requests the next frame and any other value ends the loop.
 * OverlayView and DetectThread both call computePreviewRect, which writes the shared borderPoints
 * array under that array's own lock.
 */
package com.pelrofen.exp.sdk.key;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.hardware.Camera.Area;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

@SuppressLint("NewApi")
public class ISBaseScanActivity extends Activity implements PreviewCallback {

    private boolean allScreen = true;//是否全屏
    private boolean continueAutofocus = false;//是否连续自动聚焦
    private boolean hintEnabled = false;
    /**
     * Only gates the dump of the flattened camera parameters in surfaceChanged.
     */
    boolean logEnabled = false;

    RelativeLayout rootLayout;
    /**
     * Starts true, and onCreate only ever sets it to true, so addOverlayViews takes its
     * top-aligned hint layout unless something else clears this flag.
     */
    boolean horizontal = true;
    /**
     * ARGB colours: normalColor draws the corner brackets when OverlayView.highlight is false,
     * matchColor when it is true, and clipColor fills the mask outside the frame; onCreate can
     * replace all three from intent extras.
     */
    private int normalColor = 0xff2a7df3;
    private int matchColor = 0xff01d2ff;
    private int clipColor = 0x66000000;
    private String hintMessage = null;


    /**
     * Opened in onResume and released and nulled in onPause, so any code running between those
     * calls must check for null.
     */
    Camera camera;
    int cameraId;
    /**
     * True after onResume has run once and false again after surfaceDestroyed; onResume uses it to
     * see whether the surface survived the pause and will not call back again.
     */
    boolean cameraResumed = false;
    int cameraCount;

    private PreviewLayout previewLayout;
    /**
     * Created lazily by onPreviewFrame and replaced there once it has died; onDestroy stops it.
     */
    DetectThread detectThread;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so each
     * autofocus call runs on that thread.
     */
    Handler autoFocusHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Message 100 triggers one autofocus pass, then the same message is reposted every
            // 2000 ms while a camera is open, forming a loop.
            if(msg.what == 100){
                try{
                    if(camera!=null){
                        camera.autoFocus(null);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // After onPause sets camera to null this check fails, which ends the loop until
                // onResume or onPreviewFrame posts message 100 again.
                if(camera!=null){
                    autoFocusHandler.sendEmptyMessageDelayed(100, 2000);
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Frame geometry in dp, turned into pixels by computePreviewRect and focusAtCenter; onCreate
     * can override each value from an intent extra.
     */
    float previewHeight = 40;//dp
    float previewMatchTop = 100;//dp
    float previewMatchLeft = 60; //dp
    boolean showStatusBar = false;
    /**
     * Chooses between a horizontal band near the top (true) and a centred frame (false) in
     * computePreviewRect, and sets the direction of the scan line in OverlayView.
     */
    boolean verticalScan = true;

    /**
     * Holds top, left, bottom and right of the last computed frame, in that order; both the UI
     * thread and DetectThread write it through computePreviewRect, so every access locks on the
     * array itself.
     */
    int[] borderPoints = new int[4];
    private TextView resultText = null,resultSetText=null;
    /**
     * Overwritten with the display density in the PreviewLayout constructor, before onLayout reads
     * it to place the result text rows.
     */
    private   float density = 2;
    /**
     * Builds a square as wide as the surface, centred on the middle of the frame band, and
     * converts it to the camera's -1000..1000 focus coordinates. Example: a 720x1280 surface with
     * a band top of 200 px and a height of 80 px gives centre (360, 240) and rect
     * (0,-120,720,600), which maps to (-1000,-1000,1000,-63) after scaling and clamping.
     */
    private void focusAtCenter(){
        int centerx = previewLayout.surfaceView.getWidth()/2;
        int centery = DensityUtil.dpToPx(this, previewMatchTop) + DensityUtil.dpToPx(this, previewHeight)/2;
        int w = previewLayout.surfaceView.getWidth()/2;

        Rect rect = new Rect(centerx - w, centery - w, centerx + w, centery + w);
        // Scales each edge to 0..2000 of the surface size; integer division truncates toward zero,
        // so -120*2000/1280 becomes -187.
        rect.left = rect.left * 2000 / previewLayout.surfaceView.getWidth();
        rect.top = rect.top * 2000 / previewLayout.surfaceView.getHeight();
        rect.right = rect.right * 2000 / previewLayout.surfaceView.getWidth();
        rect.bottom = rect.bottom * 2000 / previewLayout.surfaceView.getHeight();
        // The square can extend past the surface, so left and top are clamped at -1000 and right
        // and bottom at 1000; a side that passes the opposite limit is not clamped.
        rect.left -= 1000;
        if(rect.left < -1000){
            rect.left = -1000;
        }
        rect.top -= 1000;
        if(rect.top < -1000){
            rect.top = -1000;
        }
        rect.right -= 1000;
        if(rect.right > 1000){
            rect.right = 1000;
        }
        rect.bottom -= 1000;
        if(rect.bottom > 1000){
            rect.bottom = 1000;
        }
        setFocusArea(rect);
    }

    /**
     * Called from DetectThread after a frame is processed; it registers for exactly one more
     * frame, which comes back through onPreviewFrame. It is skipped once the activity is
     * finishing, and any failure from a camera released in the meantime is caught and printed.
     */
    private void requestPreviewFrame(){
        if(camera != null && !this.isFinishing()){
            try{
                camera.setOneShotPreviewCallback(this);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches the flash off only when the camera reports flash modes, the mode is not already
     * off, and off is supported; a null camera or null parameters returns with no change.
     */
    public static void turnLightOff(Camera mCamera) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }

        // A null list of flash modes means the camera has no flash, so there is nothing to switch.
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if camera flash exists
        if (null == flashModes) {
            return;
        }
        String flashMode = parameters.getFlashMode();
        // Check if flash mode is already off
        if (!Parameters.FLASH_MODE_OFF.equals(flashMode)) {
            // Turn off the flash
            if (flashModes.contains(Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            } else {
                Log.d("turnLightOff", "FLASH_MODE_OFF not supported");
            }
        }
    }

    /**
     * Enables the flash light
     */
    public static void turnLightOn(Camera mCamera) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }

        // Uses torch mode, not a one-shot flash, so the light stays on across preview frames; if
        // torch is unsupported the call does nothing and logs nothing.
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if camera flash exists
        if (null == flashModes) {
            return;
        }

        String flashMode = parameters.getFlashMode();
        if (!Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
            // Turn on the flash
            if (flashModes.contains(Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
            }
        }
    }
    /**
     * Set at the end of addOverlayViews so later calls return at once; an early return leaves it
     * false, so the next call tries again.
     */
    boolean viewsAdded = false;
    /**
     * The intent extra in onCreate overwrites this default, and its own default there is false.
     */
    boolean showCloseButton = true;
    /**
     * True while the torch is on; the flash button's click handlers toggle it together with its
     * icon.
     */
    boolean flashOn = false;
    /**
     * Closes the asset stream in finally even when decoding throws; BitmapFactory returns null,
     * not an exception, for data it cannot decode.
     */
    private Bitmap decodeAsset(String name, BitmapFactory.Options opts) throws IOException {
        InputStream in = this.getAssets().open(name);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
    }
    /**
     * Adds the hint text, close button and flash button to rootLayout once. The iconId argument is
     * not read. A missing close or flash bitmap returns before anything is added, so nothing
     * appears and viewsAdded stays false.
     */
    void addOverlayViews(int iconId){
        if(viewsAdded){
            return;
        }
        hintText = new TextView(this);
        hintText.setTextSize(16);
        hintText.setTextColor(Color.WHITE);
        if(hintEnabled){
            hintText.setText(hintMessage);
        }else{
            hintText.setText(hintMessage);
        }



        final ImageView closeImageView = new ImageView(this);
        final ImageView flashImageView = new ImageView(this);

        LayoutParams hintTextLp,flashLp=null,closeLp=null;
        // Selects the sideways layout, which needs setRotation from Honeycomb on, with the hint
        // rotated along the right edge; the else branch keeps everything upright at the top.
        if(!horizontal && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
            int width = this.getResources().getDisplayMetrics().widthPixels;
            float density = this.getResources().getDisplayMetrics().density;
            hintTextLp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            // The text view is as wide as the screen and is rotated about its centre, so a right
            // margin of 20dp minus half the width puts that centre 20dp from the right edge.
            // Example: width 720 and density 2 give a margin of -320 and a centre at x=680.
            hintTextLp.rightMargin = (int)(20*density) - width/2;
            hintText.setRotation(90);
            hintText.setGravity(Gravity.CENTER);
            hintTextLp.addRule(RelativeLayout.CENTER_VERTICAL,
                    RelativeLayout.TRUE);
            hintTextLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                    RelativeLayout.TRUE);
            if(showCloseButton){
                try {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = 1;
                    Bitmap btm = decodeAsset("cui_close.png", opts);
                    // Returns before hintText is added, so a missing close icon leaves the screen
                    // without a hint.
                    if(btm == null){
                        return;
                    }
                    closeImageView.setImageBitmap(btm);

                    closeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    closeLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                            RelativeLayout.TRUE);
                    closeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                            RelativeLayout.TRUE);
                    Log.e("density", density+"");
                    Log.e("width", width+"");
                    // Margins are given in dp, scaled by the display density, for the bottom-right
                    // close button.
                    closeLp.rightMargin = (int)(20*density) ;
                    closeLp.bottomMargin = (int)(30*density);



                    closeImageView.setFocusableInTouchMode(false);

                    closeImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Log.e("closeImageViewonClick", "onClick");
                            // Closing the scanner reports RESULT_CANCELED to the caller.
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });


                    // Both flash icons are decoded up front because the click handler swaps
                    // between them and has no way to load them later.
                    BitmapFactory.Options opts1 = new BitmapFactory.Options();
                    opts1.inSampleSize = 1;
                    final Bitmap flashOn = decodeAsset("cui_flash.png", opts1);
                    final Bitmap flashOff = decodeAsset("cui_flash_close.png", opts1);
                    if(flashOn == null){

                        return;
                    }
                    if(flashOff == null){
                        return;
                    }
                    flashImageView.setImageBitmap(flashOff);

                    flashLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    flashLp.addRule(RelativeLayout.ALIGN_TOP,
                            RelativeLayout.TRUE);
                    flashLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                            RelativeLayout.TRUE);
                    Log.e("density", density+"");
                    Log.e("width", width+"");
                    flashLp.rightMargin = (int)(20*density) ;
                    // Reuses the close button's 30dp bottom margin as the top offset of the flash
                    // button.
                    flashLp.topMargin = closeLp.bottomMargin;
                    flashImageView.setFocusableInTouchMode(false);
                    flashImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            // The local Bitmap named flashOn shadows the field, so the torch state
                            // must be reached through the outer instance.
                            if(ISBaseScanActivity.this.flashOn){
                                flashImageView.setImageBitmap(flashOff);
                                turnLightOff(camera);
                                ISBaseScanActivity.this.flashOn = false;
                            }else{
                                flashImageView.setImageBitmap(flashOn);
                                turnLightOn(camera);
                                ISBaseScanActivity.this.flashOn = true;
                            }

                        }
                    });

                } catch (IOException e) {

                    // An asset that cannot be read ends the method before hintText or any button
                    // is added.
                    return;
                }
            }
        }else{
            float density = this.getResources().getDisplayMetrics().density;
            hintTextLp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // A raw 100-pixel offset, not scaled by density like the button margins.
            hintTextLp.topMargin = 100;
            hintText.setGravity(Gravity.CENTER);
            hintTextLp.addRule(RelativeLayout.CENTER_HORIZONTAL,
                    RelativeLayout.TRUE);
            hintTextLp.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                    RelativeLayout.TRUE);

            if(showCloseButton){
                try {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = 1;
                    // Unlike the rotated branch, a null close bitmap is not checked here; the
                    // button is still added, with no image.
                    closeImageView.setImageBitmap(decodeAsset("cui_close.png", opts));


                    closeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    closeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                            RelativeLayout.TRUE);
                    closeLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
                            RelativeLayout.TRUE);
                    closeLp.leftMargin = (int)(20*density) ;
                    closeLp.topMargin = (int)(30*density);


                    closeImageView.setFocusableInTouchMode(false);

                    closeImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Log.e("closeImageViewonClick", "onClick");
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                    });


                    BitmapFactory.Options opts1 = new BitmapFactory.Options();
                    opts1.inSampleSize = 1;
                    final Bitmap flashOn = decodeAsset("cui_flash.png", opts1);
                    final Bitmap flashOff = decodeAsset("cui_flash_close.png", opts1);
                    // A null flash bitmap returns the whole method, so neither the hint nor the
                    // close button is added, even though the close layout is ready.
                    if(flashOn == null){

                        return;
                    }
                    if(flashOff == null){
                        return;
                    }
                    flashImageView.setImageBitmap(flashOff);

                    flashLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    flashLp.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                            RelativeLayout.TRUE);
                    flashLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                            RelativeLayout.TRUE);
                    // Mirrors the close button: the same inset from the right edge as the close
                    // button has from the left, at the same height.
                    flashLp.rightMargin = closeLp.leftMargin ;
                    flashLp.topMargin = closeLp.topMargin;
                    flashImageView.setFocusableInTouchMode(false);
                    flashImageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if(ISBaseScanActivity.this.flashOn){
                                flashImageView.setImageBitmap(flashOff);
                                turnLightOff(camera);
                                ISBaseScanActivity.this.flashOn = false;
                            }else{
                                flashImageView.setImageBitmap(flashOn);
                                turnLightOn(camera);
                                ISBaseScanActivity.this.flashOn = true;
                            }

                        }
                    });

                } catch (IOException e) {
                    // On an IOException, closeLp or flashLp may still be null, and the checks
                    // below then skip that button while the hint is still added.
                    e.printStackTrace();
                }
            }
        }
        // The hint is added with no check; a button is added only when its layout params were
        // created.
        this.rootLayout.addView(hintText, hintTextLp);
        if(this.showCloseButton){
            if(closeLp != null){
                this.rootLayout.addView(closeImageView, closeLp);
            }
            if(flashLp != null){
                this.rootLayout.addView(flashImageView, flashLp);
            }
        }
        viewsAdded = true;
    }


    /**
     * Hook called from onResume right after Camera.open and before the camera is given to the
     * preview layout; here it does nothing.
     */
    public void onCameraOpened(RelativeLayout parent, Camera camera){

    }
    /**
     * Runs on DetectThread with an NV21 frame, its sensor width and height, and a copy of the
     * frame border. Returning 0 makes the loop request another frame; any other value ends the
     * loop and no further frame is requested.
     */
    public int detectFrame(final byte[] data, int width, int height, int[] borderPoints, boolean showEdge){
        return 0;
    }

    /**
     * Consumer thread for preview frames; the UI thread produces them through onPreviewFrame, and
     * only one frame is ever in flight.
     */
    class DetectThread extends Thread{
        /**
         * Capacity 1 works because each one-shot callback delivers at most one frame at a time.
         * add() throws IllegalStateException if the slot is still taken; stopThread empties the
         * slot first so its marker always fits.
         */
        ArrayBlockingQueue<byte[]> frameQueue = new ArrayBlockingQueue<byte[]>(1);
        int previewWidth, previewHeight;
        /**
         * Stores the size before queuing the frame; the queue hand-off makes these writes visible
         * to run() when it takes that frame.
         */
        public void addFrame(byte[] frame, int width, int height){

            Log.e("ISCardScanActivity", "xxx adddetect " + width +" "+ height);
            // The stop marker passes -1, so the last real frame size is kept.
            if(width > 0){
                previewWidth = width;
                previewHeight = height;
            }

            frameQueue.add(frame);
        }
        /**
         * Clearing first matters because add throws when the single slot is full.
         */
        public void stopThread(){
            frameQueue.clear();
            addFrame(new byte[1], -1, -1);
        }

        @Override
        public void run() {
            try{
                while(true){
                    // Blocks until a frame or the stop marker arrives.
                    byte[] frame = frameQueue.take();


                    // a one-byte frame is the stop signal
                    if(frame.length == 1){
                        break;
                    }
                    int[] points;
                    // The border is recomputed and cloned under the same lock, so the copy cannot
                    // take values written by a concurrent OverlayView draw.
                    synchronized (borderPoints){
                        // Passes the frame height as the width and the width as the height, with
                        // scale 1, so the border is in frame pixels of the portrait view;
                        // OverlayView.setPreviewSize swaps them the same way.
                        computePreviewRect(previewHeight,previewWidth,1,1);
                        points = borderPoints.clone();
                    }
                    int res = detectFrame(frame, previewWidth, previewHeight, points, showStatusBar);

                    // After a nonzero result the thread ends, and onPreviewFrame starts a new one
                    // if another frame ever arrives.
                    if(res == 0){
                        requestPreviewFrame();
                    }else{
                        break;
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    private TextView hintText;

    /**
     * Draws the scan frame over the preview: a dimmed mask outside a rectangle, corner brackets,
     * an optional quadrilateral and a centre scan line. It is laid over the whole PreviewLayout.
     */
    class OverlayView extends View{
        Path framePath = new Path();
        RectF frameRect = new RectF();
        /**
         * Initial corner radius and stroke width are scaled in the constructor, but updateFrame
         * resets both on every draw; the corner length stays 40 raw pixels.
         */
        float cornerRadius = 12;
        float cornerLength = 40;
        float strokeWidth = 8;
        Paint framePaint, fillPaint;
        boolean highlight;
        int[] points;
        int previewWidth,previewHeight;

        public OverlayView(Context context) {
            super(context);

            framePaint = new Paint();
            framePaint.setStyle(Style.STROKE);
            framePaint.setAntiAlias(true);
            float density = this.getResources().getDisplayMetrics().density;


            cornerRadius *= density;
            framePaint.setTextSize(16*density);
            // Path clipping is not supported by hardware acceleration on older releases, so the
            // view draws with a software layer.
            if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB){
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            fillPaint = new Paint();
            fillPaint.setColor(0xffeeeeee);
            fillPaint.setAntiAlias(true);
            strokeWidth  *= density/2;
        }
        /**
         * Swaps the camera's width and height, because the camera's landscape frame is shown in a
         * portrait view.
         */
        public void setPreviewSize(int width, int height){
            previewWidth = height;
            previewHeight = width;

        }

        /**
         * Recomputes the frame rectangle for the current view size and scale, and as a side effect
         * refreshes borderPoints in view pixels.
         */
        public void updateFrame(float scaleX,float scaleY){
            float density = this.getResources().getDisplayMetrics().density;

            // The corners are square: both the path and the stroked outline use radius 0, and the
            // brackets supply the visual corners.
            cornerRadius = 0;

            if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB){
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            strokeWidth = 4 * density;

            Map<String,Float> rect = computePreviewRect(this.getWidth(), this.getHeight(),scaleX,scaleY);
            float   frameWidth = rect.get("left");
            float frameWidth2=rect.get("right");
            float frameMatchTop=rect.get("top");
            float frameMatchTop2=rect.get("bottom");
            framePath.reset();

            frameRect.set(frameWidth , frameMatchTop , frameWidth2 , frameMatchTop2);
            framePath.addRoundRect(frameRect, cornerRadius, cornerRadius, Direction.CW);

        }


        @Override
        public void onDraw(Canvas canvas) {
            // Scale from frame pixels to view pixels. Example: a 720-wide view over a 1280x720
            // frame, whose width becomes 720 after the swap, gives scaleX 1.
            float scaleX = (float)this.getWidth() / previewWidth;
            float scaleY = (float)this.getHeight() / previewHeight;
            this.updateFrame(scaleX,scaleY);

            canvas.save();
            // DIFFERENCE limits drawing to the area outside the frame path, so clipColor dims
            // everything but the scan window; restore removes that clip before the brackets are
            // drawn.
            canvas.clipPath(framePath, Region.Op.DIFFERENCE);
            canvas.drawColor(clipColor);
            canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, framePaint);
            canvas.restore();

            float len = this.cornerLength;
            if(highlight){
                framePaint.setColor(matchColor);
            }else{
                framePaint.setColor(normalColor);
            }

            framePaint.setStrokeWidth(strokeWidth);

            // Eight lines draw two arms per corner; each arm is offset by half the stroke width so
            // the thick stroke stays inside frameRect.
            canvas.drawLine(frameRect.left, frameRect.top + strokeWidth/2, frameRect.left + len + strokeWidth/2, frameRect.top + strokeWidth/2, framePaint);
            canvas.drawLine(frameRect.left + strokeWidth/2, frameRect.top + strokeWidth/2, frameRect.left + strokeWidth/2, frameRect.top + len + strokeWidth/2, framePaint);

            canvas.drawLine(frameRect.right - len - strokeWidth/2, frameRect.top + strokeWidth/2, frameRect.right, frameRect.top + strokeWidth/2, framePaint);
            canvas.drawLine(frameRect.right - strokeWidth/2, frameRect.top + strokeWidth/2, frameRect.right - strokeWidth/2, frameRect.top + len + strokeWidth/2, framePaint);

            canvas.drawLine(frameRect.right - len - strokeWidth/2, frameRect.bottom - strokeWidth/2, frameRect.right, frameRect.bottom - strokeWidth/2, framePaint);
            canvas.drawLine(frameRect.right - strokeWidth/2, frameRect.bottom - len - strokeWidth/2, frameRect.right - strokeWidth/2, frameRect.bottom - strokeWidth/2, framePaint);

            canvas.drawLine(frameRect.left, frameRect.bottom - strokeWidth/2, frameRect.left + len + strokeWidth/2, frameRect.bottom - strokeWidth/2, framePaint);
            canvas.drawLine(frameRect.left + strokeWidth/2, frameRect.bottom - len - strokeWidth/2, frameRect.left + strokeWidth/2, frameRect.bottom - strokeWidth/2, framePaint);
            // Draws a closed quadrilateral from four (x, y) pairs, so the array needs at least
            // eight entries; both coordinates are scaled by scaleX.
            if(points != null){
                framePaint.setStrokeWidth(3);
                canvas.drawLine(points[0]*scaleX,points[1]*scaleX, points[2]*scaleX, points[3]*scaleX, framePaint);
                canvas.drawLine(points[2]*scaleX,points[3]*scaleX, points[4]*scaleX, points[5]*scaleX, framePaint);
                canvas.drawLine(points[4]*scaleX,points[5]*scaleX, points[6]*scaleX, points[7]*scaleX, framePaint);
                canvas.drawLine(points[6]*scaleX,points[7]*scaleX, points[0]*scaleX, points[1]*scaleX, framePaint);
            }
            // Computes the rectangle a second time with the same arguments, to place a 1-pixel
            // scan line across its middle.
            Map<String,Float> rect = computePreviewRect(this.getWidth(), this.getHeight(),scaleX,scaleY);
            float   frameWidth = rect.get("left");
            float frameWidth2=rect.get("right");
            float frameMatchTop=rect.get("top");
            float frameMatchTop2=rect.get("bottom");
            framePaint.setColor(0xFFF6B26B);
            float strokeWidthA = 1;
            framePaint.setStrokeWidth(strokeWidthA );
            // Vertical scanning draws a horizontal line at the middle of the band's height;
            // otherwise a vertical line at the middle of its width.
            if(verticalScan){
                canvas.drawLine(frameWidth,(frameMatchTop2 -  frameMatchTop )/2 + frameMatchTop, frameWidth2,(frameMatchTop2 -  frameMatchTop )/2 + frameMatchTop , framePaint);
            }else{
                canvas.drawLine((frameWidth2 -  frameWidth )/2 + frameWidth,frameMatchTop,  (frameWidth2 -  frameWidth )/2 + frameWidth,frameMatchTop2,  framePaint);
            }
        }




        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

        }
    }
    /**
     * Returns the frame edges for a view of newWidth by newHeight, with dp values scaled by scale
     * horizontally and scaleH vertically, and copies them into borderPoints. Example in vertical
     * mode: if dpToPx gives 120 for the left margin, 200 for the top and 80 for the height, then
     * with scales 1 and width 720 the frame is left 120, right 600, top 200, bottom 280.
     */
    public Map<String,Float> computePreviewRect(int newWidth,int newHeight,float scale,float scaleH){
        float frameHeight = DensityUtil.dpToPx(this, previewHeight)*scaleH;

        Map<String,Float> topLeftPoint=new HashMap<String, Float>();
        float frameWidth,frameWidth2,frameMatchTop,frameMatchTop2 ;
        if(verticalScan){
            float frameMargin = DensityUtil.dpToPx(this, previewMatchLeft);
            float frameMatchTop1 = DensityUtil.dpToPx(this, previewMatchTop);
            // With the status-bar option the band shrinks to 1dp high and spans the full width,
            // ignoring the left margin.
            if(showStatusBar){
                frameHeight = DensityUtil.dpToPx(this, 1.0f)*scaleH;
                frameWidth = 0;
                frameWidth2 = newWidth;
            }else{
                frameWidth = frameMargin*scale;
                frameWidth2 = (newWidth - frameWidth);
            }

            frameMatchTop=frameMatchTop1*scaleH;
            frameMatchTop2=frameMatchTop + frameHeight;


        }else{
            // Centred mode: the frame is previewHeight dp wide around the horizontal centre, and
            // 1000*scaleH pixels tall around the vertical centre. Example: newHeight 1280 and
            // scaleH 1 give top 140 and bottom 1140.
            frameWidth = (newWidth - DensityUtil.dpToPx(this, previewHeight)*scale )/2;
            frameWidth2 = (newWidth - frameWidth );

            frameMatchTop=(newHeight - 1000*scaleH )/2;
            frameMatchTop2=(newHeight - frameMatchTop );


        }
        // Stored as top, left, bottom, right, truncated to int.
        synchronized (borderPoints){
        borderPoints[0]  = (int)frameMatchTop;
        borderPoints[1]  = (int) frameWidth;
        borderPoints[2]  = (int)frameMatchTop2;
        borderPoints[3]  =  (int)frameWidth2;
        Log.e("preview", "newWidth:" + newWidth + "newHeight:"+newHeight+ "scale:"+scale+",scaleH:"+scaleH+",border："+Arrays.toString(borderPoints));
        }
        topLeftPoint.put("left",frameWidth);
        topLeftPoint.put("right",frameWidth2);
        topLeftPoint.put("top",frameMatchTop);
        topLeftPoint.put("bottom",frameMatchTop2);
        return topLeftPoint;
    }
    /**
     * Holds the camera surface, the overlay and two result text rows, chooses the preview size and
     * starts the preview once the surface exists.
     */
    class PreviewLayout extends ViewGroup implements SurfaceHolder.Callback{
        List<Size> supportedSizes;
        Size bestSize;
        SurfaceHolder surfaceHolder;
        SurfaceView surfaceView;
        Camera camera;
        OverlayView overlay;


        PreviewLayout(Context context) {
            super(context);
                // Writes the activity's density field, which onLayout reads to place the text
                // rows.
                density = this.getResources().getDisplayMetrics().density;

            // Order matters: onLayout reads child 0 as the surface and child 1 as the overlay.
            addView(surfaceView = new SurfaceView(context));
            addView(overlay = new OverlayView(context));


            resultText=new TextView(ISBaseScanActivity.this);
            resultText.setGravity(Gravity.CENTER);
            resultText.setText("");
            resultText.setTextSize(12.0f);
            resultText.setTextColor(Color.YELLOW);
            addView(resultText);

            resultSetText=new TextView(ISBaseScanActivity.this);
            resultSetText.setGravity(Gravity.CENTER);
            resultSetText.setText("");
            resultSetText.setTextColor(Color.RED);
            resultSetText.setTextSize(18.0f);
            addView(resultSetText);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
        }

        /**
         * Keeps only sizes whose width-to-height ratio is within 0.15 of the view's long-to-short
         * ratio, then picks the one whose width is closest to the view's longer side. Example: for
         * a 720x1280 view, 1280x720 wins with a difference of 0 over 1920x1080 with 640.
         */
        private Size chooseBestPreviewSize(List<Size> sizes, int w, int h, int margin){
            float radio = 0;
            // With a zero width or height the target ratio stays 0, so only sizes with a ratio
            // below 0.15 could pass.
            if(w > 0 && h > 0){
                if(w > h){
                    radio = (float)w/h;
                }else{
                    radio = (float)h/w;
                }
            }
            int targetSize = Math.max(w, h);
            int diff = targetSize;
            Size bestSize = null;


            for(Size size : sizes){
                float r = (float)size.width / size.height;

                Log.d("ISCardScanActivity", size.width + ",h:" + size.height+",r:"+r+",radio:"+radio);
                if(Math.abs(r - radio) < 0.15f){ // 分辨率的宽长比与目标宽长比相差小于0.15
                    int dif = Math.abs(size.width - targetSize);
                    Log.d("ISCardScanActivity", "h:" + size.height+",dif:"+diff);
                    // A strict comparison keeps the first of equally close sizes, and a size whose
                    // difference equals the target is never taken.
                    if(diff > dif){
                        diff = dif;
                        bestSize = size;
                    }
                }
            }
            // With no size in range, the first supported size is used; an empty list would throw
            // here.
            if(bestSize != null){
                return bestSize;
            }else{
                return sizes.get(0);
            }

        }
        /**
         * Only stores the camera and its supported sizes and asks for a new layout, so onMeasure
         * can choose bestSize; passing null just detaches the camera.
         */
        public void setCamera(Camera camera){
            this.camera = camera;
            if(camera != null){
                try{
                    Parameters params = camera.getParameters();
                    supportedSizes = params.getSupportedPreviewSizes();
                    requestLayout();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Fits the surface and overlay to the preview's aspect ratio, centred, with bars on the
         * long side. Example: view 720x1280 and bestSize 800x480 give 480x800, then a child height
         * of 1200 starting at y=40.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if(changed){
                if(getChildCount() > 0){
                    View surfaceView = getChildAt(0);
                    int width = r-l;
                    int height = b-t;
                    int previewWidth = 0;
                    int previewHeight = 0;
                    // Full-screen mode uses the view's own size, so the ratio test is equal and
                    // the surface fills the layout.
                    if(allScreen){
                        previewWidth = width;
                        previewHeight = height;
                    }else{
                        if(bestSize != null){
                            // The size is swapped because the sensor's landscape size is shown in
                            // portrait.
                            previewWidth = bestSize.height;
                            previewHeight = bestSize.width;
                        }else{
                            previewWidth = width;
                            previewHeight = height;
                        }
                    }
                    // Center the child SurfaceView within the parent.
                    if (width * previewHeight > height * previewWidth) {
                        final int scaledChildWidth = previewWidth * height / previewHeight;
                        surfaceView.layout((width - scaledChildWidth) / 2, 0,
                                (width + scaledChildWidth) / 2, height);
                        overlay.layout((width - scaledChildWidth) / 2, 0,
                                (width + scaledChildWidth) / 2, height);
                    } else {
                        final int scaledChildHeight = previewHeight * width / previewWidth;
                        surfaceView.layout(0, (height - scaledChildHeight) / 2,
                                width, (height + scaledChildHeight) / 2);
                        overlay.layout(0, (height - scaledChildHeight) / 2,
                                width, (height + scaledChildHeight) / 2);
                    }

                    // Child 1 is the overlay, so this lays it out again over the whole layout and
                    // overrides its letterboxed bounds above.
                    getChildAt(1).layout(l, t, r, b);
                    // Two text rows sit 192 to 96 dp and 96 to 48 dp above the bottom, each 8dp
                    // short of the right edge.
                    resultText.layout(l, (int)(b - 192*density),(int)(r - 8*density),(int)(b - 96*density));
                    resultSetText.layout(l,(int)(b - 96*density),(int)(r - 8*density),(int)(b - 48*density));
                }
            }
        }

        /**
         * Takes whatever size the parent offers and recomputes bestSize every measure pass once a
         * camera has supplied its sizes.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(width, height);

            if (supportedSizes != null) {
                bestSize = chooseBestPreviewSize(supportedSizes, width, height,0);
            }
        }
        /**
         * Applies bestSize as an NV21 preview size and starts the preview. If bestSize is still
         * null, the dereference throws, the catch prints it, and the preview does not start.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Now that the size is known, set up the camera parameters and begin
            // the preview.
            if(camera != null){
                try{
                    Parameters parameters = camera.getParameters();

                    int pw = bestSize.width;
                    int ph = bestSize.height;

                    parameters.setPreviewSize(pw, ph);
                    parameters.setPreviewFormat(ImageFormat.NV21);

                    requestLayout();
                    // The overlay gets the same size, so its scale factors follow the frames being
                    // analysed.
                    overlay.setPreviewSize(bestSize.width, bestSize.height);

                    camera.setParameters(parameters);
                    if(logEnabled){
                        Log.e("ISCardScanActivity", "xxx  " + parameters.flatten());
                    }
                    // With continuous autofocus the focus area is set once here; otherwise
                    // onPreviewFrame runs the timed autofocus loop.
                    if(continueAutofocus){
                        focusAtCenter();
                    }
                    camera.startPreview();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Binds the camera to the surface; a failure here finishes the activity, since no preview
         * can be shown.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                if(camera != null){
                    camera.setPreviewDisplay(holder);
                }
            } catch (Exception exception) {
                closeActivity();
                Log.e("ISCardScanActivity", "IOException caused by setPreviewDisplay()", exception);
            }
        }
        /**
         * Clearing cameraResumed tells the next onResume that surfaceCreated and surfaceChanged
         * will run again on their own.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if(camera != null){
                try{
                    camera.stopPreview();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cameraResumed = false;
        }
    }
    /**
     * Picks the first supported mode in the order continuous-picture, fixed, infinity, otherwise
     * the first listed mode, then sets one focus area at the maximum weight of 1000 when the
     * device supports focus areas.
     */
    @SuppressLint("InlinedApi")
    protected void setFocusArea(Rect rect){
        if(camera!=null){
            Parameters parameters = camera.getParameters();

            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Parameters.FOCUS_MODE_FIXED)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_FIXED);
            } else if (focusModes.contains(Parameters.FOCUS_MODE_INFINITY)) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_INFINITY);
            } else {
                parameters.setFocusMode(focusModes.get(0));
            }
            // Any pending autofocus is cancelled before the new focus mode is applied.
            camera.cancelAutoFocus();

            if(parameters.getMaxNumFocusAreas() > 0){
                List<Area> areaList = new ArrayList<Camera.Area>();
                areaList.add(new Area(rect, 1000));
                parameters.setFocusAreas(areaList);
            }

            camera.setParameters(parameters);
        }
    }

    /**
     * Locks portrait, keeps the screen on, hides system bars, reads the options from the intent,
     * builds the views and picks the camera; the camera is opened in onResume, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before setContentView, which is called further down.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        //沉浸式导航
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Each extra falls back to the current field value or to a fixed default; the close button
        // and status-bar defaults here differ from the field initialisers.
        Intent intent = getIntent();
        String orientation = null;
        if(intent != null){
            orientation = intent.getStringExtra("EXTRA_KEY_ORIENTATION");
            matchColor = intent.getIntExtra("EXTRA_KEY_COLOR_MATCH", 0xff01d2ff);
            normalColor = intent.getIntExtra("EXTRA_KEY_COLOR_NORMAL", 0xff2a7df3);
            showCloseButton = intent.getBooleanExtra("EXTRA_KEY_SHOW_CLOSE", false);
            clipColor = intent.getIntExtra("EXTRA_KEY_COLOR_CLIP", clipColor);

            previewHeight=intent.getFloatExtra("EXTRA_KEY_PREVIEW_HEIGHT", previewHeight);
            previewMatchLeft=intent.getFloatExtra("EXTRA_KEY_PREVIEW_MATCH_LEFT",  previewMatchLeft);
            previewMatchTop=intent.getFloatExtra("EXTRA_KEY_PREVIEW_MATCH_TOP",  previewMatchTop);
            continueAutofocus=intent.getBooleanExtra("EXTRA_KEY_BOOL_CONTIUE_AUTOFOCUS",false);
            allScreen=intent.getBooleanExtra("EXTRA_KEY_BOOL_ALL_SCREEN",true);
            showStatusBar=intent.getBooleanExtra("EXTRA_KEY_BOOL_BAR",true);
        }

        if(orientation != null && orientation.equals("ORIENTATION_HORIZONTAL")){
            horizontal = true;
        }
        // PreviewLayout is built before addOverlayViews, so rootLayout holds the preview first and
        // the buttons draw above it.
        previewLayout = new  PreviewLayout(this);

        float density = this.getResources().getDisplayMetrics().density;
        rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(0xAA666666);
        LayoutParams previewLP = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        rootLayout.addView(previewLayout, previewLP);


        LayoutParams buttonLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        buttonLP.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        buttonLP.bottomMargin = (int)(50 * density);

        setContentView(rootLayout);
        addOverlayViews(0);

        // Takes the first back-facing camera; if there is none, cameraId keeps its default of 0.
        cameraCount = Camera.getNumberOfCameras();
        CameraInfo cameraInfo = new CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        // Creates the directory at most once and ignores whether mkdir succeeded.
        String basepah = Environment.getExternalStorageDirectory().getAbsolutePath();
        File wDir = new File(basepah + "/bcs");
        wDir.mkdir();
        // Tapping the preview asks for one autofocus pass; a failure is printed and ignored.
        previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(camera!=null){
                        camera.autoFocus(null);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })    ;
    }

    /**
     * Sends the stop marker so DetectThread leaves take and ends, and cancels any pending
     * autofocus message.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(detectThread != null){
            detectThread.stopThread();
        }
        autoFocusHandler.removeMessages(100);
    }



    /**
     * Clears the pending one-shot callback before release so no frame arrives for a released
     * camera; nulling camera also ends the autofocus loop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(camera != null){
            try{
                camera.setOneShotPreviewCallback(null);
                previewLayout.setCamera(null);
                camera.release();
            }catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
    }


    /**
     * Runs once per one-shot registration, gets the frame's preview size, makes sure a live
     * DetectThread exists and queues the frame.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cameraa) {
        Size size = cameraa.getParameters().getPreviewSize();
        // A thread that ended after a nonzero detectFrame result is replaced without restarting
        // the autofocus loop.
        if(detectThread != null && !detectThread.isAlive()){
            detectThread = new DetectThread();
            detectThread.start();
        }
        // Only the first thread starts the timed autofocus loop, and only when continuous
        // autofocus is off.
        if(detectThread == null){
            detectThread = new DetectThread();
            detectThread.start();
            if(!continueAutofocus){
                autoFocusHandler.sendEmptyMessageDelayed(100, 100);
            }

        }
        detectThread.addFrame(data, size.width, size.height);
    }

    /**
     * If the camera cannot be opened the activity finishes. On the first resume the surface
     * callbacks do the preview setup; on later resumes they are replayed by hand.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try{
            camera = Camera.open(cameraId);
            this.onCameraOpened(rootLayout, camera);
        }catch (RuntimeException e) {
            e.printStackTrace();
            closeActivity();
            return;
        }
        previewLayout.setCamera(camera);
        setDisplayOrientation();
        try{
            camera.setOneShotPreviewCallback(this);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // cameraResumed is still true only if the surface was not destroyed during the pause, so
        // its callbacks will not fire again and are called directly with the current surface size.
        if(cameraResumed){
            previewLayout.surfaceCreated(previewLayout.surfaceHolder);
            previewLayout.surfaceChanged(previewLayout.surfaceHolder, 0, previewLayout.surfaceView.getWidth(), previewLayout.surfaceView.getHeight());
            autoFocusHandler.sendEmptyMessageDelayed(100, 100);
        }
        cameraResumed = true;
    }
    /**
     * Rotates the camera output to match the display. Example: a sensor mounted at 90 degrees with
     * the display at rotation 0 gives (90 - 0 + 360) % 360 = 90.
     */
    void setDisplayOrientation() {
        // See android.hardware.Camera.setDisplayOrientation for documentation.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        int result = (info.orientation - degrees + 360) % 360;
        try{
            camera.setDisplayOrientation(result);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Single exit path used when the camera cannot be opened or bound to the surface.
     */
    void closeActivity(){
        finish();
    }




    /**
     * May be called from any thread; the update is posted to the UI thread, joins the set's
     * entries with two spaces, and writes the current result and its time to the two text rows.
     */
    public void showResult(final String fileNmae, final String time, final Set<String> resultSet) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                for (String string : resultSet) {
                    buffer.append(string + "  ");
                }
                resultSetText.setText("当前识别结果集："+buffer.toString()+"\n");
                resultText.setText("当前识别结果："+fileNmae+"耗时："+time);
            }
        });

    }
}
