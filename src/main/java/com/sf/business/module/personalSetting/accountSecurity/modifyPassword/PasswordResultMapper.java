/*
 * Singleton RxJava Function applied to the changePassword reply. apply returns its argument
 * unchanged, so the result goes on to execute exactly as the API returned it.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import androidx.annotation.NonNull;

import com.sf.frame.base.BaseResult;

import io.reactivex.functions.Function;

public final class PasswordResultMapper implements Function<BaseResult<Object>,BaseResult<Object>> {
    public static final PasswordResultMapper INSTANCE = new PasswordResultMapper();

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private PasswordResultMapper() {}

    @Override
    public final BaseResult<Object> apply(@NonNull BaseResult<Object> it) throws Exception {
        return it;
    }
}
