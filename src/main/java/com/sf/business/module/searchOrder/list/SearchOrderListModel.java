package com.sf.business.module.searchOrder.list;

import app.scan.sign.flow.SignFlowModel;

/**
 * 搜索订单列表 Model
 */
public class SearchOrderListModel extends SignFlowModel {
}
