/*
 * Read-only holder of a list of appeal records, each an instance of the nested static class with
 * string fields and an integer appeal status. Only getters exist, so neither the list nor its
 * records are changed through this code.
 */
package com.sf.api.bean.finance;

import java.util.List;

/**
 * 申诉派件费
 */
public class CommissionAppealListV20detailBean {

    private List<CommissionAppealOrderAggregationDetailVo> aggregation;

    public List<CommissionAppealOrderAggregationDetailVo> getAggregation() {
        return aggregation;
    }

    /**
     * Static nested, so a record exists without an outer instance; appealStatus is a primitive int
     * and reads 0 when unset.
     */
    public static class CommissionAppealOrderAggregationDetailVo {
        private String id;
        private String mailno;
        private String reason;
        private String remark;
        private String createTime;
        private String commissionMoney;
        private int appealStatus;

        public String getId() {
            return id;
        }

        public String getMailno() {
            return mailno;
        }

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommissionMoney() {
            return commissionMoney;
        }

        public int getAppealStatus() {
            return appealStatus;
        }
    }
}
