package com.sf.api.bean.sendOrder;

import com.sf.frame.base.BaseResult;

/**
 * 查询短信数量
 */
public class QuerySmsCount extends BaseResult<Object> {

    /**
     * Count carried next to the inherited BaseResult fields. It reads 0 when never set.
     */
    public int total;
}
