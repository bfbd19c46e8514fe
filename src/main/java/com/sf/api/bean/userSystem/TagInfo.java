/*
 * Public-field pair of an Integer markType and a remark, with no accessors.
 */
package com.sf.api.bean.userSystem;

public class TagInfo {

    public Integer markType;
    public String  remark;
}
