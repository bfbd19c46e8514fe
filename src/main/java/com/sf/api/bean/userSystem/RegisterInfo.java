/*
 * Holds registration form data as public fields that callers read and write directly, and builds a
 * slash-separated region label from the province, city and district names.
 */
package com.sf.api.bean.userSystem;

import android.text.TextUtils;

public class RegisterInfo {

    public String address;
    /**
     * Codes are boxed Long and the type fields are boxed Integer, so they can be null when unset,
     * and unboxing a null one into long or int throws NullPointerException.
     */
    public Long cityCode;
    public String cityName;
    public String abbrName;
    public String businessLicense;
    public Integer businessType;
    public String contact;
    public Long districtCode;
    public String districtName;
    public Integer type;
    public String mobile;
    public String messageCaptcha;
    public String nationalEmblem;
    public Long provinceCode;
    public String provinceName;
    public Long townCode;
    public String townName;
    public String portrait;
    public String uuid;
    public Integer channelType;
    public Integer serviceAreaType;
    public String referrerPhone;

    public Long networkId;//网点ID
    public String networkPhoto;//网点照片
    public String networkName;//网点名称

    public String networkJobNo;
    public Integer teamworkExpressNum;
    public Integer sfApprovalStatus;

    public String ownCode;
    public String networkProxyNo;


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so those parts are skipped. A slash
     * follows only the province and the city: province A, city B and district C give A/B/C; with
     * no district the result is A/B/ with a trailing slash; with all three empty it is an empty
     * string.
     */
    public String getCountyAddress(){
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(provinceName)) {
            stringBuilder.append(provinceName);
            stringBuilder.append("/");
        }
        if (!TextUtils.isEmpty(cityName)) {
            stringBuilder.append(cityName);
            stringBuilder.append("/");
        }
        if (!TextUtils.isEmpty(districtName)) {
            stringBuilder.append(districtName);

        }
        return stringBuilder.toString();
    }

}
