/*
 * Search screen model; it adds nothing to BaseExecutor and holds no state.
 */
package com.sf.business.module.searchOrder;

import com.sf.frame.base.BaseExecutor;

/**
 * 搜索订单Model
 */
public class SearchOrderModel extends BaseExecutor {
    public SearchOrderModel() {

    }
}
