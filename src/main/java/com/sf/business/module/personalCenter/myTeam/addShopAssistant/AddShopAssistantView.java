/*
 * Lets the presenter tell the add-member screen that the member was saved.
 */
package com.sf.business.module.personalCenter.myTeam.addShopAssistant;

import com.sf.frame.base.BaseView;

public interface AddShopAssistantView extends BaseView {
    void onSubmitSuccess();
}
