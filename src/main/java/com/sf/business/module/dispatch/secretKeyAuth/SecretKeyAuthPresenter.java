/*
 * Actions the auth screen calls: confirm the input, read the intent's sign data, and switch
 * between verification modes.
 */
package com.sf.business.module.dispatch.secretKeyAuth;

import android.content.Intent;

import app.scan.sign.flow.SignPresenter;

public abstract class SecretKeyAuthPresenter extends SignPresenter<SecretKeyAuthView, SecretKeyAuthModel> {

    abstract void onConfirm();

    abstract void loadIntentData(Intent data);

    abstract void switchAuthMode(String method);//切换验证界面

}
