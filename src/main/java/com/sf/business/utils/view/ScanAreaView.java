/*
 * A full-size overlay for a scanner screen. It dims everything outside a scan rectangle, draws
 * corner brackets, a thin oval line across the middle with an optional caption below, and
 * optionally a flashlight icon toggled by touch. The constructor reads attributes, falling back to
 * screen-size defaults for the frame bounds, then creates the paints and bitmaps. onDraw draws the
 * mask and corners (when drawFrame is set), then the line and text, then the flashlight (when
 * drawFlashlight is set). drawFlashlight stores flashX and flashY, which onTouch uses as its hit
 * point, so touches before the first draw are tested against (0, 0).
 */
package com.sf.business.utils.view;

import app.util.BitmapUtils;
import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 封装扫描区域View.
 */
public final class ScanAreaView extends View implements View.OnTouchListener {

    /**
     * 扫描区域边框宽度
     */
    private int strokeWidth;

    /**
     * 扫描区域边角线长度
     */
    private int cornerLineLength;

    /**
     * 扫描区域边框颜色
     */
    private int drawColor;

    /**
     * 扫描区域下方文字提示
     */
    private String scanText;

    /**
     * 是否绘制闪光灯.默认为 true.
     */
    private boolean drawFlashlight;

    /**
     * 是否绘制 扫描区域边框.默认为 true.
     */
    private boolean drawFrame;

    /**
     * A single paint shared by every drawing step; each step sets the color and stroke width it
     * needs before drawing.
     */
    private Paint framePaint;

    /**
     * The translucent color used for the four strips outside the scan rectangle.
     */
    private int maskColor;

    /**
     * 画闪光灯的 Paint
     */
    private Paint bitmapPaint;

    /**
     * 闪光灯的 bitmap.
     */
    private Bitmap lampNormalBitmap;

    /**
     * 闪光灯被选中的 bitmap.
     */
    private Bitmap lampSelectBitmap;

    /**
     * 是否开启闪光灯
     */
    private boolean flashlightOn;

    /**
     * 闪光灯绘制位置的 X 坐标.
     */
    private float flashX;

    /**
     * 闪光灯绘制位置的 Y 坐标.
     */
    private float flashY;

    /**
     * Holds the Rect passed to updateScanArea by reference, so later changes the caller makes to
     * that object show up on the next draw.
     */
    private Rect scanRect;

    private FlashlightClickListener flashlightClickListener;

    /**
     * 扫描文字的大小
     */
    private float scanTextSize;

    public ScanAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScanAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ScanAreaView, defStyleAttr, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_savLineStrokeWidth, ViewUtils.getDimensionOffset(context, R.dimen.dp_5));
        cornerLineLength = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_savCornerLineLength, ViewUtils.getDimensionOffset(context, R.dimen.dp_20));
        drawColor = typedArray.getColor(R.styleable.ScanAreaView_savDrawColor, Color.WHITE);
        scanText = typedArray.getString(R.styleable.ScanAreaView_savScanText);
        drawFrame = typedArray.getBoolean(R.styleable.ScanAreaView_savDrawFrame, true);
        drawFlashlight = typedArray.getBoolean(R.styleable.ScanAreaView_savDrawFlashlight, true);
        scanTextSize = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_android_textSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_title_text_size));

        // Default bounds come from the display. On a 1080×1920 screen the frame spans from the
        // padding to 1080 minus the padding horizontally, and from the title height down to 640.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int defPadding = ViewUtils.getDimensionOffset(context, R.dimen.auto_default_padding);
        int defTop = ViewUtils.getDimensionOffset(context, R.dimen.default_title_height);
        int left = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_savFrameLeft, defPadding);
        int top = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_savFrameTop, defTop);
        int right = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_savFrameRight, width - defPadding);
        int bottom = typedArray.getDimensionPixelSize(R.styleable.ScanAreaView_savFrameBottom, height / 3);
        scanRect = new Rect(left, top, right, bottom);
        // The frame values are read above, before the typed array is recycled.
        typedArray.recycle();
        maskColor = ViewUtils.getColorFromContext(context, R.color.auto_translucent);
        initPaintsAndBitmaps();
    }

    /**
     * 初始化 Paint 和闪光灯图片
     */
    private void initPaintsAndBitmaps() {
        // When drawFlashlight is false, no bitmaps or touch listener are created, so the
        // flashlight can never be drawn or toggled.
        if (drawFlashlight) {
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setFilterBitmap(true);
            lampNormalBitmap = BitmapUtils.drawableToBitmap(getContext(), R.drawable.svg_flash_lamp_normal);
            lampSelectBitmap = BitmapUtils.drawableToBitmap(getContext(), R.drawable.svg_flash_lamp_select);
            // The view registers itself as its own touch listener to hit-test the flashlight.
            setOnTouchListener(this);
        }

        framePaint = new Paint();
        // Center alignment makes the x passed to drawText the middle of the caption.
        framePaint.setTextAlign(Paint.Align.CENTER);
        framePaint.setAntiAlias(true);//抗锯齿
        framePaint.setColor(drawColor);
        framePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * 绘制扫描区内闪光灯
     */
    private void drawFlashlight(Rect frame, Canvas canvas) {
        // These coordinates are the bitmap's top-left corner. The y depends on the view height,
        // not the frame; for example, a frame top of 200 and a view height of 1600 give flashY =
        // 600.
        flashX = frame.left + cornerLineLength / 3f;
        flashY = frame.top + getHeight() / 4f;

        if (flashlightOn) {
            canvas.drawBitmap(lampSelectBitmap, flashX, flashY, bitmapPaint);
        } else {
            canvas.drawBitmap(lampNormalBitmap, flashX, flashY, bitmapPaint);
        }
    }

    /**
     * 绘制扫描区外的遮罩和四角边框
     */
    private void drawCornerFrame(Rect frame, Canvas canvas) {
        // The mask is four strips around the frame: top, left, right, and bottom. The left strip
        // ends at frame.left, while the right and bottom strips start one pixel past frame.right
        // and frame.bottom.
        int width = getWidth();
        int height = getHeight();
        framePaint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, framePaint);//上
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, framePaint);//左
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, framePaint);//右
        canvas.drawRect(0, frame.bottom + 1, width, height, framePaint);//下

        framePaint.setColor(Color.TRANSPARENT);
        framePaint.setStrokeWidth(1);
        canvas.drawRect(scanRect, framePaint);
        // Restores the frame color and width for the corners after the mask color.
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setColor(drawColor);
        // Each corner is two filled rectangles, one horizontal and one vertical, cornerLineLength
        // long and strokeWidth thick, drawn inside the frame. With the paint's default fill style,
        // the thickness comes from these coordinates.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLineLength,
                frame.top + strokeWidth, framePaint);

        canvas.drawRect(frame.left, frame.top, frame.left + strokeWidth,
                frame.top + cornerLineLength, framePaint);

        canvas.drawRect(frame.right - cornerLineLength, frame.top, frame.right,
                frame.top + strokeWidth, framePaint);

        canvas.drawRect(frame.right - strokeWidth, frame.top, frame.right,
                frame.top + cornerLineLength, framePaint);

        canvas.drawRect(frame.left, frame.bottom - strokeWidth, frame.left + cornerLineLength,
                frame.bottom, framePaint);

        canvas.drawRect(frame.left, frame.bottom - cornerLineLength, frame.left + strokeWidth,
                frame.bottom, framePaint);

        canvas.drawRect(frame.right - cornerLineLength, frame.bottom - strokeWidth,
                frame.right, frame.bottom, framePaint);

        canvas.drawRect(frame.right - strokeWidth, frame.bottom - cornerLineLength,
                frame.right, frame.bottom, framePaint);

    }

    /**
     * 绘制扫描线以及下方文字
     */
    private void drawHintAndText(Rect frame, Canvas canvas) {
        // 扫描区中部的扫描线
        float scanStartX = frame.left;
        float scanEndX = frame.right;
        // The vertical midpoint of the frame; a top of 200 and a bottom of 600 give 400.
        float y = frame.top + (frame.bottom - frame.top) / 2.0f;
        float scanLineStartX = scanStartX + cornerLineLength / 3.0f;
        float scanLineWidth = strokeWidth / 2.0f;
        float scanLineEndX = scanEndX - cornerLineLength / 2.0f;
        framePaint.setStrokeWidth(0.1F);
        framePaint.setColor(drawColor);
        // The oval runs from strokeWidth/2 above the midpoint to strokeWidth/3 below it. With
        // strokeWidth 15 and y 400, that spans 392.5 to 405. It is inset cornerLineLength/3 from
        // the left and cornerLineLength/2 from the right.
        RectF mRect = new RectF(scanLineStartX, y - scanLineWidth, scanLineEndX, y + strokeWidth / 3.0f);
        canvas.drawOval(mRect, framePaint);
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setTextSize(scanTextSize);
        if (!TextUtils.isEmpty(scanText)) {
            // The caption is centered at x = frame.right / 2, with its baseline two text sizes
            // below the line. For example, with right 1000, size 40 and y 400, it is drawn at
            // (500, 480) in the frame color.
            canvas.drawText(scanText, frame.right / 2.0f, y + scanTextSize * 2, framePaint);
        }

    }

    /**
     * 设置扫描区域
     *
     * @param frame 扫描区域
     */
    public void setFramingRect(Rect frame) {
        // Keeps the current caption text.
        updateScanArea(frame, scanText);
    }

    /**
     * 扫描区更新
     *
     * @param frame    扫描区域
     * @param scanText 扫描区文本信息
     */
    public void updateScanArea(Rect frame, String scanText) {
        this.scanText = scanText;
        this.scanRect = frame;
        // postInvalidate schedules a redraw and may be called from a thread other than the UI
        // thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawFrame) {
            drawCornerFrame(scanRect, canvas);
        }
        drawHintAndText(scanRect, canvas);
        if (drawFlashlight) {
            drawFlashlight(scanRect, canvas);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Without a listener, touches are not consumed and the flashlight state never changes.
        if (flashlightClickListener == null) {
            return false;

        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The hit area is ±200 px around the bitmap's top-left corner, not its center.
                    // For example, with flashX 40, a down at x 230 is accepted and one at x 250 is
                    // rejected. DOWN must return true for the matching UP to arrive here.
                    if (Math.abs(event.getX() - flashX) > 200 ||
                            Math.abs(event.getY() - flashY) > 200) {
                        return false;
                    }
                    return true;
                // An UP outside the hit area, and every other action, falls through to return
                // false.
                case MotionEvent.ACTION_UP:

                    if (Math.abs(event.getX() - flashX) <= 200 &&
                            Math.abs(event.getY() - flashY) <= 200) {

                        // The state flips before the callback, so the listener receives the new
                        // value. The redraw then swaps the bitmap.
                        flashlightOn = !flashlightOn;
                        flashlightClickListener.onFlashlightToggle(flashlightOn);
                        postInvalidate();
                        return true;
                    }
            }

        }
        return false;
    }

    /**
     * 对外提供点击闪光灯事件回调
     */
    public void setOnFlashlightClickListener(FlashlightClickListener flashlightClickListener) {
        this.flashlightClickListener = flashlightClickListener;
    }


    /**
     * 扫描区域更改
     *
     * @param scanText 扫描文本内容
     */
    public void setScanText(String scanText) {
        // Keeps the current frame and replaces only the caption.
        updateScanArea(scanRect, scanText);
    }

    /**
     * 闪光灯点击事件回调接口
     */
    public interface FlashlightClickListener {
        /**
         * Receives the flashlight state after each toggle.
         */
        void onFlashlightToggle(boolean isOn);
    }
}
