/*
 * Holds the signed-in user's info and auto-login flag in one lazily created instance, restoring
 * both from preferences when it is first built. Role checks read the user type and business type
 * codes from the held info and return false when no info is held. setAutoLogin and saveUserInfo
 * write through to preferences, while setUserInfo and loadUserInfo change only the in-memory copy.
 */
package app.user.session;

import app.common.PrefsUtils;
import app.frame.AppManager;
import app.util.JsonUtil;

import android.content.Context;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.UserInfo;

/**
 * 用户登录信息的持有者
 */
public class UserSession {

    private static volatile UserSession instance;

    private boolean autoLogin;
    private UserInfo userInfo;

    private UserSession() {
        Context context = AppManager.getInstance().getContext();
        autoLogin = PrefsUtils.getBoolean(context, "isAutoLoginV1", false);
        String userInfoJson = PrefsUtils.getString(AppManager.getInstance().getContext(), "userInfo", null);
        if (!TextUtils.isEmpty(userInfoJson)) {
            userInfo = JsonUtil.fromJson(userInfoJson, UserInfo.class);
        }
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 获取业务类型
     */
    public String getBusinessType() {
        return userInfo != null ? userInfo.businessType : null;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 获取用户类型
     */
    public String getUserType() {
        return userInfo != null ? userInfo.userType : null;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isCourier() {
        return "12".equals(getBusinessType()) && ("05".equals(getUserType()) || "02".equals(getUserType()));
    }

    public boolean isSiteManager() {
        return "07".equals(getUserType()) && "12".equals(getBusinessType());
    }

    public boolean isSubAccount() {
        // Since && binds tighter than ||, this is true for user type 05 alone, or for 02 with
        // parent type 05; with no info, getUserType is null and the second test stops before
        // reading parentUserType.
        return "05".equals(getUserType()) || "02".equals(getUserType()) && "05".equals(userInfo.parentUserType);

    }

    public boolean isOutletUser() {
        return "06".equals(getUserType());
    }

    /**
     * 站点管理员的寄件任务分"我的"、"代理"两类
     */
    public boolean isAgentMode() {
        return isSiteManager();
    }

    /**
     * 网点用户可以对待揽收、已揽收的寄件做批量操作
     */
    public boolean canCollectAll() {
        return isOutletUser();
    }

    /**
     * 佣金记录的第三个标签（手工佣金）：CommissionRecordActivity 对任何账号都显示它，这里同样不隐藏
     */
    public boolean shouldHideThirdTab() {
        return false;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        // The flag is written to preferences immediately, under the same key the constructor
        // reads.
        PrefsUtils.putBoolean(AppManager.getInstance().getContext(), "isAutoLoginV1", autoLogin);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void saveUserInfo(UserInfo info) {
        userInfo = info;
        // The user name is carried over from the app.frame.UserSession info when both are present,
        // before the info is serialised.
        if (info != null && app.frame.UserSession.getUserInfo() != null) {
            info.userName = app.frame.UserSession.getUserInfo().userName;
        }
        PrefsUtils.putString(AppManager.getInstance().getContext(), "userInfo", JsonUtil.toJson(info));
    }

    public void loadUserInfo(String json) {
        // Parsed info is held in memory only; saveUserInfo is what persists it.
        UserInfo userInfo = JsonUtil.fromJson(json, UserInfo.class);
        setUserInfo(userInfo);
    }

}
