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
     * 姓名或手机号包含过滤字段
     */
    public boolean isSatisfyFilter(String filter) {
        return TextUtils.isEmpty(filter)
                || (memberName != null && memberName.contains(filter))
                || (phone != null && phone.contains(filter));
    }
}
