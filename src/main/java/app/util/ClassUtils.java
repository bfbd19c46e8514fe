package app.util;

import android.text.TextUtils;

/**
 * Class utilities.<br>
 *     Load class.
 */
public class ClassUtils {

    /**
     * Loads a class by full class name.
     *
     * @param fullClsName full class name
     * @return class instance. null if not exists.
     */
    public static Class<?> loadClass(String fullClsName) {
        try {
            if (!TextUtils.isEmpty(fullClsName)) {
                return Class.forName(fullClsName);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
