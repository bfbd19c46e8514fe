/*
 * Selectable rule option with an id, a type and a description; the description is both its display
 * text and the string that filtering matches by case-sensitive prefix.
 */
package com.sf.business.module.data;

/**
 * 取数动态规则实体
 *
 */
public class TakeNumRuleEntity implements BaseSelectItemEntity {
    public String describe; //描述
    public String type;  //类型
    public String id;
    private boolean isSelected;

    public TakeNumRuleEntity() {
    }

    public TakeNumRuleEntity(String describe) {
        this.describe = describe;
    }

    /**
     * Takes type before describe, the reverse of the field order; the three-argument form keeps
     * that order after id.
     */
    public TakeNumRuleEntity(String type, String describe) {
        this.describe = describe;
        this.type = type;
    }

    public TakeNumRuleEntity(String id,String type, String describe) {
        this.describe = describe;
        this.type = type;
        this.id = id;
    }

    @Override
    public String getText() {
        return describe;
    }

    @Override
    public boolean isSatisfyFilter(String filterText) {
        return describe.startsWith(filterText);
    }


    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
