/*
 * Keeps the home screen's server data in memory and fetches each piece through the user-system,
 * function-menu or workbench APIs. Every load method maps the API response inside the stream given
 * to execute: a non-200 code throws ApiException, so the stream fails and the cached field keeps
 * its old value, while a 200 stores the data and passes it on to the callback. The presenter
 * checks the getters first and only calls a load method when a value is still null. The
 * function-menu list and the loaded flag work together to pick between the built-in menus and the
 * server menus.
 */
package com.sf.business.module.home.mvp;

import app.net.ApiServices;
import app.util.FunctionMenus;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.ProtocolBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class HomeModel extends BaseExecutor {
    /**
     * The same list instance is filled in place by addAll and replaceList and then returned, so
     * any caller holding it sees later replacements.
     */
    private List<FunctionMenuBean> functionMenus = new ArrayList<>();
    private List<BannerBean> banners;
    private WorkbenchStatistics workbenchStatistics;
    /**
     * Set to true only after server menus have replaced the list; the presenter sets it back to
     * false when it shows menus cached in preferences.
     */
    private boolean loaded;
    private ProtocolBean protocol;
    private RegisterDataBean registerData;
    private List<MessageIndexCountBean.SysMessageVo> sysMessages;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<FunctionMenuBean> getFunctionMenus() {
        // Fall back to the built-in menus until the server list has been loaded
        if (!loaded && functionMenus.isEmpty()) {
            // Once the defaults are added the list is no longer empty, so later calls return it as
            // it is instead of adding the defaults again.
            functionMenus.addAll(FunctionMenus.menus);
        }
        return this.functionMenus;
    }

    public List<MessageIndexCountBean.SysMessageVo> getSysMessages() {
        return this.sysMessages;
    }

    void loadRegisterData(ApiCallback<RegisterDataBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getRegisterData().map(response -> {
            // The throw makes the map step fail, so registerData stays as it was and the callback
            // receives the error instead of data.
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            registerData = response.data;
            return response.data;
        }), callback);
    }

    public ProtocolBean getProtocol() {
        return protocol;
    }

    public RegisterDataBean getRegisterData() {
        return registerData;
    }

    public WorkbenchStatistics getWorkbenchStatistics() {
        return workbenchStatistics;
    }

    public boolean isLoaded() {
        return loaded;
    }

    void signProtocol(String key, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().signProtocol(key).map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            return true;
        }), callback);
    }

    void loadBanners(ApiCallback<List<BannerBean>> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getBanners().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            banners = response.data;
            return response.data;
        }), callback);
    }

    void loadFunctionMenus(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFunctionMenuApi().getFunctionMenuList(1).map(response -> {
            // Unlike the other loaders, a bad code or an empty list does not throw; the method
            // returns false, leaving the menus and the loaded flag unchanged, and the callback
            // still succeeds.
            if (response.code == 200 && !CollectionUtils.isCollectionEmpty(response.data)) {
                CollectionUtils.replaceList(functionMenus, response.data);
                loaded = true;
                return true;
            }
            return false;
        }), callback);
    }

    void loadSysMessages(ApiCallback<MessageIndexCountBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getMessageIndexCount()
                .map(response -> {
                    if (response.code != 200) {
                        throw new ApiException(response.code, response.msg);
                    }
                    // Only the message list is cached here, while the whole count bean is passed
                    // on to the callback for the summary counts.
                    sysMessages = response.data.getSysMessages();
                    return response.data;
                }), callback);
    }

    void loadProtocol(ApiCallback<ProtocolBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getProtocol().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            protocol = response.data;
            return response.data;
        }), callback);
    }

    void loadWorkbenchStatistics(ApiCallback<WorkbenchStatistics> callback) {
        execute(ApiServices.getInstance().getWorkbenchApi().getWorkbenchStatistics().map(response -> {
            if (response.code != 200) {
                throw new ApiException(response.code, response.msg);
            }
            // The assignment expression caches the statistics and also returns them to the
            // callback.
            return workbenchStatistics = response.data;
        }), callback);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
