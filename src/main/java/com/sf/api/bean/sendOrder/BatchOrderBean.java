/*
 * Request body holding a list of order IDs for a batch operation.
 */
package com.sf.api.bean.sendOrder;

import java.util.List;

public class BatchOrderBean {

    public  List<String > orderIds;
}
