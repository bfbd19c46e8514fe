/*
 * Holds the list query filters and paging for order lookups; cloneData copies one filter set onto
 * another.
 */
package com.sf.api.bean.sendOrder;

public class QuerySendOrderBean {
    /**
     * Primitive, so it reads 0 when unset, unlike the boxed fields beside it.
     */
    public int type;
    public Integer queryType;
    public Boolean sort;
    public String inputStoreStartTime;
    public String inputStoreEndTime;
    public Integer pageSize;
    public Integer pageNum;
    public String networkId;
    public String expressId;
    public String smsNoticeStatus;
    public String searchValue;
    //搜索类型
    public Integer searchType;
    //异常单标识
    public Integer sendOrderSignature;

    /**
     * Copies every field except pageNum, so the receiver keeps its own page number while taking
     * the source's filters and page size. src must not be null.
     */
    public void cloneData(QuerySendOrderBean src) {
        type = src.type;
        this.queryType = src.queryType;
        this.inputStoreStartTime = src.inputStoreStartTime;
        this.inputStoreEndTime = src.inputStoreEndTime;
        this.pageSize = src.pageSize;
        this.networkId = src.networkId;
        this.expressId = src.expressId;
        this.smsNoticeStatus = src.smsNoticeStatus;
        this.searchValue = src.searchValue;
        this.sort = src.sort;
        this.searchType = src.searchType;
        this.searchValue = src.searchValue;
        this.sendOrderSignature = src.sendOrderSignature;
    }
}
