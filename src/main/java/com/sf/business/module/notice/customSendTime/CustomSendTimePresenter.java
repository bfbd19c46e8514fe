/*
 * Presenter contract for custom send times: the first load from the launching intent, adding an
 * hour given as text, and deleting by id.
 */
package com.sf.business.module.notice.customSendTime;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class CustomSendTimePresenter extends BasePresenter<CustomSendTimeView, CustomSendTimeModel> {
    abstract void addSendTime(String time);

    abstract void deleteSendTime(String sendTimeId);

    abstract void initFromIntent(Intent intent);
}
