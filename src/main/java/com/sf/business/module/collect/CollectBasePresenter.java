/*
 * Declares the entry points that a collect screen calls on its presenter: reading the intent,
 * dialog selections, action taps, printing, cancelling and submitting. CollectView is the view and
 * CollectModel is the data holder.
 */
package com.sf.business.module.collect;

import app.ui.dialog.ReasonItem;

import android.content.Intent;

import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.frame.base.BasePresenter;

public abstract class CollectBasePresenter extends BasePresenter<CollectView, CollectModel> {

    abstract void readIntent(Intent intent);

    abstract void onSelectItem(String dialogName, BaseSelectItemEntity selectedItem, Object attachment);

    public abstract void onPrint();

    abstract void onActionClicked(String actionName);

    public abstract void onCancelOrderClick();

    public abstract void onSubmitCollect();
    /**
     * 点选取消原因事件
     * @param actionName: 点选了什么
     * @param orderIds: 目标订单号列表
     */
    abstract void onCancelReasonSelected(String actionName, ReasonItem reasonItem, String[] orderIds);
}
