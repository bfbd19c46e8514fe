/*
 * Request body carrying only the user id, set once by the constructor.
 */
package com.sf.api.bean.finance;

/**
 * 查询用户绑定易加意信息
 */
public class GetUsersYijiayiStatusBody {

    public String userId;

    public GetUsersYijiayiStatusBody(String userId) {
        this.userId = userId;
    }
}
