package com.baidu.vis.unified.license;

import android.content.Context;

/**
 * Stand-in for com.baidu.vis.unified.license.AndroidLicenser, the licence check of Baidu's offline
 * OCR SDK, which no registry serves. There is no licence to be had here, so every check refuses:
 * no algorithm is ever authorised.
 */
public class AndroidLicenser {

    public enum ErrorCode {
        SUCCESS,
        LICENSE_INIT_ERROR
    }

    private static final AndroidLicenser instance = new AndroidLicenser();

    public static AndroidLicenser getInstance() {
        return instance;
    }

    public ErrorCode authFromFile(Context context, String licensePath, String licenseKey, boolean isLocal,
                                  int algorithmId) {
        return ErrorCode.LICENSE_INIT_ERROR;
    }

    public ErrorCode getAuthStatus(int algorithmId) {
        return ErrorCode.LICENSE_INIT_ERROR;
    }

    public String getErrorMsg(int algorithmId) {
        return "no licence for algorithm " + algorithmId;
    }
}
