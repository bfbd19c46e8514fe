/*
 * View contract for the to-be-confirmed screen, adding display of the loaded parent network list.
 */
package com.sf.business.module.personalCenter.myTeam.toConfirmed;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ToConfirmedView extends BaseView {

    void showList(List<ParentNetworkInfoBean> items);
}
