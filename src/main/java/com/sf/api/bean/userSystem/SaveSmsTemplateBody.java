/*
 * Carries an SMS code, an int template type and a remark string, and nests a separate type that
 * holds address, phone and time-out strings. Nothing in this file fills remark1 from a
 * SaveSmsTemplateRemark, so any link between the two is left to callers.
 */
package com.sf.api.bean.userSystem;

/**
 * 保存短信模板
 */
public class SaveSmsTemplateBody {

    private String smsCode;
    private int templateType;
    private String remark1;

    /**
     * All three values are stored exactly as passed, with no check, so a null smsCode or remark1
     * is kept as null.
     */
    public SaveSmsTemplateBody(String smsCode, int templateType, String remark1) {
        this.smsCode = smsCode;
        this.templateType = templateType;
        this.remark1 = remark1;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }


    /**
     * Static nested class, so it can be created with new
     * SaveSmsTemplateBody.SaveSmsTemplateRemark(...) without an outer instance.
     */
    public static class SaveSmsTemplateRemark {

        private String address;
        private String outtime;
        private String phone;

        /**
         * The arguments come in the order address, phone, outtime, which differs from the field
         * order; callers must pass the phone second and the time-out third, or the two values end
         * up swapped.
         */
        public SaveSmsTemplateRemark(String address, String phone, String outtime) {
            this.address = address;
            this.outtime = outtime;
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public String getOuttime() {
            return outtime;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
