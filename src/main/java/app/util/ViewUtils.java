/*
 * View helpers for colored HTML text, resource lookups, soft keyboard control, Glide image
 * loading, cursor styling and compound drawables. Most lookups use the context held by AppManager,
 * not a passed one. toColoredHtml builds markup with wrapFontColor, which calls colorToHex and in
 * turn getColor, so all three share that context.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.frame.AppManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sf.mylibrary.R;

import java.lang.reflect.Field;

/**
 * View 辅助工具类
 */
public class ViewUtils {

    /**
     * 基于HTML格式化的显示实体, 两个#之间的字符显示为橙色
     * @return FormattedCharSequence
     */
    public static CharSequence toColoredHtml(String srcStr) {
        CharSequence retHtml;

        // Without '#' the string is returned unparsed, so any HTML in it shows literally.
        if (srcStr.contains("#")) {
            StringBuilder sb = new StringBuilder();
            // After the split, even indexes stay plain and odd indexes are colored: "code #A12#
            // ready" gives "code ", "A12", " ready", and only "A12" is wrapped. Segments are not
            // escaped, so '<' or '&' are parsed as markup. split drops trailing empty pieces.
            final String[] splitHtml = srcStr.split("#");
            for (int i = 0; i < splitHtml.length; i++) {
                if (i % 2 == 0) {
                    sb.append(splitHtml[i]);
                }
                else {
                    sb.append(wrapFontColor(splitHtml[i], R.color.auto_orange_F5AA00));
                }
            }

            retHtml = Html.fromHtml(sb.toString());
        }
        else {
            retHtml = srcStr;
        }

        return retHtml;
    }

    /**
     * 获取颜色
     *
     * @param colorId 颜色资源对象
     * @return 颜色值
     */
    public static int getColor(int colorId) {
        // colorId must be a color resource id, not a color value; this overload of getColor
        // applies no theme.
        return AppManager.getInstance().getContext().getResources().getColor(colorId);
    }

    /**
     * 获取颜色
     *
     * @param context 上下文
     * @param colorId 颜色资源对象
     * @return 颜色值
     */
    public static int getColorFromContext(Context context, int colorId) {
        // Resources come from the application context, so activity themes and overrides are not
        // applied.
        Resources resources = context.getApplicationContext().getResources();
        return resources.getColor(colorId);
    }

    /**
     * Converts Color (Integer Value) to its HEX 16进制字符串
     *
     * @param colorId colorId
     * @return Hex String
     */
    public static String colorToHex(int colorId) {
        // Only red, green and blue are kept and alpha is dropped. Each channel is padded to two
        // lowercase hex digits: 255, 9, 160 gives "#ff09a0".
        int color = getColor(colorId);
        StringBuilder sb = new StringBuilder();
        String redStr = Integer.toHexString(Color.red(color));
        String greenStr = Integer.toHexString(Color.green(color));
        String blueStr = Integer.toHexString(Color.blue(color));

        if (redStr.length() == 1) {
            redStr = "0" + redStr;
        }
        if (greenStr.length() == 1) {
            greenStr = "0" + greenStr;
        }
        if (blueStr.length() == 1) {
            blueStr = "0" + blueStr;
        }
        sb.append('#').append(redStr).append(greenStr).append(blueStr);

        return sb.toString();
    }

    public static int getDimensionPixelSize(int dimenId) {
        // getDimensionPixelSize rounds and makes any non-zero size at least 1 px, while
        // getDimensionPixelOffset below truncates toward zero.
        return AppManager.getInstance().getContext().getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * 获取指定尺寸的真实值
     *
     * @param context 上下文
     * @param dimenId 尺寸ID
     * @return 指定尺寸的真实值
     */
    public static int getDimensionOffset(Context context, int dimenId) {
        Resources resources = context.getApplicationContext().getResources();
        return resources.getDimensionPixelOffset(dimenId);
    }

    /**
     * 包装字体颜色，文本最终显示字体颜色即为颜色资源 {@code colorId} 对应的颜色。
     *
     * @param text    文本
     * @param colorId 颜色资源 id
     * @return 'font color' HTML, 用于设置字体局部颜色
     */
    public static String wrapFontColor(String text, int colorId) {
        // text is inserted as is, so any markup in it stays markup after Html.fromHtml.
        return "<font color='" + colorToHex(colorId) + "'>" + text + "</font>";
    }

    public static String getString(int strId) {
        return AppManager.getInstance().getContext().getResources().getString(strId);
    }

    /**
     * 当前软键盘是否处于激活状态
     *
     * @param ctx 上下文
     * @return 软键盘处于激活状态, 返回 true
     */
    public static boolean isKeyboardActive(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a view argument, isActive reports whether the input method is active for any
        // view, not a particular field.
        return imm.isActive();
    }

    /**
     * 显示软键盘<br>
     */
    public static void showKeyboard(EditText input) {
        InputMethodManager imm = (InputMethodManager) input.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED keeps the keyboard shown until it is hidden explicitly.
        imm.showSoftInput(input, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 强制隐藏软键盘<br>
     */
    public static void hideKeyboard(EditText input) {
        // The active check skips hiding when no input is active; flags 0 hide the keyboard however
        // it was shown.
        if (isKeyboardActive(input.getContext())) {
            InputMethodManager imm = (InputMethodManager) input.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    /**
     * 加载快递LOGO
     *
     * @param imageView 图片视图
     * @param url       快递公司LOGOUrl
     */
    public static void loadExpressLogo(Context context, ImageView imageView, String url) {
        // The same carrier placeholder drawable shows while loading and when loading fails.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int defaultResId) {
        // defaultResId serves as both the placeholder and the error image.
        Glide.with(context)
                .load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context    上下文
     * @param imageView  图片视图
     * @param url        原始地址
     * @param defaultRes 默认图片资源, 为 -1 时不设置
     * @param radiusPx   圆角半径(单位px)
     */
    public static void loadRoundedImage(Context context, ImageView imageView,
                                        String url, int defaultRes, int radiusPx) {
        // -1 means no default image; any other value, 0 included, is passed to placeholder and
        // error.
        if (defaultRes != -1) {
            // Both branches apply the same RoundedCornersTransformation built from context and
            // radiusPx.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .transform(new RoundedCornersTransformation(context, radiusPx)))
                    .placeholder(defaultRes)
                    .error(defaultRes)
                    .into(imageView);
        }
        else {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .transform(new RoundedCornersTransformation(context, radiusPx)))
                    .into(imageView);
        }
    }

    /**
     * 修改EditText默认的光标样式
     * Android 10 及以上固定使用 blue_cursor_color
     *
     * @param editText      EditText
     * @param drawableResId 新光标 drawable Id
     */
    public static void setCursorDrawable(TextView editText, int drawableResId) {
        // setTextCursorDrawable exists only from Android 10, so older versions write the private
        // TextView field mCursorDrawableRes through reflection; if that fails, the error is
        // printed and the cursor is left as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(editText, drawableResId);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        else {
            // From Android 10 on, drawableResId is ignored.
            editText.setTextCursorDrawable(R.drawable.blue_cursor_color);
        }
    }

    /**
     * 为 {@code txt} 设置四周的 drawable, 资源为 0 时不设置
     *
     * @param txt            TV
     * @param drawableLeft   左
     * @param drawableTop    顶
     * @param drawableRight  右
     * @param drawableBottom 底
     */
    public static void setDrawables(
            Context context,
            TextView txt,
            int drawableLeft,
            int drawableTop,
            int drawableRight,
            int drawableBottom) {

        // 0 means no drawable for that side, and each drawable gets its intrinsic size. The setter
        // takes left, top, right, bottom, so the locals are passed in that order.
        Drawable left = drawableLeft != 0 ? context.getResources().getDrawable(drawableLeft) : null;
        Drawable right = drawableRight != 0 ? context.getResources().getDrawable(drawableRight) : null;
        Drawable top = drawableTop != 0 ? context.getResources().getDrawable(drawableTop) : null;
        Drawable bottom = drawableBottom != 0 ? context.getResources().getDrawable(drawableBottom) : null;
        txt.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
