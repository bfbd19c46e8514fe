/*
 * Remote access for the function menus. queryMenus fetches the list of one type and mirrors it in
 * menuCache, and saveMenus uploads the selected menus in their on-screen order. Both turn a reply
 * code other than 200 into an ApiException thrown inside the map, so the callback gets a failure
 * instead of a value.
 */
package com.sf.business.module.home.workbench.menu;

import app.net.ApiServices;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuInfo;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class MenuModel extends BaseExecutor {
    private List<FunctionMenuBean> menuCache = new ArrayList<>();

    void saveMenus(List<FunctionMenuBean> selectedMenus, ApiCallback<Boolean> callback) {

        FunctionMenuInfo rootMenuInfo = new FunctionMenuInfo();
        List<FunctionMenuInfo.FunctionMenu> menuList = new ArrayList<>();
        rootMenuInfo.setType(2);
        // Each entry's sort is its index, so selected menus A, B, C are sent with sorts 0, 1, 2,
        // all with selectFlag true, under a root of type 2.
        for (int i = 0; i < selectedMenus.size(); i++) {
            FunctionMenuInfo.FunctionMenu menuInfo = new FunctionMenuInfo.FunctionMenu();
            menuInfo.iconName = selectedMenus.get(i).getIconName();
            menuInfo.sort = i;
            menuInfo.selectFlag = true;
            menuInfo.type = selectedMenus.get(i).getType();
            menuInfo.menuId = selectedMenus.get(i).getMenuId();
            menuList.add(menuInfo);
        }
        rootMenuInfo.setMenuList(menuList);
        execute(ApiServices.getInstance().getFunctionMenuApi().saveFunctionMenu(rootMenuInfo).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return Boolean.TRUE;
        }), callback);
    }

    void queryMenus(int type, ApiCallback<List<FunctionMenuBean>> callback) {
        execute(ApiServices.getInstance()
                .getFunctionMenuApi()
                .getFunctionMenuList(type)
                .map(result -> {
                    if (result.code == 200) {
                        // The cache's contents are replaced by the fetched data before that same
                        // list is passed on.
                        CollectionUtils.replaceList(menuCache, result.data);
                        return result.data;
                    } else {
                        throw new ApiException(result.code, result.msg);
                    }
                }), callback);
    }
}
