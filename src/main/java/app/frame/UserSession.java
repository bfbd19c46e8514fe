/*
 * Keeps the session token, base URL and serialized user info in static fields, mirrored to
 * preferences under "SessionID", "AppBaseUrl" and "AppUserInfo". `init` registers a receiver for
 * the "com.sf.frame.Config" action that updates the token and user info from broadcast extras,
 * then loads the token and base URL. Getters fall back to preferences only when the cached value
 * is empty, and setters write through to preferences. Getters, setters and `logout` all use
 * `AppManager`'s context, so `AppManager.setContext` must have been called first. `logout` clears
 * the user info, the token and "register_info", and turns off auto login on the
 * `app.user.session.UserSession` singleton.
 */
package app.frame;

import com.google.gson.Gson;

import app.common.LogUtils;
import app.common.PrefsUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.LoginBean;

// Session token, base URL and user info, cached in memory and backed by preferences.
public class UserSession {

    private static BroadcastReceiver configReceiver;

    private static String sessionId;

    private static String baseUrl;

    private static String userInfo;

    public static void init(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sf.frame.Config");
        configReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if("com.sf.frame.Config".equals(intent.getAction())) {
                    String token = intent.getStringExtra("token");
                    String info = intent.getStringExtra("AppUserInfo");
                    // Empty extras are skipped, so one broadcast can update just the token or just
                    // the user info.
                    if(!TextUtils.isEmpty(token)) {
                        // The broadcast carries the raw token; `setSessionId` adds the "Bearer "
                        // prefix before storing it.
                        setSessionId(token);
                        LogUtils.error("更新Token");
                    }
                    if(!TextUtils.isEmpty(info)) {
                        setUserInfo(info);
                        LogUtils.error("更新UserInfo");
                    }
                }
            }
        };
        // From API 33 the not-exported flag is available. Older releases instead require senders
        // to hold a permission named after the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(configReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(configReceiver, filter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        // Reads preferences through the context passed in, unlike every other accessor here, which
        // goes through `AppManager`'s context.
        UserSession.sessionId = PrefsUtils.getString(context, "SessionID", "");
        UserSession.baseUrl = PrefsUtils.getString(context, "AppBaseUrl", "");
    }

    public static String getSessionId() {
        // An empty string counts as not loaded, so after `logout` each call re-reads preferences
        // and still gets "".
        if(TextUtils.isEmpty(sessionId)) {
            sessionId = PrefsUtils.getString(AppManager.getInstance().getContext(), "SessionID", "");
        }
        return sessionId;
    }

    // Always reloads the session id from preferences.
    public static String fetchSessionId() {
        // Unlike `getSessionId`, this also overwrites the cached value, so a later `getSessionId`
        // returns what was just read.
        sessionId = PrefsUtils.getString(AppManager.getInstance().getContext(), "SessionID", "");
        return sessionId;
    }

    public static String getBaseUrl() {
        if(TextUtils.isEmpty(baseUrl)) {
            baseUrl = PrefsUtils.getString(AppManager.getInstance().getContext(), "AppBaseUrl", "");
        }
        return baseUrl;
    }

    /**
     * Parses the JSON again on every call, so each call returns a new `LoginBean`. Empty info
     * gives null; a parse failure is logged and also gives null.
     */
    public static LoginBean getUserInfo() {
        if(TextUtils.isEmpty(userInfo)) {
            userInfo = PrefsUtils.getString(AppManager.getInstance().getContext(), "AppUserInfo", "");
        }
        try {
            if(!TextUtils.isEmpty(userInfo)) {
                return new Gson().fromJson(userInfo, LoginBean.class);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        return null;
    }

    public static void setSessionId(String sessionId) {
        // Example: "abc" is stored as "Bearer abc", while null or "" is stored as "" rather than
        // "Bearer ".
        UserSession.sessionId = TextUtils.isEmpty(sessionId) ? "" : "Bearer " + sessionId;
        PrefsUtils.putString(AppManager.getInstance().getContext(), "SessionID", UserSession.sessionId);
    }

    public static void setBaseUrl(String baseUrl) {
        UserSession.baseUrl = baseUrl;
        PrefsUtils.putString(AppManager.getInstance().getContext(), "AppBaseUrl", UserSession.baseUrl);
    }

    public static void setUserInfo(String userInfo) {
        UserSession.userInfo = userInfo;
        PrefsUtils.putString(AppManager.getInstance().getContext(), "AppUserInfo", UserSession.userInfo);
    }

    /**
     * The setters write empty strings to preferences, so later getters return "" or null instead
     * of stale values.
     */
    public static void logout() {
        UserSession.setUserInfo("");
        UserSession.setSessionId("");
        app.user.session.UserSession.getInstance().setAutoLogin(false);
        PrefsUtils.putString(AppManager.getInstance().getContext(), "register_info", "");
    }

}
