package backend;

import app.util.AesCrypto;

import com.google.gson.JsonObject;
import com.sf.api.bean.userSystem.LoginBean;

/**
 * Stand-in backend (see BackendServer): the account routes of the usersystem service — terminal
 * log-in, log-out, the signed-in user's profile, and the area list.
 */
class AccountRoutes {

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 登录: 校验账号与 AesCrypto 加密后的密码，签发 token
        backend.open("POST", "usersystem/wx/login/terminalLogin", call -> {
            LoginBean login = call.body(LoginBean.class);
            Store.Account account = store.account(login.userName);
            if (account == null || login.password == null
                    || !AesCrypto.encrypt(account.password).trim().equals(login.password.trim())) {
                throw new ApiError(500, "用户名或密码错误");
            }
            LoginBean.Result result = login.new Result();
            result.token = store.issueToken(account);
            result.userType = account.user.userType;
            return result;
        });

        // 退出登录: 作废当前 token
        backend.get("usersystem/wx/login/terminalLogOut", call -> {
            store.revokeToken(call.token());
            return "退出登录成功";
        });

        // 个人信息: 同一 JSON 既读作 UserInfo，也读作 GetUserInfo{user}
        backend.get("usersystem/wx/user/getPersonalInfo", call -> {
            JsonObject data = backend.gson().toJsonTree(call.account().user).getAsJsonObject();
            data.add("user", backend.gson().toJsonTree(call.account().user));
            return data;
        });

        // 区域列表: 不带 token，返回不带信封的数组
        backend.open("GET", "usersystem/user/area/list",
                call -> BackendServer.bare(store.areas(call.queryInt("pid"), call.queryInt("level"))));
    }
}
