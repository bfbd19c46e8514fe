/*
 * Shelf setting with an id, shelf name and pickup code rule, which can be turned into a
 * TakeNumRuleEntity.
 */
package com.sf.api.bean.userSystem;

import com.sf.business.module.data.TakeNumRuleEntity;

public class TakeNumSetting {

    public String id;
    public String shelfName;
    public String pickUpCode;   //取件码规则


    /**
     * Passes id and shelfName into the entity constructor with null as the middle argument;
     * pickUpCode is not carried over.
     */
    public TakeNumRuleEntity convertShelfData() {
        TakeNumRuleEntity data = new TakeNumRuleEntity(id,null,shelfName);
        return data;
    }
}
