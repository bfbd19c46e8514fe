package com.sf.business.module.dispatch.timeoutPiece.editingRules;

import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * Screen contract for the rule editor. showRules receives the list whose entries are later edited
 * in place.
 */
public interface EditingTimeoutRulesView extends BaseView {
    /**
     * 显示规则
     *
     * @param list
     */
    void showRules(List<NetworkTimeoutRuleBean.Entity> list);

    /**
     * 显示一级选择
     *
     * @param ruleType
     */
    void setSelectedTab(int ruleType);

    /**
     * 通知列表发生变化
     */
    void notifyListChanged();

    /**
     * 显示天数选择器
     *
     * @param dayOptions 天数列表
     * @param data       设置到哪个规则
     */
    void showDayPicker(List<String> dayOptions, NetworkTimeoutRuleBean.Entity data);
}
