/*
 * Declares what the send-details screen asks of its presenter: the first load from the intent,
 * refresh, next page, filter changes and keyword updates.
 */
package com.sf.business.module.notice.sendDetails;

import android.content.Intent;

import com.sf.api.bean.userSystem.PopupListLayoutBean;
import com.sf.frame.base.BasePresenter;

public abstract class SendDetailsPresenter extends BasePresenter<SendDetailsView, SendDetailsModel> {

    abstract void init(Intent intent);

    abstract void refresh();

    abstract void loadNextPage();

    public abstract void applyFilter(int popupType, PopupListLayoutBean data, String keyword);

    public abstract void setKeyword(String keyword);
}
