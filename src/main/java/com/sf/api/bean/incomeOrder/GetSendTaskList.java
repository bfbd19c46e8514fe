/*
 * Query parameters for a paged send-task list: a creation time range, state and print filters,
 * express id, type, sort rule, keyword, and page number and size.
 */
package com.sf.api.bean.incomeOrder;

public class GetSendTaskList {

    public String startCreateTime;
    public String endCreateTime;
    public Integer orderState;
    public Integer pageSize;
    public Integer pageNum;
    public String expressId;
    public String type;
    public Integer sortRule;
    public String printState;
    public String keyword;


    /**
     * Copies all ten fields from the argument, overwriting each one even when the source value is
     * null; a null argument throws NullPointerException.
     */
    public void cloneData(GetSendTaskList taskList) {
        startCreateTime = taskList.startCreateTime;
        endCreateTime = taskList.endCreateTime;
        orderState = taskList.orderState;
        pageSize = taskList.pageSize;
        pageNum = taskList.pageNum;
        expressId = taskList.expressId;
        type = taskList.type;
        sortRule = taskList.sortRule;
        printState = taskList.printState;
        keyword = taskList.keyword;
    }
}
