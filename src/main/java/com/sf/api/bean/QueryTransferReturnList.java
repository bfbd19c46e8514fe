package com.sf.api.bean;

import com.sf.frame.base.BaseResult;

import java.util.List;

/**
 * Reuses QuerySendOrder.Result as the list element, with total as a separate int.
 */
public class QueryTransferReturnList extends BaseResult<List<QuerySendOrder.Result>>{
    public int total;
}
