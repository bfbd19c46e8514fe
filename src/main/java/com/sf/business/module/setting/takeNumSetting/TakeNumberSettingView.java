/*
 * Screen operations the take-number settings presenter calls: relabelling the two bottom buttons,
 * marking the active mode, and showing or redrawing the rule list with its select and delete
 * flags.
 */
package com.sf.business.module.setting.takeNumSetting;

import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface TakeNumberSettingView extends BaseView {

    void setButtonTexts(String printButtonText, String addButtonText);

    void showAddMode();

    void refreshList();

    void updateListMode(boolean selectMode, boolean editMode);

    void showConfirmMode();

    void showRules(List<TakeNumRuleEntity> data, boolean canCheck, boolean canDelete);
}
