/*
 * Holds a template id, its content and two Boolean flags; the flags are read back through getCheck
 * and getHasTime.
 */
package com.sf.api.bean.userSystem;

import java.io.Serializable;

public class SmsTemplateBean implements Serializable{
    /**
     * The hasTime argument is stored in isHasTime. There is no no-argument constructor, so every
     * creation must pass all four values.
     */
    public SmsTemplateBean(String id,String content,Boolean isCheck,Boolean hasTime) {
        super();
        this.id = id;
        this.content = content;
        this.isCheck = isCheck;
        this.isHasTime = hasTime;
    }

    private String id;
    private String content;
    /**
     * Boxed Boolean, so getCheck may return null, and unboxing that null in an if statement throws
     * a NullPointerException.
     */
    private Boolean isCheck;
    private Boolean isHasTime;

    public Boolean getCheck() {
        return isCheck;
    }

    public String getContent() {
        return content;
    }

    public Boolean getHasTime() {
        return isHasTime;
    }

    public String getId() {
        return id;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasTime(Boolean hasTime) {
        isHasTime = hasTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
