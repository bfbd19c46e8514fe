/*
 * Clerk entry for a selection list: the member name is its display text, filter key and string
 * form, and a null name shows as an empty string.
 */
package com.sf.api.bean;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectItemEntity;

public class ClerkBean implements BaseSelectItemEntity {
    private boolean isSelected;

    public String memberId;//    会员ID
    public String memberName;//    会员姓名

    @Override
    public String getText() {
        return memberName == null ? "" : memberName;
    }

    /**
     * Case-sensitive prefix test on the name, so "abc" matches "ab" but not "bc"; a null or empty
     * name never matches.
     */
    @Override
    public boolean isSatisfyFilter(String condition) {
        return !TextUtils.isEmpty(memberName) && memberName.startsWith(condition);
    }


    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public String toString() {
        return memberName == null ? "" : memberName;
    }
}
