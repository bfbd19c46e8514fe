/*
 * Presenter contract pairing the courier binding view with its model; implementations start
 * loading from handleIntent.
 */
package com.sf.business.module.personalCenter.myTeam.courierBinding;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CourierBindingPresenter extends BasePresenter<CourierBindingView, CourierBindingModel> {


    abstract void handleIntent(Intent intent);
}
