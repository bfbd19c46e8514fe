/*
 * Request body naming the shelf IDs to query, with an optional waybill number.
 */
package com.sf.api.bean.sendOrder;

public class SelectInventoryInfoByShelfIdsV2Body {

    public Long[] shelfIdList;
    public String mailno;

    /**
     * Leaves mailno null. Both constructors take arguments, so there is no no-argument
     * constructor.
     */
    public SelectInventoryInfoByShelfIdsV2Body(Long[] shelfIdList) {
        // Stores the array reference itself, so later changes to the caller's array show up here.
        this.shelfIdList = shelfIdList;
    }

    public String getMailno() {
        return mailno;
    }

    public Long[] getShelfIdList() {
        return shelfIdList;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public void setShelfIdList(Long[] shelfIdList) {
        this.shelfIdList = shelfIdList;
    }

    public SelectInventoryInfoByShelfIdsV2Body(Long[] shelfIdList, String mailno) {
        this.shelfIdList = shelfIdList;
        this.mailno = mailno;
    }
}
