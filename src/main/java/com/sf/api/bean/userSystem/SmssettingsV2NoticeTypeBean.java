/*
 * Maps the JSON keys "10", "30" and "40" to three string fields through Gson's @SerializedName,
 * each read through its own getter.
 */
package com.sf.api.bean.userSystem;

import com.google.gson.annotations.SerializedName;

public class SmssettingsV2NoticeTypeBean {
    /**
     * There is no field for a key "20", so Gson skips such a key when reading; an absent key
     * leaves its field null.
     */
    @SerializedName("10")
    private String noticeType10;
    @SerializedName("30")
    private String noticeType30;
    @SerializedName("40")
    private String noticeType40;

    public String getNoticeType10() {
        return this.noticeType10;
    }

    public String getNoticeType30() {
        return this.noticeType30;
    }

    public String getNoticeType40() {
        return this.noticeType40;
    }

    public void setNoticeType10(String str) {
        this.noticeType10 = str;
    }

    public void setNoticeType30(String str) {
        this.noticeType30 = str;
    }

    public void setNoticeType40(String str) {
        this.noticeType40 = str;
    }
}
