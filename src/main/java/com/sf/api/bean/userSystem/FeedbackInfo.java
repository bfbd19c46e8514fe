/*
 * Holds one feedback entry: id, content, phone, user, network id, picture field, a nullable review
 * status and two dates.
 */
package com.sf.api.bean.userSystem;

import java.util.Date;

public class FeedbackInfo {
    public long id;
    public String content;//反馈内容
    public String feedbackPhone;
    public String feedbackUser;//用户名
    public long networkId;//网点id
    public String pics;//图片
    public Date examineTime;
    public Integer status;//审核状态
    public Date submitTime;
}
