/*
 * Plain holder for one contact row stored through ContactsBaseInfoEntityDao. It has a no-argument
 * constructor, a full constructor taking the fields in table column order, and a getter and setter
 * for each field.
 */
package com.sf.greendao.entity;

/**
 * 联系人基础信息实体
 */
public class ContactsBaseInfoEntity {

    /**
     * Stays 0 until the DAO writes the row id back after insert; the DAO treats 0 as no key.
     */
    private long id;
    private String name;
    private String phone;
    private String decodePhone;
    /**
     * A primitive, so it maps to a NOT NULL column and defaults to 0.
     */
    private int count;
    /**
     * The DAO stores this as integer 1 or 0.
     */
    private boolean isConfirm;

    public ContactsBaseInfoEntity(){}

    public ContactsBaseInfoEntity(long id, String name, String phone,
            String decodePhone, int count, boolean isConfirm) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.decodePhone = decodePhone;
        this.count = count;
        this.isConfirm = isConfirm;
    }

    public int getCount() {
        return count;
    }

    public String getDecodePhone() {
        return decodePhone;
    }

    public long getId() {
        return id;
    }

    public boolean getIsConfirm() {
        return isConfirm;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDecodePhone(String decodePhone) {
        this.decodePhone = decodePhone;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
