/*
 * Selectable date-range filter option holding a type, display text and start and end date strings.
 */
package com.sf.business.module.data;

/**
 * 描述: 日期筛选项
 *
 */
public class SelectDateEntity implements BaseSelectItemEntity {
    public String describe;
    public int type;
    public String startDate;
    public String endDate;
    private boolean isSelected;

    /**
     * Leaves every field null or zero and the option unselected.
     */
    public SelectDateEntity() {
    }

    public SelectDateEntity(int type, String describe, String startDate, String endDate) {
        this.type = type;
        this.describe = describe;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public String getText() {
        return describe;
    }

    @Override
    public boolean isSatisfyFilter(String filter) {
        // Always returns false, so text filtering matches none of these options.
        return false;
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
