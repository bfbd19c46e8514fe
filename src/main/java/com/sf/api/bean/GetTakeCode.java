/*
 * Pickup code plus an auto-store flag ("1" yes, "0" no); toString shows both quoted, and null
 * fields as null.
 */
package com.sf.api.bean;

import com.sf.frame.base.BaseExecutor;

public class GetTakeCode extends BaseExecutor {
    public String takeCode;//  取件码
    public String autoStore;//  是否自动入仓(扫描100—结果并生成取件码使用) （1=是、0=否）

    @Override
    public String toString() {
        return "GetTakeCode{" +
                "takeCode='" + takeCode + '\'' +
                ", autoStore='" + autoStore + '\'' +
                '}';
    }
}
