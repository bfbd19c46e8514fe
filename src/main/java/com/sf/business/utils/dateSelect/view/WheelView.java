/*
 * Draws the adapter's items stacked around the vertical center, each row twice the text size tall,
 * with the selected row black and its neighbours grey. A drag builds up in dragOffset, which
 * shifts the drawing. Each time the offset reaches one row height, currentItem moves one step and
 * that height is taken back out. Release or cancel clears the offset, which snaps the selection to
 * the center. normalize is shared by selection, drawing and dragging: it wraps indexes when cyclic
 * and clamps them otherwise.
 */
package com.sf.business.utils.dateSelect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖直滚轮选择器：上下拖动切换选中项，选中项居中显示；cyclic 为 true 时首尾相接
 */
public class WheelView extends View {
    /**
     * 文字大小（像素），为 0 时使用默认值
     */
    public float textSize;
    private WheelAdapter adapter;
    /**
     * Rows the measured height holds; onDraw also uses it to decide how many rows to draw on each
     * side of the center.
     */
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Changed only through normalize or reset to 0, so it stays inside the adapter's range.
     */
    private int currentItem;
    private float lastY;
    /**
     * Pixels the rows are shifted from rest. The drag loop keeps it below one row height, and
     * release sets it back to 0.
     */
    private float dragOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The old index may not exist in the new data, so the selection restarts at the first
        // item.
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The measured height depends on visibleItems, so a new layout pass is needed.
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * 超出范围时循环滚轮取模，非循环滚轮取边界值
     */
    public void setCurrentItem(int index) {
        int count = getCount();
        // With no data the selection is left alone; a count of 0 would also make the modulo in
        // normalize throw.
        if (count == 0) return;
        currentItem = normalize(index, count);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中项的取值，没有数据时为空串
     */
    public String getRawValue() {
        return getCount() == 0 ? "" : adapter.getRawValue(currentItem);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index, int count) {
        if (cyclic) {
            // The double modulo handles negatives: index -1 with count 30 gives (-1 + 30) % 30 =
            // 29.
            return ((index % count) + count) % count;
        }
        // Clamps to the ends: with count 30, -1 becomes 0 and 35 becomes 29.
        return Math.max(0, Math.min(count - 1, index));
    }

    private float getTextPx() {
        // The default is 16 sp, converted with scaledDensity so it follows the user's font scale.
        return textSize > 0 ? textSize : 16 * getResources().getDisplayMetrics().scaledDensity;
    }

    private float getItemHeight() {
        // At the default size on a screen with scaledDensity 2, the text is 32 px and each row is
        // 64 px.
        return getTextPx() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact parent height win, and caps this height at an AT_MOST limit.
        int height = (int) (getItemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f + dragOffset;
        paint.setTextSize(getTextPx());
        // One extra row is drawn on each side, so a row sliding in during a drag is already drawn;
        // with 5 visible rows, i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // A non-cyclic wheel leaves blank rows past its first and last items.
            if (!cyclic && (index < 0 || index >= count)) continue;
            index = normalize(index, count);
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of descent plus ascent centers the glyphs
            // vertically on the row's center line.
            float y = centerY + i * itemHeight - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without data the gesture is not consumed.
        if (getCount() == 0) return super.onTouchEvent(event);
        float itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on DOWN is what makes the following MOVE and UP events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down by one item height selects the previous item, dragging up the next.
                while (Math.abs(dragOffset) >= itemHeight) {
                    int step = dragOffset > 0 ? -1 : 1;
                    int next = normalize(currentItem + step, getCount());
                    // At the end of a non-cyclic wheel normalize returns the same item, so the
                    // offset is dropped and the loop stops instead of spinning.
                    if (next == currentItem) {
                        dragOffset = 0;
                        break;
                    }
                    currentItem = next;
                    // This takes one row back out of the offset: an offset of 70 with 64-px rows
                    // becomes 6 after moving to the previous item.
                    dragOffset += step * itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no fling or settle animation; the rows jump back to center.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
