package com.sf.business.module.personalCenter.myTeam.courierToConfirmed;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CourierToConfirmedView extends BaseView {

    /**
     * toConfirmList holds the fees awaiting confirmation, toPayList the confirmed fees awaiting
     * payment; both are the model's own lists, the same instances on every call.
     */
    void showAgencyFeeLists(List<ExpressManAgencyfeeListBean> toConfirmList, List<ExpressManAgencyfeeListBean> toPayList);
}
