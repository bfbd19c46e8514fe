/*
 * Adds a flag and an ID array to the QuerySendOrder query fields it inherits.
 */
package com.sf.api.bean.sendOrder;

import com.sf.api.bean.QuerySendOrder;

public class BatchSendSms extends QuerySendOrder {

    public Boolean flag;
    public String[] data;
}
