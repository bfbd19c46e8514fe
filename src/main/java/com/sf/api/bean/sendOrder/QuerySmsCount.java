package com.sf.api.bean.sendOrder;

import com.sf.frame.base.BaseResult;

/**
 * 查询短信数量
 */
public class QuerySmsCount extends BaseResult<Object> {

    // The count is the inherited BaseResult.total; it reads 0 when never set.
}
