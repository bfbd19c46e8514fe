/*
 * Declares the screen operations the pending-pickup presenter calls: binding the list, redrawing
 * it, controlling refresh and load-more, showing sort state, opening the filter dialog and showing
 * the record count. The activity implements each method with its bound views.
 */
package com.sf.business.module.dispatch.waitTakeAway;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface WaitTakeAwayView extends BaseView {

   void showList(List<ScanSignUiData> list);

   void refreshList();

   void beginRefresh();

   /**
    * isEmpty controls the empty view, and isAllData disables load-more and shows the list footer.
    */
   void updateLoadState(boolean isEmpty, boolean isAllData);

   void finishRefreshing();

   void setSortSelected(boolean selected);

   void showSendOrderDialog(QuerySendOrderBean sendOrderBean,
                            List<QueryExpressCompanyList> companyList, List<NetworkInfoBean> networkInfoList);

   void setRecordCountText(String text);

}
