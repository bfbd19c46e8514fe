/*
 * Sends the two phone-change requests. One asks for a captcha for a new phone and returns a uuid;
 * the other submits the phone, uuid and captcha. Both turn a server code other than 200 into an
 * ApiException, so such a reply fails rather than succeeding.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyAccount;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.GetUuidResult;
import com.sf.frame.base.BaseExecutor;

import java.util.HashMap;
import java.util.Map;

public class ModifyAccountModel extends BaseExecutor {

        public void requestUuid(String phone, ApiCallback<GetUuidResult> callback) {
                // UuidResultMapper passes on the whole GetUuidResult, not only its data field.
                execute(ApiServices.getInstance()
                        .getPersonalSettingsApi()
                        .requestNewPhoneCaptcha(phone)
                        .map(UuidResultMapper.INSTANCE), callback);
        }

        /**
         * 绑定修改账户
         */
        void updateAccount(String phone, String uuid, String captcha, ApiCallback<Object> callback) {
                // The server receives the three values under the keys captcha, uuid and phone; a
                // null uuid is stored as is.
                HashMap<String, String> params = new HashMap<>();
                params.put("captcha", captcha);
                params.put("uuid", uuid);
                params.put("phone", phone);
                execute(ApiServices.getInstance()
                        .getPersonalSettingsApi()
                        .updatePhoneNumber(params)
                        .map(result -> {
                                if (result.code != 200) {
                                        throw new ApiException(result.code, result.msg);
                                }
                                return result.data;
                        }), callback);
        }

}
