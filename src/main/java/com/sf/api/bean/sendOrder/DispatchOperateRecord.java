/*
 * Supplies status and details text for one operation record through the BaseTimeAxisEntity
 * interface.
 */
package com.sf.api.bean.sendOrder;

import app.util.TextFormats;

import com.sf.business.module.data.BaseTimeAxisEntity;

import java.io.Serializable;

public class DispatchOperateRecord implements Serializable,BaseTimeAxisEntity{


    public String createBy;
    public String createTime;
    public String mailno;
    public String message;


    @Override
    public String getDetails() {
        // createTime goes in unchanged, so a null time prints as "null"; only the operator passes
        // through TextFormats.emptyIfNull.
        return String.format("%s 操作人：%s", createTime, TextFormats.emptyIfNull(createBy));
    }

    @Override
    public String getStatus() {
        // A null message yields an empty status.
        return message == null ? "" : message;
    }
}
