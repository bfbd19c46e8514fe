/*
 * Keeps a query screen's paging state: load flags, two counts, current page number and loaded
 * ScanSignUiData rows.
 */
package com.sf.business.module.data;

import java.util.List;

public class QueryCacheData {
    // 是否加载列表
    public boolean isLoadList;
    // 是否加载统计
    public boolean isLoadStatistics;
    // 是否有更多数据
    public boolean isMoreData;
    public int agentCount;
    public int myCount;
    public int currentPageNum; // 当前页码
    public List<ScanSignUiData> list;

}
