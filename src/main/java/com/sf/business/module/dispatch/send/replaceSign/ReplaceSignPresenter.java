/*
 * Declares the operations the replace-sign screen calls on its presenter: adding a tag, handling a
 * tag tap, reading the launch intent and dispatching a button label.
 */
package com.sf.business.module.dispatch.send.replaceSign;

import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

import com.sf.api.bean.userSystem.InsteadInfoBean;

public abstract class ReplaceSignPresenter extends SignPresenter<ReplaceSignView, ReplaceSignModel>{

    abstract void addTag(InsteadInfoBean data);

    abstract void onItemClick(int type, InsteadInfoBean data);

    abstract void initData(Intent intent);

    abstract void handleAction(String actionText);
}
