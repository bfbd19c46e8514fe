/*
 * Wraps one lazily created Gson instance for parsing and writing JSON, and reads a JSON string
 * extra from an Intent into an object.
 */
package app.util;

import com.google.gson.Gson;

import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Type;

public class JsonUtil {
  private static Gson gson;


  public static <T> T fromJson(String json, Class<T> clazz) {
    return getGson().fromJson(json, clazz);
  }

  public static <T> T fromJsonType(String json, final Type type) {
    return getGson().fromJson(json, type);
  }

  public static <T> String toJson(T value) {
    return getGson().toJson(value);
  }

  public static Gson getGson() {
    if (gson == null)
      gson = new Gson();
    return gson;
  }

  public static <T> T getExtra(Intent intent, String key, Class<T> clazz) {
    // Returns null when the intent is null, lacks the key, or holds an empty string; otherwise
    // malformed text fails inside Gson.
    if (intent != null && intent.hasExtra(key)) {
      String json = intent.getStringExtra(key);
      if (!TextUtils.isEmpty(json)) {
        return fromJson(json, clazz);
      }
    }
    return null;
  }
}
