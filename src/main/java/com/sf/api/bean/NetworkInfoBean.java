/*
 * Network outlet entry for a selection list: the outlet name is its display text, filter key and
 * string form, and a null name shows as empty.
 */
package com.sf.api.bean;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectItemEntity;

public class NetworkInfoBean implements BaseSelectItemEntity {
    private boolean isSelected;

    public String networkId;//  网点ID(用于传参)
    public String networkName;//  网点名称(用于传参)

    @Override
    public String getText() {
        return networkName == null ? "" : networkName;
    }

    /**
     * Case-sensitive prefix match on the name, so "abc" passes "ab" but fails "bc"; null or empty
     * names never match.
     */
    @Override
    public boolean isSatisfyFilter(String condition) {
        return !TextUtils.isEmpty(networkName) && networkName.startsWith(condition);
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
        return networkName == null ? "" : networkName;
    }
}
