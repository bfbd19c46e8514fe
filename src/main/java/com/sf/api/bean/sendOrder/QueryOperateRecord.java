/*
 * Turns a stored operation record into status and details text for BaseTimeAxisEntity.
 */
package com.sf.api.bean.sendOrder;

import com.sf.business.module.data.BaseTimeAxisEntity;

public class QueryOperateRecord implements BaseTimeAxisEntity{

    public String operationTime;
    public int operationType;
    public String operationUserName;

    @Override
    public String getDetails() {
        // Plain concatenation, so a null user name prints as "null".
        return operationTime + " 操作人：" + operationUserName;
    }

    @Override
    public String getStatus() {
        // Only codes 2 to 7 and 10 have a label. Any other code, including 8 and 9, gives an empty
        // status.
        switch (operationType) {
            case 2:
                return "预入仓扫描";
            case 3:
                return "确认预入仓";
            case 4:
                return "确认装车接驳";
            case 5:
                return "交接驿站";
            case 6:
                return "退回快递小哥";
            case 7:
                return "装车接驳扫描";
            case 10:
                return "派件入库";
            default:
                return "";
        }

    }
}
