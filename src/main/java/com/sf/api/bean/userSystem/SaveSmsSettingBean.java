/*
 * Pairs a settings type with an open type as two ints, both required by the constructor and
 * changeable later through the setters.
 */
package com.sf.api.bean.userSystem;

public class SaveSmsSettingBean {

    private int openType;
    private int settingsType;

    /**
     * The argument order is settingsType then openType, the reverse of the field order, so
     * swapping the two arguments silently stores each value in the other field.
     */
    public SaveSmsSettingBean(int settingsType, int openType) {
        this.settingsType = settingsType;
        this.openType = openType;
    }

    public int getOpenType() {
        return openType;
    }

    public int getSettingsType() {
        return settingsType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setSettingsType(int settingsType) {
        this.settingsType = settingsType;
    }
}
