/*
 * Serializable wanted-parcel status with its reason.
 */
package com.sf.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WantedCodeState implements Serializable {
    public String wantedCode;// 通缉件类型（1：已通缉，2：系统通缉，3：要货件，4：证件问题件）
    public String wantedInfo;// 原因

    /**
     * Any non-empty code counts as wanted, even one outside types 1–4; null or empty means not
     * wanted.
     */
    public boolean isWanted() {
        return !TextUtils.isEmpty(wantedCode);
    }
}
