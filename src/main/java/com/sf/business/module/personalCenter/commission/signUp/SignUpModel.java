/*
 * Sends the sign-up body to the finance API and reduces the reply to true; when the reply code is
 * not 200, the stream fails with an ApiException that carries the server's code and message.
 */
package com.sf.business.module.personalCenter.commission.signUp;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.finance.AddGuoSouBody;
import com.sf.frame.base.BaseExecutor;

public class SignUpModel extends BaseExecutor {

    void submitSignUp(AddGuoSouBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().addGuoSouAccount(body).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return true;
        }), callback);
    }

}
