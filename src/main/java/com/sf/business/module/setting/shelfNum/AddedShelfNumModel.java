/*
 * Saves a shelf rule through the user-system API and keeps the last saved rule for printing.
 */
package com.sf.business.module.setting.shelfNum;

import app.net.ApiServices;
import app.frame.error.ApiCallback;

import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseExecutor;

public class AddedShelfNumModel extends BaseExecutor {
    /**
     * Null until a save succeeds; the presenter sets it from the server's reply.
     */
    private TakeNumRuleEntity ruleEntity;

    void saveRule(TakeNumRuleEntity entity, ApiCallback<TakeNumRuleEntity> subscriber) {
        execute(ApiServices.getInstance().getUserSystemApi().saveTakeNumRule(entity), subscriber);
    }

    public TakeNumRuleEntity getRule() {
        return ruleEntity;
    }

    public void setRule(TakeNumRuleEntity ruleEntity) {
        this.ruleEntity = ruleEntity;
    }
}
