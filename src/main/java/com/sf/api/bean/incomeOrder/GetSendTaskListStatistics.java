/*
 * Four counts of orders by handling state, each 0 until set.
 */
package com.sf.api.bean.incomeOrder;

public class GetSendTaskListStatistics {
    public int toBeHandedOverCount; // 待交接数量
    public int stayLanShouCount; // 待揽收数量
    public int hasLanShouCount; // 已揽收数量
    public int abNormalCount; // 异常订单数量
}
