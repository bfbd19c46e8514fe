/*
 * Works out both axis spans from the current data each time it maps a value, whereas
 * MPAndroidChart works them out once per data change and stores them in the axes.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for com.github.mikephil.charting.charts.BarChart of MPAndroidChart 3.1, which no
 * registry serves. A plain view that keeps its BarData and draws it: bars of each data set in its
 * colour, their values when asked, the axes with their lines, grid and labels. Values map to pixels
 * through the content area of a ViewPortHandler and its touch matrix, so a pinch zooms (on the
 * axes allowed) and a drag pans the zoomed chart; a tap selects the bar under it and tells the
 * OnChartValueSelectedListener. All data sets belong to the left axis. The description and the
 * legend are not drawn, and there are no marker views.
 */
public class BarChart extends View {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return value == (int) value ? String.valueOf((int) value) : String.format(Locale.ROOT, "%.1f", value);
        }
    };

    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private BarData mData;
    private Entry mHighlighted;
    private OnChartValueSelectedListener mSelectionListener;

    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDrawMarkerViews = true;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                Matrix matrix = new Matrix();
                mViewPortHandler.zoom(mScaleXEnabled ? factor : 1f, mScaleYEnabled ? factor : 1f,
                        detector.getFocusX() - mViewPortHandler.offsetLeft(),
                        detector.getFocusY() - mViewPortHandler.contentBottom(), matrix);
                mViewPortHandler.refresh(matrix, BarChart.this, true);
                return true;
            }
        });
        // Only single taps, drags and pinches are handled here; in MPAndroidChart, by default, a
        // double tap also zooms in and a drag keeps gliding after the finger lifts.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
                matrix.postTranslate(-distanceX, -distanceY);
                mViewPortHandler.refresh(matrix, BarChart.this, true);
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(BarData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    /**
     * Drops the data; the chart is empty until setData is called again.
     */
    public void clear() {
        mData = null;
        mHighlighted = null;
        invalidate();
    }

    /**
     * Extra space around the chart, in dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
        invalidate();
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /**
     * Kept for the app's call; this chart has no marker views to draw.
     */
    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /**
     * Grows the bars from the left (x) and from the bottom (y) over the given times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(durationMillisX, true);
        animatePhase(durationMillisY, false);
    }

    private void animatePhase(int duration, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            if (x) {
                mPhaseX = phase;
            } else {
                mPhaseY = phase;
            }
            invalidate();
        });
        animator.start();
    }

    /**
     * Puts the bar of the entry, in pixels, into bounds.
     */
    public void getBarBounds(BarEntry e, RectF bounds) {
        // Any entry gets bounds here, even one in no data set, and without data a bar is one unit
        // wide; MPAndroidChart instead sets all four sides to Float.MIN_VALUE for an entry it
        // cannot find in its data.
        float half = mData == null ? 0.5f : mData.getBarWidth() / 2f;
        float top = Math.max(e.getY(), 0f);
        float bottom = Math.min(e.getY(), 0f);
        bounds.set(e.getX() - half, top, e.getX() + half, bottom);
        valueToPixel(mAxisLeft).mapRect(bounds);
    }

    /**
     * The pixel position of the entry's value on the given axis.
     */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        float[] point = {e.getX(), e.getY()};
        valueToPixel(axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight).mapPoints(point);
        return MPPointF.getInstance(point[0], point[1]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    private void calculateOffsets() {
        float left = mExtraLeftOffset;
        float top = mExtraTopOffset;
        float right = mExtraRightOffset;
        float bottom = mExtraBottomOffset;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += widestLabel(mAxisLeft) + mAxisLeft.getXOffset() * 2;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += widestLabel(mAxisRight) + mAxisRight.getXOffset() * 2;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxis.getTextSize() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float widestLabel(YAxis axis) {
        mPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (float value : axisValues(axis)) {
            widest = Math.max(widest, mPaint.measureText(format(axis.getValueFormatter(), value)));
        }
        return widest;
    }

    /**
     * The x range always reaches half a bar past the outer entries so the edge bars are whole;
     * MPAndroidChart widens it this way only after setFitBars(true) and by default cuts the outer
     * bars in half.
     */
    private float minX() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    private float maxX() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    private float minY(YAxis axis) {
        if (axis.isAxisMinCustom()) {
            return axis.getAxisMinimum();
        }
        return mData == null ? 0f : Math.min(0f, mData.getYMin());
    }

    /**
     * Without a custom maximum the axis ends exactly at the highest value, with none of the 10
     * percent top space that MPAndroidChart's YAxis adds by default.
     */
    private float maxY(YAxis axis) {
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : mData == null ? 1f : mData.getYMax();
        return max > minY(axis) ? max : minY(axis) + 1f;
    }

    /**
     * Values to content pixels (y grows upwards), then the touch matrix, then the content's place
     * in the view.
     */
    private Matrix valueToPixel(YAxis axis) {
        Matrix matrix = new Matrix();
        float xMin = mData == null ? 0f : minX();
        float xRange = mData == null ? 1f : Math.max(maxX() - xMin, 1e-6f);
        float yMin = minY(axis);
        matrix.postTranslate(-xMin, -yMin);
        matrix.postScale(mViewPortHandler.contentWidth() / xRange,
                -mViewPortHandler.contentHeight() / (maxY(axis) - yMin));
        matrix.postConcat(mViewPortHandler.getMatrixTouch());
        matrix.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.contentBottom());
        return matrix;
    }

    /**
     * The values an axis labels: evenly spread when forced, else on round steps of at least the
     * granularity.
     */
    private List<Float> axisValues(YAxis axis) {
        List<Float> values = new ArrayList<>();
        float min = minY(axis);
        float max = maxY(axis);
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(min + (max - min) * i / (count - 1));
            }
            return values;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, axis.getGranularity());
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-3; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private static String format(ValueFormatter formatter, float value) {
        return (formatter != null ? formatter : DEFAULT_FORMATTER).getFormattedValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A chart without data stays blank in this stub, while MPAndroidChart draws its no-data
        // text in the middle of the view.
        if (mData == null) {
            return;
        }
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();
        Matrix leftMatrix = valueToPixel(mAxisLeft);
        float[] point = new float[2];

        // grid
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(Color.LTGRAY);
        canvas.save();
        canvas.clipRect(content);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            for (float value : axisValues(mAxisLeft)) {
                point[1] = value;
                leftMatrix.mapPoints(point);
                canvas.drawLine(content.left, point[1], content.right, point[1], mPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float value : xLabelValues()) {
                point[0] = value;
                leftMatrix.mapPoints(point);
                canvas.drawLine(point[0], content.top, point[0], content.bottom, mPaint);
            }
        }

        // bars, growing with the animation phases
        RectF bar = new RectF();
        for (BarDataSet set : mData.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * mPhaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = entries.get(i);
                getBarBounds(new BarEntry(e.getX(), e.getY() * mPhaseY), bar);
                mPaint.setColor(set.getColor());
                canvas.drawRect(bar, mPaint);
                if (e == mHighlighted) {
                    mPaint.setColor(0x50000000);
                    canvas.drawRect(bar, mPaint);
                }
            }
        }
        canvas.restore();

        // values above the bars
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize());
            for (BarEntry e : set.getEntries()) {
                getBarBounds(new BarEntry(e.getX(), e.getY() * mPhaseY), bar);
                if (bar.centerX() >= content.left && bar.centerX() <= content.right) {
                    canvas.drawText(format(set.getValueFormatter(), e.getY()), bar.centerX(),
                            bar.top - Utils.convertDpToPixel(4f), mPaint);
                }
            }
        }

        // axis lines and labels
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? content.bottom : content.top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(content.left, axisY, content.right, axisY, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(mXAxis.getTextSize());
                mPaint.setTextAlign(Paint.Align.CENTER);
                float textY = bottom ? axisY + mXAxis.getYOffset() + mXAxis.getTextSize() : axisY - mXAxis.getYOffset();
                for (float value : xLabelValues()) {
                    point[0] = value;
                    leftMatrix.mapPoints(point);
                    if (point[0] >= content.left && point[0] <= content.right) {
                        canvas.drawText(format(mXAxis.getValueFormatter(), value), point[0], textY, mPaint);
                    }
                }
            }
        }
    }

    /**
     * At most the label count of x labels, on multiples of the granularity.
     */
    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float min = minX();
        float max = maxX();
        int slots = (int) Math.floor((max - min) / step) + 1;
        step *= (float) Math.ceil(slots / (double) mXAxis.getLabelCount());
        for (float v = (float) Math.ceil(min / step) * step; v <= max; v += step) {
            values.add(v);
        }
        return values;
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float x = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            Matrix matrix = valueToPixel(axis);
            float[] point = new float[2];
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(axis.getTextSize());
            mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float value : axisValues(axis)) {
                point[1] = value;
                matrix.mapPoints(point);
                if (point[1] >= content.top - 1 && point[1] <= content.bottom + 1) {
                    canvas.drawText(format(axis.getValueFormatter(), value), left ? x - axis.getXOffset() : x + axis.getXOffset(),
                            point[1] + axis.getTextSize() / 3f, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Selects the bar whose column holds the point, or nothing.
     */
    private void highlightAt(float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        RectF bar = new RectF();
        List<BarDataSet> sets = mData.getDataSets();
        if (content.contains(x, y)) {
            for (int i = 0; i < sets.size(); i++) {
                for (BarEntry e : sets.get(i).getEntries()) {
                    getBarBounds(e, bar);
                    // A tap on the bar that is already selected selects it again and reports it
                    // again here; MPAndroidChart instead clears the selection on such a tap and
                    // calls onNothingSelected.
                    if (x >= bar.left && x <= bar.right) {
                        mHighlighted = e;
                        invalidate();
                        if (mSelectionListener != null) {
                            mSelectionListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), i));
                        }
                        return;
                    }
                }
            }
        }
        mHighlighted = null;
        invalidate();
        if (mSelectionListener != null) {
            mSelectionListener.onNothingSelected();
        }
    }
}
