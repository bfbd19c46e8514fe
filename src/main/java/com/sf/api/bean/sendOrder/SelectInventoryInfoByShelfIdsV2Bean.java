/*
 * Holds the inventory counts for a shelf query, counted and not counted, plus an existence flag,
 * behind plain accessors.
 */
package com.sf.api.bean.sendOrder;

public class SelectInventoryInfoByShelfIdsV2Bean {
    /**
     * Boxed Integer, so a missing count reads as null, not 0; unboxing it needs a null check.
     */
    private Integer counted;//	已计量数量
    private String existFlag;// 这个货架是否在指定的库位中存在标志
    private Integer noCounted;// 未计量数量

    public Integer getCounted() {
        return counted;
    }

    public String getExistFlag() {
        return existFlag;
    }

    public Integer getNoCounted() {
        return noCounted;
    }


    public void setCounted(Integer counted) {
        this.counted = counted;
    }

    public void setExistFlag(String existFlag) {
        this.existFlag = existFlag;
    }

    public void setNoCounted(Integer noCounted) {
        this.noCounted = noCounted;
    }
}
