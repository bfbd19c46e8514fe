/*
 * Contract for the shipment details presenter: parse the launch intent, act on an option string
 * from a button, and act on a confirmed picker choice.
 */
package com.sf.business.module.bigPostStation.expressDetails;

import app.sign.task.SignBasePresenter;

import android.content.Intent;

import com.sf.business.module.data.BaseSelectItemEntity;

public abstract class ExpressDetailsPresenter extends SignBasePresenter<ExpressDetailsView, ExpressDetailsModel> {

    abstract void parseIntent(Intent intent);

    /**
     * 处理选项点击
     *
     * @param option 联系TA；退回小哥；退回仓库；交给小驿站；装车接驳；修改站点；修改司机
     */
    abstract void handleOption(String option);

    abstract void onSelectItem(String itemType, BaseSelectItemEntity item, Object extra);
}
