/*
 * Holds one tab's cached rows, page position, load-more flag and statistics counts, which the
 * presenter reads when switching tabs.
 */
package com.sf.business.module.dispatch.dispatchManager;

import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

/**
 * Cached page state for one tab.
 */
public class DispatchPageData {
    public List<ScanSignUiData> orders;
    public int pageNum;
    public boolean hasMorePages;
    public boolean hasStats;
    public int agentCount;
    public int agentOtherCount;
    public boolean hasCache;
}
