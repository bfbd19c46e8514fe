/*
 * Paged search request for signed send orders, filtered by search text.
 */
package com.sf.api.bean;

public class QuerySendOrderSignature {
    public int sendOrderSignature = 1;//（固定值-1）
    public int pageNum;//（分页查询需要传递参数）
    public int pageSize;//（分页查询需要传递参数）
    public String searchValue;//搜索框内容
}
