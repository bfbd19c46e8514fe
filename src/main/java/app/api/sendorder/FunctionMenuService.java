/*
 * Wraps a FunctionMenuApi client built by ApiFactory to save a function menu and to fetch the menu
 * list, returning each client call's Observable unchanged.
 */
package app.api.sendorder;

import app.net.ApiFactory;
import app.core.net.api.FunctionMenuApi;

import io.reactivex.Observable;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuInfo;
import com.sf.frame.base.BaseResult;

import okhttp3.OkHttpClient;

import java.util.List;

public class FunctionMenuService {

    private final FunctionMenuApi api;

    /**
     * 构造函数
     * @param baseUrl 基础网址
     * @param builder 用于创建OkHttp对象
     */
    public FunctionMenuService(String baseUrl, OkHttpClient.Builder builder) {
        // Every request path is relative to the caller's baseUrl with /usersystem/functionMenu/
        // appended as a fixed string.
        this.api = ApiFactory.createService(baseUrl + "/usersystem/functionMenu/", builder.build(), FunctionMenuApi.class);
    }

    /**
     * 保存功能菜单
     * @param info 保存信息
     */
    public Observable<BaseResult> saveFunctionMenu(FunctionMenuInfo info) {
        return this.api.saveFunctionMenu(info);
    }

    /**
     * 获取功能菜单
     * @param isCloudStation 是否为云站点
     */
    public Observable<BaseResult<List<FunctionMenuBean>>> getFunctionMenuList(Integer isCloudStation) {
        // The first argument is fixed at 2 for every call; only isCloudStation comes from the
        // caller.
        return this.api.getFunctionMenuList(2, isCloudStation);
    }

}
