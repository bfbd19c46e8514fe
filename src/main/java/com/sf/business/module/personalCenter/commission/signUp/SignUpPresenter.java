/*
 * Contract for the sign-up presenter: the activity forwards its launch intent and the four entered
 * values, in the order name, phone, ID card, address.
 */
package com.sf.business.module.personalCenter.commission.signUp;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class SignUpPresenter extends BasePresenter<SignUpView, SignUpModel> {
    
        abstract void handleIntent(Intent intent);

        abstract void submit(String userName, String phone, String idCardNum, String address);
}
