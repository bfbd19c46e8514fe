/*
 * Mutable bean holding one area row's six fields. It is filled either by the no-argument
 * constructor plus setters, or all at once by the six-argument constructor. Each getter returns
 * its field as stored, with no conversion. toString returns the title alone, so an entity whose
 * title was never set prints as null.
 */
package com.sf.greendao.entity;

/**
 * 省市区区域实体，对应表 ADDRESS_AREA_ENTITY
 */
public class AddressAreaEntity {

    private int id;
    private int pid;
    private String code;
    private int level;
    private String title;
    private String regionCode;

    public AddressAreaEntity() {
    }

    /**
     * Argument order matches the column order read by AddressAreaEntityDao.
     */
    public AddressAreaEntity(int id, int pid, String code, int level, String title, String regionCode) {
        this.id = id;
        this.pid = pid;
        this.code = code;
        this.level = level;
        this.title = title;
        this.regionCode = regionCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * 选择器显示区域名称
     */
    @Override
    public String toString() {
        // This is null for an entity built without a title.
        return title;
    }
}
