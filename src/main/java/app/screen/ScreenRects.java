/*
 * Builds a screen rectangle that starts at a given top, is inset horizontally by the same margin
 * on both sides, and takes its height as a fraction of the display height.
 */
package app.screen;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * 屏幕矩形工具类
 */
public class ScreenRects {

    /**
     * @param top                 矩形上边界Y(相对于屏幕顶部)
     * @param horizontalMargin    矩形左右边界X
     * @param verticalScreenRatio 矩形高度是屏幕高度的 1/verticalScreenRatio
     * @return 屏幕内的矩形区域
     */
    public static Rect computeRect(Context context, int top, int horizontalMargin, float verticalScreenRatio
    ) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels - horizontalMargin * 2;
        // Example: a 1080×1920 display with margin 40 and ratio 4 gives width 1000 and height 480,
        // so the rect is (40, top, 1040, top + 480); the int cast truncates the result.
        int height = (int) (dm.heightPixels / verticalScreenRatio);
        return new Rect(horizontalMargin, top, horizontalMargin + width, top + height);
    }

}
