/*
 * Menu entry that plugs into a selectable icon list through BaseSelectIconItemEntity. The
 * interface methods report the local built-in image id, an optional remote icon, display text
 * taken from iconName, and the selection state. Selection lives only in selectFlag, which both the
 * interface pair isSelected/setSelected and the bean pair isSelectFlag/setSelectFlag read and
 * write. Fields are public as well as exposed through accessors.
 */
package com.sf.api.bean.userSystem.functionMenu;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectIconItemEntity;

public class FunctionMenuBean implements BaseSelectIconItemEntity {

    //本地内置图
    public int    defaultRawId;
    public String icon;
    public String iconName;
    public long   menuId;
    public int    type;
    //排序
    public int sort;
    //功能地址
    public String  functionUrl;
    //跳转类型
    public int     jumpType;
    //是否选中
    public boolean selectFlag;
    public int status;

    /**
     * Builds an entry backed by a built-in image; icon stays null and menuId, type and status stay
     * 0.
     */
    public FunctionMenuBean(int defaultRawId, String iconName, int sort, String functionUrl, int jumpType, boolean selectFlag) {
        this.defaultRawId = defaultRawId;
        this.iconName = iconName;
        this.sort = sort;
        this.functionUrl = functionUrl;
        this.jumpType = jumpType;
        this.selectFlag = selectFlag;
    }

    /**
     * Leaves every field at its default, for filling through setters or direct field access.
     */
    public FunctionMenuBean() {
    }

    @Override
    public int getDefaultRawId() {
        return defaultRawId;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconName() {
        return iconName;
    }

    /**
     * Turns both null and an empty icon into null, so callers need only a null check before
     * treating the result as a remote icon.
     */
    @Override
    public String getIconUrl() {
        return TextUtils.isEmpty(icon) ? null : icon;
    }

    public int getJumpType() {
        return jumpType;
    }

    public long getMenuId() {
        return menuId;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getText() {
        return iconName;
    }

    public int getType() {
        return type;
    }

    /**
     * Plain case-sensitive substring test on iconName, so an empty filter matches any entry with a
     * non-null iconName; a null iconName or a null filterText throws NullPointerException.
     */
    @Override
    public boolean isSatisfyFilter(String filterText) {
        return iconName.contains(filterText);
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    /**
     * Reads the same field as isSelectFlag, so the two views cannot disagree.
     */
    @Override
    public boolean isSelected() {
        return selectFlag;
    }

    public void setDefaultRawId(int defaultRawId) {
        this.defaultRawId = defaultRawId;
    }

    public void setFunctionUrl(String functionUrl) {
        this.functionUrl = functionUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selectFlag = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
