/*
 * Home presenter contract: handle the launch intent and switch tabs by index.
 */
package com.sf.business.module.home;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class HomePresenter extends BasePresenter<HomeView, HomeModel> {
    abstract void handleIntent(Intent intent);

    abstract void switchTab(int index);
}
