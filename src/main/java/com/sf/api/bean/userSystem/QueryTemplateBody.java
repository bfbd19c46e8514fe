/*
 * Request body carrying one integer message type, set by the constructor.
 */
package com.sf.api.bean.userSystem;

/**
 * 查询短信模版
 */
public class QueryTemplateBody {

    public int msgType;

    public QueryTemplateBody(int msgType) {
        this.msgType = msgType;
    }
}
