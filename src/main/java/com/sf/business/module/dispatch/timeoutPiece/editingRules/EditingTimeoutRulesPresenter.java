/*
 * Declares the actions the rule editing screen forwards to its presenter: tab choice, row tap, day
 * choice, save and the initial intent hand-off, with EditingTimeoutRulesModel as the model.
 */
package com.sf.business.module.dispatch.timeoutPiece.editingRules;

import android.content.Intent;

import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.frame.base.BasePresenter;

public abstract class EditingTimeoutRulesPresenter extends BasePresenter<EditingTimeoutRulesView, EditingTimeoutRulesModel> {
    /**
     * 点击一级规则
     *
     * @param imeOutRule
     */
    abstract void onRuleTypeSelected(int imeOutRule);

    /**
     * 保存规则
     */
    abstract void onSave();

    /**
     * 点击某个规则
     *
     * @param data
     */
    abstract void onDayClick(NetworkTimeoutRuleBean.Entity data);

    /**
     * 加载意图数据
     *
     * @param intent
     */
    abstract void onIntent(Intent intent);

    /**
     * 设置规则天数
     *
     * @param entity
     * @param select
     */
    abstract void setDays(NetworkTimeoutRuleBean.Entity entity, int select);
}
