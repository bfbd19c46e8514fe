/*
 * Callbacks through which the details presenter gives the screen the filter's company list and the
 * loaded records.
 */
package com.sf.business.module.personalCenter.collectionFee.details;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CollectionFeeDetailsView extends BaseView {
    void showCompanyFilter(List<QueryExpressCompanyList> companies);

    void showRecords(List<TestBean> records);
}
