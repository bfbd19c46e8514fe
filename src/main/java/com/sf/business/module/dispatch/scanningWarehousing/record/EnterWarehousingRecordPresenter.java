package com.sf.business.module.dispatch.scanningWarehousing.record;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseView;

/**
 * The view type is the plain BaseView, so no screen-specific view interface is bound.
 */
public abstract class EnterWarehousingRecordPresenter extends BasePresenter<BaseView, EnterWarehousingRecordModel> {
    abstract void loadIntentData(Intent data);

    abstract void onConfirm();
}
