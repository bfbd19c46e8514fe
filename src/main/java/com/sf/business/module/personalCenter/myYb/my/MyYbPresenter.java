/*
 * Presenter contract for the balance screen; implementations start loading from handleIntent.
 */
package com.sf.business.module.personalCenter.myYb.my;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class MyYbPresenter extends BasePresenter<MyYbView, MyYbModel> {


    abstract void handleIntent(Intent intent);
}
