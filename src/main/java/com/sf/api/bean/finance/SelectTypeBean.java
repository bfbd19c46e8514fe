/*
 * A selectable option for a list picker via BaseSelectItemEntity: name is its display and filter
 * text, while showName and orderType are carried alongside it, and the item keeps its own
 * selection flag.
 */
package com.sf.api.bean.finance;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectItemEntity;

public class SelectTypeBean implements BaseSelectItemEntity {
    public String name;
    public String showName;
    public int orderType;
    private boolean isSelected;

    public SelectTypeBean(String name, String showName, int orderType, boolean isSelected) {
        this.name = name;
        this.showName = showName;
        this.orderType = orderType;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getShowName() {
        return showName;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public boolean isSatisfyFilter(String textFilter) {
        // Matches by prefix on name only: a null or empty name never matches, and an empty filter
        // matches any non-empty name. Example: name "Paid" matches the filter "Pa" but not "id".
        return !TextUtils.isEmpty(name) && name.startsWith(textFilter);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
