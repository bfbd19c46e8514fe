package com.sf.business.module.searchOrder.list;

import app.scan.sign.flow.ScanSignPresenter;

/**
 * 搜索订单列表 Model
 */
public class SearchOrderListModel extends ScanSignPresenter {
}
