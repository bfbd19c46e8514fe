/*
 * Carries one courier company's id, name and icon for a selectable icon list, with two separate
 * selection flags: the integer isSelected and the private boolean behind isSelected() and
 * setSelected. cloneData copies both flags and the default image, and getIconUrl reports an empty
 * icon as null.
 */
package com.sf.api.bean.common;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectIconItemEntity;
import com.sf.mylibrary.R;

/**
 * 快递公司信息
 */
public class ExpressInfoBean implements BaseSelectIconItemEntity {

    public String id;
    public String name;
    public String icon;
    /**
     * 服务端的选中标记: 1 已关联
     */
    public int isSelected;
    /**
     * 图标为空时显示的默认图片
     */
    public int defaultRawId = R.drawable.svg_express_company_orange;
    /**
     * Local selection, independent of the integer isSelected; only the four-argument constructor
     * and setSelected change it.
     */
    private boolean selected;

    public ExpressInfoBean() {
    }

    /**
     * Leaves isSelected at 0 and defaultRawId at its default, which is why cloneData copies those
     * two afterwards.
     */
    public ExpressInfoBean(String id, String name, String icon, boolean selected) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.selected = selected;
    }

    public ExpressInfoBean cloneData() {
        ExpressInfoBean bean = new ExpressInfoBean(id, name, icon, selected);
        bean.isSelected = isSelected;
        bean.defaultRawId = defaultRawId;
        return bean;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public boolean isSatisfyFilter(String filter) {
        // Case-sensitive prefix match; a null or empty name never matches, and an empty filter
        // matches every non-empty name.
        return !TextUtils.isEmpty(name) && name.startsWith(filter);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getIconUrl() {
        // Both null and "" yield null.
        return TextUtils.isEmpty(icon) ? null : icon;
    }

    @Override
    public int getDefaultRawId() {
        return defaultRawId;
    }
}
