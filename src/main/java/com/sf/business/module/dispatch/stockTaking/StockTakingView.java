/*
 * Adds to the scan view the three screen updates the stock-taking presenter drives: the two HTML
 * totals and the shelf picker with its current selection.
 */
package com.sf.business.module.dispatch.stockTaking;

import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.business.scan.view.ScanView;

import java.util.List;

public interface StockTakingView extends ScanView {
    void showCounted(String value);
    void showRemaining(String value);

    void showShelfDialog(List<SelectShelfAndUnCheckNumV2Bean> shelves, Long[] selectedShelfIds);
}
