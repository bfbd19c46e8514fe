/*
 * Wraps a list of menu entries together with an int type. Each entry carries an icon name, menu
 * id, its own type, a selection flag and a sort value. The nested entry exposes selectFlag through
 * isSelected/setSelected rather than isSelectFlag, and its fields are public as well.
 */
package com.sf.api.bean.userSystem.functionMenu;

import java.util.List;

public class FunctionMenuInfo {

    /**
     * Null until setMenuList runs; the getter returns the stored list itself, so the caller and
     * this object share it.
     */
    private List<FunctionMenu> menuList;
    private int                 type;

    public List<FunctionMenu> getMenuList() {
        return menuList;
    }

    public int getType() {
        return type;
    }

    public void setMenuList(List<FunctionMenu> menuList) {
        this.menuList = menuList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested, so entries can be built without an enclosing FunctionMenuInfo.
     */
    public static class FunctionMenu {
        public String  iconName;
        public long    menuId;
        public int     type;
        //是否选中
        public boolean selectFlag;
        //排序
        public int sort;

        public String getIconName() {
            return iconName;
        }

        public long getMenuId() {
            return menuId;
        }

        public int getSort() {
            return sort;
        }

        public int getType() {
            return type;
        }

        public boolean isSelected() {
            return selectFlag;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setMenuId(long menuId) {
            this.menuId = menuId;
        }

        /**
         * Writes selectFlag, the same field that isSelected reads.
         */
        public void setSelected(boolean selected) {
            this.selectFlag = selected;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
