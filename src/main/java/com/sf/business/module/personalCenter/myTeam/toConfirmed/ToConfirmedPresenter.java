/*
 * Presenter contract for the to-be-confirmed list; implementations begin loading when handleIntent
 * is called.
 */
package com.sf.business.module.personalCenter.myTeam.toConfirmed;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class ToConfirmedPresenter extends BasePresenter<ToConfirmedView, ToConfirmedModel> {


    public abstract void handleIntent(Intent intent);
}
