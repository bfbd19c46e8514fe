/*
 * A courier choice for an icon selection list. It shows name and phone as its label, supplies its
 * company logo link or a bundled fallback image, and keeps its own selected flag.
 */
package com.sf.api.bean.sendOrder;

import android.text.TextUtils;

import app.util.ExpressLogos;

import com.sf.business.module.data.BaseSelectIconItemEntity;
import com.sf.mylibrary.R;

public class ExpressManInfo implements BaseSelectIconItemEntity {
    public String phone;
    public String expressManId;
    public String name;
    public String expressIcon;
    public String expressName;
    public String expressId;
    private boolean isSelected;


    /**
     * Copies the six public fields into a new instance. isSelected is not copied, so the copy
     * starts unselected.
     */
    public ExpressManInfo cloneData() {
        ExpressManInfo person = new ExpressManInfo();
        person.phone = phone;
        person.expressManId = expressManId;
        person.name = name;
        person.expressIcon = expressIcon;
        person.expressName = expressName;
        person.expressId = expressId;

        return person;
    }

    @Override
    public String getText() {
        // For name X and phone 123 this gives "X 123"; a null value prints as "null".
        return String.format("%s %s", name, phone);
    }

    @Override
    public boolean isSatisfyFilter(String filterText) {
        return false;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String getIconUrl() {
        // A null or empty expressIcon returns null instead of being resolved.
        return TextUtils.isEmpty(expressIcon) ? null : ExpressLogos.resolveImageUrl(expressIcon);
    }

    @Override
    public int getDefaultRawId() {
        return R.drawable.svg_express_company_orange;
    }
}
