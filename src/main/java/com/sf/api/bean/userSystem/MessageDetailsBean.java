/*
 * Holds one message's content and its status as a nullable Integer.
 */
package com.sf.api.bean.userSystem;

public class MessageDetailsBean {
    public String msgContent;
    public Integer msgStatus;
}
