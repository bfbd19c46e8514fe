/*
 * Wraps two personal-settings API calls for the account screen and runs each through the inherited
 * execute with the caller's callback. fetchUuid requests a uuid and checks the reply with
 * UuidResultMapper, while checkVerifyCode sends a uuid and the typed code and unwraps the reply
 * itself.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount;

import androidx.annotation.NonNull;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import io.reactivex.functions.Function;

import com.sf.api.bean.GetUuidResult;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

public class ModifyUserAccountModel extends BaseExecutor {
    void checkVerifyCode(String uuid, String vcode, ApiCallback<Object> callback) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().checkUserPhoneCaptcha(uuid, vcode).map(new Function<BaseResult<Object>, Object>() {
            @Override
            public Object apply(@NonNull BaseResult<Object> objectBaseResult) throws Exception {
                // Any code other than 200 becomes an ApiException carrying the server code and
                // msg, so the stream errors instead of emitting. On 200 only the data payload is
                // passed on, which is why the callback is typed Object rather than BaseResult.
                if (objectBaseResult.code != 200) throw new ApiException(objectBaseResult.code, objectBaseResult.msg);
                return objectBaseResult.data;
            }
        }), callback);

    }

    void fetchUuid(ApiCallback<GetUuidResult> callback) {
        execute(ApiServices.getInstance().getPersonalSettingsApi().getUuid().map(UuidResultMapper.INSTANCE),callback);
    }
}
