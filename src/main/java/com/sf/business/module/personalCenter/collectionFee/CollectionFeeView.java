/*
 * Callbacks the presenter uses to hand the screen the company list for the filter and the loaded
 * records.
 */
package com.sf.business.module.personalCenter.collectionFee;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface CollectionFeeView extends BaseView {
    void showCompanyFilter(List<QueryExpressCompanyList> companies);

    void showRecords(List<TestBean> records);
}
