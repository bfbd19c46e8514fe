/*
 * Collects finger strokes as a list of smoothed paths and draws them all with one green stroke
 * paint, so the view works as a signature pad. onTouchEvent starts a new path on each press,
 * extends it on each move and drops it again on release if the finger barely moved. onDraw replays
 * every stored path. hasPaths and getAutographBitmap read the same list, so the bitmap stays null
 * until at least one stroke survives, and clear empties the list and redraws.
 */
package com.sf.business.utils.view;

import app.common.CollectionUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sf.mylibrary.R;

import java.util.ArrayList;

/**
 * description: 书写签字自定义控件
 */
public class AutographView extends View {

    private Paint paint = new Paint();
    private Path currentPath;
    private int strokeColor = Color.GREEN;
    private ArrayList<Path> paths = new ArrayList<>();
    private int lastX;
    private int lastY;
    /**
     * 用于处理数据统计只有点击效果，没有滑动效果
     */
    private int totalDx;
    private int totalDy;


    public AutographView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AutographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        // 设置画笔的颜色
        paint.setColor(strokeColor);

        // The width comes from a dimension resource already converted to pixels. The STROKE style
        // set below keeps closed curves from being filled.
        final float strokeWidth = getResources().getDimension(R.dimen.dp_4);
        paint.setStrokeWidth(strokeWidth);
        // 设置空心
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 清除所有绘制路径
     */
    public void clear() {
        paths.clear();
        postInvalidate();
    }

    /**
     * 判断是否有签字
     *
     * @return 是否有签字
     */
    public boolean hasPaths() {
        return !CollectionUtils.isCollectionEmpty(paths);
    }

    /**
     * 获得签名图片
     *
     * @return 图片签名
     */
    public Bitmap getAutographBitmap() {
        if (!hasPaths()) {
            return null;
        }
        final int width = getWidth();
        final int height = getHeight();
        // The bitmap takes the view's current size, so this is only valid after layout: with a
        // width or height of 0, Bitmap.createBitmap throws.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        layout(getLeft(), getTop(), getRight(), getBottom());
        // draw renders the background and then onDraw's paths into the offscreen canvas, so the
        // image matches what is on screen.
        draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            currentPath = new Path();
            // 获得当前手指触摸的坐标
            lastX = (int) event.getX();
            lastY = (int) event.getY();
            currentPath.moveTo(lastX, lastY);
            // The path is stored at press time so it shows while the finger moves, and so
            // ACTION_UP can find it as the last element.
            paths.add(currentPath);
            totalDx = 0;
            totalDy = 0;
            // Returning true for the press claims the gesture, so the view receives the move and
            // up events that follow.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 获得当前手指触摸的坐标
            int currentX = (int) event.getX();
            int currentY = (int) event.getY();
            // Each quadratic segment uses the previous touch point as its control point and ends
            // at the midpoint, which rounds off corners; for example last (10,20) and current
            // (30,40) give the end point (20,30). Integer division truncates odd sums.
            int midX = (lastX + currentX) / 2;
            int midY = (lastY + currentY) / 2;

            currentPath.quadTo(lastX, lastY, midX, midY);
            totalDx += Math.abs(lastX - currentX);
            totalDy += Math.abs(lastY - currentY);
            lastX = currentX;
            lastY = currentY;
            postInvalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A press whose summed movement stays under 5 px on both axes counts as a tap and its
            // path is removed; for example horizontal moves of 3 and 1 px total 4 and, with a
            // similar vertical total, drop the stroke, while a total of 5 on either axis keeps it.
            if (totalDx < 5 && totalDy < 5 && paths.size() > 0) {
                paths.remove(paths.size() - 1);
            }
        }
        return super.onTouchEvent(event);

    }
}
