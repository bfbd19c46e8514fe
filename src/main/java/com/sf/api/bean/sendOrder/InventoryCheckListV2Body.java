/*
 * Paged query body: shelf ids, a type string, page number and page size.
 */
package com.sf.api.bean.sendOrder;

/**
 * 盘点: 查询未盘点的运单列表
 */
public class InventoryCheckListV2Body {

    /**
     * The shown presenter replaces a null array with an empty one before building this body.
     */
    public long[] shelfIdList;
    public String type;
    public int pageNum;
    public int pageSize;

    public InventoryCheckListV2Body(long[] shelfIdList, String type, int pageNum, int pageSize) {
        this.shelfIdList = shelfIdList;
        this.type = type;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }
}
