/*
 * Draws a ring centered in the view and sized to its shorter side. A full light-grey circle goes
 * first, then an orange arc from twelve o'clock running clockwise, whose sweep is the progress
 * share of 360 degrees. The rounded percentage is drawn in the middle. The stroke width and the
 * text size scale with that shorter side.
 */
package com.sf.business.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上按百分比画出进度弧，中间显示百分数
 */
public class RoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * 0 到 100
     */
    private float currentProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
    }

    /**
     * 超出 0~100 的值按边界处理
     */
    public void setCurrentProgress(float progress) {
        currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using the shorter side keeps the ring round in a non-square view; with either side at 0
        // nothing is drawn.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float stroke = size / 10f;
        // The inset is half the stroke because a stroke is drawn centered on the oval's edge. In a
        // 200×200 view the stroke is 20 and the oval spans 10 to 190.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setStrokeWidth(stroke);

        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.rgb(0xF5, 0xAA, 0x00));
        // -90 degrees is the top; a progress of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360 * currentProgress / 100f, false, ringPaint);

        // The text size is a fifth of the side: 40 px in a 200-px view.
        textPaint.setTextSize(size / 5f);
        float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Math.round shows 49.5 as 50%.
        canvas.drawText(Math.round(currentProgress) + "%", oval.centerX(), baseline, textPaint);
    }
}
