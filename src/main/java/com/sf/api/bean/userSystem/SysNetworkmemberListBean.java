/*
 * Read-only member entry with id, name and phone, plus a prefix filter.
 */
package com.sf.api.bean.userSystem;

import android.text.TextUtils;

/**
 * 网点成员（店员）
 */
public class SysNetworkmemberListBean {

    private String id;
    private String memberName;
    private String phone;

    public String getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 姓名或手机号以过滤字段开头
     */
    public boolean isSatisfyFilter(String filter) {
        // Phone is checked before name and either prefix match suffices, so filter 138 matches
        // phone 13800000000 whatever the name is; a null or empty field never matches.
        if (!TextUtils.isEmpty(phone) && phone.startsWith(filter)) return true;
        return !TextUtils.isEmpty(memberName) && memberName.startsWith(filter);
    }
}
