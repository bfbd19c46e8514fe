/*
 * Defines how the edit presenter fills the waybill form and opens the express company and
 * take-number pickers. It also defines how the presenter reads back the edited waybill number,
 * receiver, phone and take code.
 */
package com.sf.business.module.dispatch.scanningWarehousing.modify;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ModifyScanWaybillView extends BaseView {

    void showWaybillInfo(ScanWaybillEntity item);

    void showExpressCompanies(List<ExpressInfoBean> list);

    void showTakeNumRules(List<TakeNumRuleEntity> list);

    String getWaybillNo();

    String getReceiverName();

    String getPhone();

    String getTakeCode();

}
