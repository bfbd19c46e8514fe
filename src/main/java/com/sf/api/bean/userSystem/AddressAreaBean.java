/*
 * Holds one district entry for an address picker: id, pid, code, level, title, regionCode and a
 * selected flag, all set together by the constructor and then read or replaced through plain
 * getters and setters on top of BaseBean.
 */
package com.sf.api.bean.userSystem;

import com.sf.frame.base.BaseBean;

public class AddressAreaBean extends BaseBean {

    private String code; // 区县编码
    private int id;   // 区县ID
    private int level; // 区县级别
    private String title; // 区县名称
    private String regionCode; // 区县代码
    private boolean selected; // 是否被选中
    private int pid;

    /**
     * selected arrives as a Boolean but is stored in a primitive field, so passing null throws
     * NullPointerException during unboxing.
     */
    public AddressAreaBean(int id, int pid, String code, int level, String title, String regionCode, Boolean selected) {
        this.id = id;
        this.pid = pid;
        this.code = code;
        this.level = level;
        this.title = title;
        this.regionCode = regionCode;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getPid() {
        return pid;
    }

    public String getRegionCode() {
        return regionCode;
    }

    /**
     * The primitive field is boxed on return, so this never yields null.
     */
    public Boolean getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Unboxes like the constructor, so a null argument throws NullPointerException.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
