/*
 * Maps a JSON object whose keys are the strings "10", "20", "30" and "40" onto four fields through
 * Gson's @SerializedName, one nested DTO per key. Each DTO has the same three string fields,
 * openType, smsCode and smsContent, with plain accessors, so reading a setting means first picking
 * the config by key and then reading its field. Gson leaves a field null when its key is absent
 * from the JSON, so callers must check each config for null before use.
 */
package com.sf.api.bean.userSystem;

import com.google.gson.annotations.SerializedName;

public class SmsSettingsBean {
    /**
     * Gson reads and writes this field under the JSON key "10" rather than under the field name.
     * For example, {"10":{"smsCode":"a"}} fills config10 and leaves the other three null.
     */
    @SerializedName("10")
    private SmsSettingsConfig10DTO config10;
    @SerializedName("20")
    private SmsSettingsConfig20DTO config20;
    @SerializedName("30")
    private SmsSettingsConfig30DTO config30;
    @SerializedName("40")
    private SmsSettingsConfig40DTO config40;

    public SmsSettingsConfig10DTO getConfig10() {
        return this.config10;
    }

    public SmsSettingsConfig20DTO getConfig20() {
        return this.config20;
    }

    public SmsSettingsConfig30DTO getConfig30() {
        return this.config30;
    }

    public SmsSettingsConfig40DTO getConfig40() {
        return this.config40;
    }

    /**
     * Stores the reference as given; by default, Gson leaves a null config out of the JSON it
     * writes.
     */
    public void setConfig10(SmsSettingsConfig10DTO smsSettingsConfig10DTO) {
        this.config10 = smsSettingsConfig10DTO;
    }

    public void setConfig20(SmsSettingsConfig20DTO smsSettingsConfig20DTO) {
        this.config20 = smsSettingsConfig20DTO;
    }

    public void setConfig30(SmsSettingsConfig30DTO smsSettingsConfig30DTO) {
        this.config30 = smsSettingsConfig30DTO;
    }

    public void setConfig40(SmsSettingsConfig40DTO smsSettingsConfig40DTO) {
        this.config40 = smsSettingsConfig40DTO;
    }

    /**
     * Config for key "10". The four nested classes share one shape but are distinct types, so a
     * value of one cannot be assigned to another's field.
     */
    public static class SmsSettingsConfig10DTO {
        /**
         * All three fields are strings kept exactly as received, with no allowed values enforced.
         */
        private String openType;
        private String smsCode;
        private String smsContent;

        public String getOpenType() {
            return this.openType;
        }

        public String getSmsCode() {
            return this.smsCode;
        }

        public String getSmsContent() {
            return this.smsContent;
        }

        public void setOpenType(String str) {
            this.openType = str;
        }

        public void setSmsCode(String str) {
            this.smsCode = str;
        }

        public void setSmsContent(String str) {
            this.smsContent = str;
        }
    }

    public static class SmsSettingsConfig20DTO {
        private String openType;
        private String smsCode;
        private String smsContent;

        public String getOpenType() {
            return this.openType;
        }

        public String getSmsCode() {
            return this.smsCode;
        }

        public String getSmsContent() {
            return this.smsContent;
        }

        public void setOpenType(String str) {
            this.openType = str;
        }

        public void setSmsCode(String str) {
            this.smsCode = str;
        }

        public void setSmsContent(String str) {
            this.smsContent = str;
        }
    }

    public static class SmsSettingsConfig30DTO {
        private String openType;
        private String smsCode;
        private String smsContent;

        public String getOpenType() {
            return this.openType;
        }

        public String getSmsCode() {
            return this.smsCode;
        }

        public String getSmsContent() {
            return this.smsContent;
        }

        public void setOpenType(String str) {
            this.openType = str;
        }

        public void setSmsCode(String str) {
            this.smsCode = str;
        }

        public void setSmsContent(String str) {
            this.smsContent = str;
        }
    }

    /**
     * Config for key "40", with the same three string fields and accessors as the others.
     */
    public static class SmsSettingsConfig40DTO {
        private String openType;
        private String smsCode;
        private String smsContent;

        public String getOpenType() {
            return this.openType;
        }

        public String getSmsCode() {
            return this.smsCode;
        }

        public String getSmsContent() {
            return this.smsContent;
        }

        public void setOpenType(String str) {
            this.openType = str;
        }

        public void setSmsCode(String str) {
            this.smsCode = str;
        }

        public void setSmsContent(String str) {
            this.smsContent = str;
        }
    }
}
