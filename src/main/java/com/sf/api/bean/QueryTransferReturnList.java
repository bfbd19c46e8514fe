package com.sf.api.bean;

import com.sf.frame.base.BaseResult;

import java.util.List;

/**
 * Reuses QuerySendOrder.Result as the list element, with the count in the inherited total.
 */
public class QueryTransferReturnList extends BaseResult<List<QuerySendOrder.Result>>{
}
