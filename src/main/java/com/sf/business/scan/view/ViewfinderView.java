/*
 * Draws a green horizontal line across the middle of the framing rectangle. When the
 * enableFlashlight attribute is set, a short touch on the view counts as a flashlight click.
 * Constructor attributes set the flashlight flag and the line width. Nothing is drawn until a
 * framing rectangle is set, and the scan line can be switched off.
 */
package com.sf.business.scan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sf.mylibrary.R;

public final class ViewfinderView extends View implements View.OnTouchListener {
    public static final String TAG = ViewfinderView.class.getSimpleName();

    public interface OnFlashlightClickListener {
        void onFlashlightClick();
    }

    /**
     * This field is static, so every instance constructed overwrites the same value.
     */
    private static float density;
    private final Paint paint;
    private Rect framingRect;
    private boolean drawScanLine = true;
    /**
     * Defaults to 5 pixels unless the middleLineWidth attribute supplies a size.
     */
    private int lineWidth = 5;
    private boolean flashlightEnabled;
    private Paint flashlightPaint;
    private float touchX;
    private float touchY;
    private OnFlashlightClickListener flashlightListener;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read only when the view is inflated with an attribute set; otherwise the
        // flashlight stays off and the width stays at 5.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewFinderView);
            flashlightEnabled = array.getBoolean(R.styleable.ViewFinderView_enableFlashlight, false);
            lineWidth = array.getDimensionPixelSize(R.styleable.ViewFinderView_middleLineWidth, 5);
            array.recycle();
        }

        density = context.getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);

        if (flashlightEnabled) {
            flashlightPaint = new Paint();
            flashlightPaint.setAntiAlias(true);

            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_flashlight);
            // The touch listener is installed only when the flashlight is enabled, so otherwise
            // onTouch never runs and the listener is never called.
            setOnTouchListener(this);
        }
    }

    private void drawCenterLine(Canvas canvas, Rect frame) {
        // The line sits halfway down the frame; for top 100 and bottom 300 it is drawn at y 200
        // from left to right.
        float middle = frame.top + (frame.bottom - frame.top) / 2.0F;
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(frame.left, middle, frame.right, middle, paint);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // With no rectangle set, nothing is drawn at all.
        if (framingRect == null) {
            return;
        }

        if (drawScanLine) {
            drawCenterLine(canvas, framingRect);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (flashlightListener == null) {
            // Returning false without a listener lets touches pass on to other handlers.
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The log shows the previous press position before it is overwritten.
                Log.e(TAG, "ACTION_DOWN  -- 范围：(" + touchX + ", " + touchY + ") x = " + event.getX() + ", y = " + event.getY());
                touchX = event.getX();
                touchY = event.getY();
                // DOWN must be consumed for the matching UP to be delivered. The UP must then fall
                // within 200 px of (touchX, touchY) on both axes.
                return true;

            case MotionEvent.ACTION_UP:
                //范围不超过200像素
                if (Math.abs(event.getX() - touchX) <= 200 && Math.abs(event.getY() - touchY) <= 200) {
                    Log.e(TAG, "ACTION_UP -- 触发点击效果：点击有效");
                    flashlightListener.onFlashlightClick();
                    return true;
                }
                // An UP outside the range is not consumed. For example, DOWN at (100,100) and UP
                // at (250,320) differ by 220 on y, so no click fires.
                break;

            default:
                break;
        }

        return false;
    }

    public void setDrawScanLine(boolean draw) {
        drawScanLine = draw;
        postInvalidate();
    }

    /**
     * Sets the framing rectangle for the viewfinder.
     *
     * @param framingRect The rectangle to draw the viewfinder around.
     */
    public void setFramingRect(Rect framingRect) {
        // No redraw is requested here; the new rectangle appears on the next draw, for example
        // after setDrawScanLine.
        this.framingRect = framingRect;
    }

    public void setOnFlashlightClickListener(OnFlashlightClickListener listener) {
        // This has an effect only if the flashlight attribute caused the touch listener to be
        // installed.
        flashlightListener = listener;
    }

    // The text is not drawn; this only requests a redraw.
    public void setScanText(String text) {
        postInvalidate();
    }

}
