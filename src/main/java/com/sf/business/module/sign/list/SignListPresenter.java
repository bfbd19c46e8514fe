/*
 * Adds three screen actions to SignPresenter for the sign list, with SignListModel as its model.
 */
package com.sf.business.module.sign.list;

import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

public abstract class SignListPresenter extends SignPresenter<SignListView, SignListModel> {

    protected abstract void handleIntent(Intent intent);

    abstract void confirmSign();

    /**
     * 全选: 剔除货到付款类型
     */
    abstract void setSelectAll(boolean selectAll);
}
