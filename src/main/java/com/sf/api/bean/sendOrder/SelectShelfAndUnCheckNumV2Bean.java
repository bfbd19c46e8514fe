/*
 * Holds one shelf entry for a selectable list: its name, its ID array, a count and a checked flag.
 */
package com.sf.api.bean.sendOrder;

public class SelectShelfAndUnCheckNumV2Bean {

    private boolean isChecked;
    private Integer num;
    private Long[] shelfIdList;
    private String shelfName;
    public boolean getIsChecked() {
        return isChecked;
    }

    /**
     * Unboxes num, so calling this before a number is set throws NullPointerException.
     */
    public int getNum() {
        return num;
    }

    /**
     * The shelfId accessors read and write the shelfIdList array.
     */
    public Long[] getShelfId() {
        return shelfIdList;
    }

    public String getShelfName() {
        return shelfName;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShelfId(Long[] shelfIdList) {
        this.shelfIdList = shelfIdList;
    }

    public void setShelfName(String shelfName) {
        this.shelfName = shelfName;
    }
}
