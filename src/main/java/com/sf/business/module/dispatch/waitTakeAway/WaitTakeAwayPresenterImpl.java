/*
 * Loads pending-pickup orders page by page, using one shared set of query parameters and one model
 * cache entry. Refresh and load-more both go through loadPage, which updates the view's loading
 * state, the list and the record count. Sort and filter changes follow a fixed order: stop any
 * loading, clear the model caches, redraw the now-empty list, then start a refresh that comes back
 * through refresh().
 */
package com.sf.business.module.dispatch.waitTakeAway;

import app.scan.sign.flow.SignFlowModel;

import android.content.Intent;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;

public class WaitTakeAwayPresenterImpl extends WaitTakeAwayPresenter {

   /**
    * %s receives the model's total, so a total of 35 yields 共 <font color='#F5A623'>35</font> 条记录.
    */
   private String countFormat = "共 <font color='#F5A623'>%s</font> 条记录";

   /**
    * Shared by every page request; initData, toggleSort and onSendOrderUpdated all change it in
    * place.
    */
   private QuerySendOrderBean queryParams = new QuerySendOrderBean();

   private void loadPage(int pageNum, DataCacheEntity<ScanSignUiData> entity, boolean isResetTop) {
      // The page size of 20 matches queryParams.pageSize set in initData. isResetTop is true only
      // for refresh.
      loadPickupOrders(queryParams, pageNum, entity, isResetTop, 20, (success, error) -> {
         if (success) {
            handleLoadResult(entity);
            getView().setRecordCountText(String.format(countFormat, String.valueOf(getModel().getTotal())));
         } else {
            // The spinner is stopped on failure as well, so the refresh layout does not stay in
            // its loading state.
            getView().finishRefreshing();
            getView().showWaitDialog(String.valueOf(error));

         }
      });

   }

   private void handleLoadResult(DataCacheEntity<ScanSignUiData> entity) {
      getView().finishRefreshing();
      getView().updateLoadState(entity.isEmpty, entity.isLoadAll);
      getView().refreshList();
   }

   @Override
   protected void onActionSuccess(String type, Object obj) {
      // A "移除" result is applied locally by redrawing the list and updating the count without a
      // reload. Every other action type triggers a full refresh.
      if ("移除".equals(type)) {
         getView().refreshList();
         getView().setRecordCountText(String.format(countFormat, String.valueOf(getModel().getTotal())));
      } else {
         getView().beginRefresh();
      }
   }

   @Override
   void onSendOrderUpdated(QuerySendOrderBean sendOrderBean) {
      queryParams.cloneData(sendOrderBean);

      // This is the reset order described above; beginRefresh comes last so that refresh() starts
      // from page 1 on an empty cache.
      getView().finishRefreshing();
      getModel().resetCaches();
      getView().refreshList();
      getView().beginRefresh();
   }

   @Override
   void initData(Intent intent) {
      // Fixed query settings for this screen, set before the first load.
      queryParams.queryType = 2;

      queryParams.pageSize = 20;

      queryParams.sendOrderSignature = 1;

      queryParams.sort = true;

      getView().setSortSelected(queryParams.sort);

      // showList must come before beginRefresh, because refreshList does nothing until the adapter
      // exists.
      getView().showList(getModel().getOrderList());

      getView().beginRefresh();
   }

   @Override
   void loadMore() {
      DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(buildCacheKey());

      // The next page is one past the entry's current page, so a pageNum of 2 requests page 3.
      int pageNum = entity.pageNum + 1;

      loadPage(pageNum, entity, false);
   }

   @Override
   void refresh() {
      // Uses the same cache key as loadMore, so paging continues from the page this refresh
      // starts.
      DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(buildCacheKey());

      loadPage(1, entity, true);
   }

   @Override
   void onShowSendOrderInfo() {
      // The callback ignores its success flag and opens the dialog either way, using whatever
      // lists the model holds.
      ensureConfigLoaded((success, error) ->
              getView().showSendOrderDialog(queryParams, getModel().getExpressCompanyList(), getModel().getNetworkInfoList()));
   }

   @Override
   void toggleSort() {
      // The flag is flipped, the sort view is updated, and then the same reset order as
      // onSendOrderUpdated runs.
      queryParams.sort = !queryParams.sort;

      getView().setSortSelected(queryParams.sort);
      getView().finishRefreshing();
      getModel().resetCaches();
      getView().refreshList();
      getView().beginRefresh();
   }

   @Override
   protected SignFlowModel createModel() {
      return new SignFlowModel();
   }

   /**
    * The key is a constant, so every load on this screen shares a single cache entry.
    */
   private String buildCacheKey() {
      return "异常出库";
   }
}
