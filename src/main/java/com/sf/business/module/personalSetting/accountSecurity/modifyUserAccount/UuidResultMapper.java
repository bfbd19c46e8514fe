/*
 * Singleton RxJava Function that checks the uuid reply before it reaches the callback. A code
 * other than 200 throws an ApiException with the reply's code and msg, which turns the stream into
 * an error, and a 200 reply passes through unchanged. For example, code 500 takes the error path
 * and the value is never emitted.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount;

import androidx.annotation.NonNull;

import app.frame.error.ApiException;

import io.reactivex.functions.Function;

import com.sf.api.bean.GetUuidResult;

public final class UuidResultMapper implements Function<GetUuidResult, GetUuidResult> {
    public static final UuidResultMapper INSTANCE = new UuidResultMapper();

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private UuidResultMapper() {}

    @Override
    public final GetUuidResult apply(@NonNull GetUuidResult it) throws Exception {
        if(it.code != 200) throw new ApiException(it.code,it.msg);
        return it;
    }
}
