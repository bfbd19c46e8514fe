/*
 * Drives the menu screen. loadMenus fetches type 1 as the selected menus and stores them as JSON
 * under menu_function in preferences. It then fetches type 2 and shows that list minus any item
 * already in the stored list. updateMenuOrder keeps the latest selected list, and switchEditMode
 * writes it locally and remotely when edit mode ends.
 */
package com.sf.business.module.home.workbench.menu;

import app.util.ClassUtils;
import app.util.JsonUtil;
import app.common.CollectionUtils;
import app.common.LogUtils;
import app.common.PrefsUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MenuPresenterImpl extends MenuPresenter {

    @Override
    protected MenuModel createModel() {
        return new MenuModel();
    }

    @Override
    void loadMenus(int type) {
        getModel().queryMenus(type, new ApiCallback<List<FunctionMenuBean>>() {
            @Override
            protected void onSuccess(List<FunctionMenuBean> menus) throws Exception {
                // The type 2 request starts only from this success, so the bottom grid is not
                // requested if the first fetch fails.
                if (type == 1) {
                    loadMenus(2);
                    getView().showSelectedMenus(menus);
                    PrefsUtils.putString(getView().getContext(), "menu_function", JsonUtil.toJson(menus));
                } else {

                    Type function = new TypeToken<List<FunctionMenuBean>>() {
                    }.getType();
                    List<FunctionMenuBean> savedSelectedMenus = JsonUtil.fromJsonType(PrefsUtils.getString(getView().getContext(), "menu_function", ""), function);

                    if (savedSelectedMenus != null && menus != null) {
                        List<FunctionMenuBean> unselectedMenus = new ArrayList<>(menus);

                        // drop menus that are already among the saved selected ones
                        for (int i = 0; i < menus.size(); i++) {
                            for (int i1 = 0; i1 < savedSelectedMenus.size(); i1++) {
                                // A fetched menu counts as selected only when both its icon name
                                // and its menu id match a stored entry. With the same icon, menuId
                                // 5 stored means menuId 5 is dropped while menuId 6 stays. The
                                // break stops at the first match.
                                if (menus.get(i).getIconName().equals(savedSelectedMenus.get(i1).getIconName()) && menus.get(i).getMenuId() == savedSelectedMenus.get(i1).getMenuId()) {
                                    unselectedMenus.remove(menus.get(i));
                                    break;
                                }
                            }
                        }

                        getView().showUnselectedMenus(unselectedMenus);
                    } else {
                        // If nothing was parsed from preferences, or the fetch gave null, the list
                        // is shown unfiltered.
                        getView().showUnselectedMenus(menus);
                    }

                }
            }

            @Override
            protected void onFailure(int i, String s) throws Exception {

            }
        });
    }

    @Override
    void switchEditMode(boolean editMode) {
        String actionText;
        // True means edit mode is starting, so only the label changes; false means it is ending,
        // and the kept selection is written out.
        if (editMode) {
            actionText = "完成";
        } else {
            actionText = "编辑";
            if (!CollectionUtils.isCollectionEmpty(selectedMenus)) {
                PrefsUtils.putString(getView().getContext(), "menu_function", JsonUtil.toJson(selectedMenus));
                // A failed save is reported with a toast, and the label changes without waiting for it.
                getModel().saveMenus(selectedMenus, new ApiCallback<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) throws Exception {

                    }

                    @Override
                    protected void onFailure(int i, String s) throws Exception {
                        getView().showToast(s);
                    }
                });
            }

        }
        getView().showActionText(actionText);
    }

    /**
     * Set only through updateMenuOrder, which the activity calls after each move between the
     * grids.
     */
    private ArrayList<FunctionMenuBean> selectedMenus;

    @Override
    public void updateMenuOrder(ArrayList<FunctionMenuBean> selectedMenus, ArrayList<FunctionMenuBean> unselectedMenus) {
        this.selectedMenus = selectedMenus;
    }

    @Override
    void onMenuClick(FunctionMenuBean menuBean) {
        LogUtils.error(menuBean.iconName + " " + menuBean.jumpType);
        // Only jumpType 1 navigates: functionUrl is loaded as a class name, and a toast is shown
        // if no class loads. Other jump types do nothing.
        if (menuBean.jumpType == 1) {
            Class clazz = ClassUtils.loadClass(menuBean.functionUrl);
            if (clazz != null) {
                Intent intent = new Intent(getView().getContext(), clazz);
                getView().openIntent(intent);
            } else {
                getView().showToast("功能暂未开放，敬请期待");
            }
        }
    }
}
