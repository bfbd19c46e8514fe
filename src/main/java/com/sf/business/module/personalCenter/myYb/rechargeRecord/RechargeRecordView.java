/*
 * Single callback through which the record presenter delivers a month's records and totals; the
 * view treats a null list or null totals as absent.
 */
package com.sf.business.module.personalCenter.myYb.rechargeRecord;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.api.bean.finance.SelectBillSumBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface RechargeRecordView extends BaseView {
    void showRecords(List<GetSmsBuyRecordBean> records, SelectBillSumBean billSum);
}
