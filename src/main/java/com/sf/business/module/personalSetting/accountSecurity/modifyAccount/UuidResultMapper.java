/*
 * Maps a captcha reply in the request chain. A code of 200 passes the GetUuidResult through
 * unchanged; any other code throws an ApiException carrying the server's code and message. It
 * holds no state, so one shared instance serves every call.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyAccount;

import app.frame.error.ApiException;

import com.sf.api.bean.GetUuidResult;

public final class UuidResultMapper implements io.reactivex.functions.Function {

    /**
     * 单例
     */
    public final static UuidResultMapper INSTANCE = new UuidResultMapper();

    /**
     * 构造
     */
    private UuidResultMapper() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        GetUuidResult result = (GetUuidResult) o;
        if (result.code != 200) {
            throw new ApiException(result.code, result.msg);
        }
        return result;
    }
}
