/*
 * Drives the dispatch list by keeping the current ownership tab, status, sort order and filter in
 * one QuerySendOrderBean. It loads 20-order pages through the inherited loadInStockOrders and
 * passes the results to DispatchView. Loaded pages are cached in a DataCacheEntity per
 * "tab-status" key, so going back to a combination shows its cached orders without a new request.
 * initData must run first: it sets the date range, page size, sort order and list, then selects
 * the 我的 tab, which selects 待出库 and loads it. Changing the sort order or filter clears every cache
 * and starts a refresh.
 */
package com.sf.business.module.home.dispatch;

import app.common.CollectionUtils;
import app.common.KeyValue;
import app.user.session.UserSession;
import app.ui.dialog.ReasonItem;
import app.util.DateUtil;

import android.content.Intent;
import android.os.Bundle;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.searchOrder.SearchOrderActivity;

import java.util.List;

/**
 * 功能描述: 配送管理Presenter实现
 */
public class DispatchPresenterImpl extends DispatchPresenter {
        // 当前Tab名称（"我的"/"代理"），用于构建缓存键
        private String tabName;
        // 当前状态名称（"待出库"/"异常件"/"已出库"），用于构建缓存键
        private String statusName;
        // 全选状态标志
        private boolean selectAll;
        // 加载中标志，防止重复请求
        private boolean loading;
        // 配送管理的查询条件
        private QuerySendOrderBean queryBean = new QuerySendOrderBean();


        @Override
        protected DispatchModel createModel() {
                return new DispatchModel();
        }

        @Override
        public void onCustomAction(String action, Object obj) {
                // The base handling runs first. For 批量发送短信, obj must be a String[], or the cast
                // throws ClassCastException.
                super.onCustomAction(action, obj);
                switch (action) {
                case "批量发送短信":
                        // 批量发送短信：obj 为 String[] 运单号数组
                        sendSms(action, ((String[]) obj));
                        break;
                }
        }


        @Override
        public void handleActivityResult(int requestCode, int resultCode, Intent data) {
                super.handleActivityResult(requestCode, resultCode, data);
                // 110 is the request code the fragment uses for the scan page. A result without an
                // "intoData" extra is ignored.
                if(requestCode == 110){
                        // 扫码页返回：从 intoData 参数取出运单号，带到搜索页
                        if(data != null && data.hasExtra("intoData")){
                                String orderNo = data.getStringExtra("intoData");
                                Intent intent = new Intent(getView().getContext(),SearchOrderActivity.class);
                                intent.putExtra("intoData",orderNo);
                                getView().openIntent(intent);
                        }
                }
        }

        @Override
        protected void onEvent(KeyValue kv) {
                super.onEvent(kv);
                // Animations are ended and the model's running task is stopped before switching.
                // If kv.value is the current status, selectStatus returns at once and nothing
                // reloads.
                if("dispatchManagerSwitchTab".equals(kv.key)){
                        // 切换到指定状态Tab
                        getView().finishLoading();
                        getModel().stopExecuteTask();
                        selectStatus((String) kv.value);
                }else if("signInSuccess".equals(kv.key)){
                        // 刷新列表
                        getView().beginRefresh();
                }
        }

        @Override
        protected void onActionSuccess(String action, Object obj) {
                // Each listed action reloads the list from page 1 through beginRefresh. 选择数据 only
                // updates the select-all check, and other actions are ignored here.
                switch (action){
                        case "出库":
                        case "异常":
                        case "批量发送短信":
                        case "揽收":
                        case "发送短信":
                                // 出库/异常/揽收/发送短信后刷新列表
                                getView().beginRefresh();
                                break;
                        case "选择数据":
                                // 选择数据变化时更新全选按钮状态和列表显示
                                updateSelectAllState();
                                getView().notifyDataChanged();
                                break;
                }
        }

        @Override
        protected void onExceptionReasonsLoaded(List<ReasonItem> list, ScanSignUiData data) {
                // 异常原因加载完成后，弹出异常原因选择弹窗
                getView().showExceptionDialog(list,data);
        }

        @Override
        void applyQuery(QuerySendOrderBean queryBean) {
                // 应用筛选条件：cloneData 复制筛选后的查询条件，清空所有缓存，通知列表刷新
                this.queryBean.cloneData(queryBean);
                // All tab and status caches are cleared so no combination keeps pages loaded under
                // the old filter. beginRefresh then reaches refreshData, which does nothing while
                // loading is true.
                getView().finishLoading();
                getModel().resetCaches();
                getView().notifyDataChanged();
                getView().beginRefresh();
        }


        @Override
        void initData(Bundle savedInstanceState) {
                // The bottom bar is shown only for sub-accounts.
                getView().setBottomBarVisible(UserSession.getInstance().isSubAccount());
                // The default range runs from 30 days before today up to today, both as
                // yyyy-MM-dd.
                queryBean.inputStoreStartTime = DateUtil.formatDayOffset(-30,"yyyy-MM-dd");
                queryBean.inputStoreEndTime = DateUtil.formatNow("yyyy-MM-dd");
                // Keep this equal to the page size of 20 passed to loadInStockOrders in fetchOrders.
                queryBean.pageSize = 20;
                // The assignment inside the call sets the sort order to true and shows 倒序 in one
                // step.
                getView().setSortIcon(queryBean.sort = true);
                // The adapter is bound to the model's order list here, and later loads only tell
                // the view to redraw.
                getView().setScanData(getModel().getOrderList());
                // 默认选中“我的”Tab
                selectTab("我的");
                subscribeEvents();
        }



        @Override
        void refreshData() {
                // Skipped while a first-page load started by a tab or status switch is still
                // running.
                if(loading){
                        return;
                }
                DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(buildCacheKey());
                fetchOrders(1,entity,true);
        }





        private void fetchOrders(int pageNum,DataCacheEntity<ScanSignUiData> entity,boolean isRefresh){
                // The 20 passed here is the page size that initData also stores in
                // queryBean.pageSize. The callback resets loading on success and failure alike, so
                // refreshData is never blocked for good.
                loadInStockOrders(queryBean, pageNum, entity, isRefresh,20, (isSuccess, msg) -> {
                        // 无论成功失败都重置加载状态，确保后续可以继续加载和刷新
                        loading = false;
                        if (isSuccess) {
                                renderOrders(entity);
                        } else {
                                // 加载失败：关闭加载中动画，显示吐司提示
                                getView().finishLoading();
                                getView().showToast(String.valueOf(msg));
                        }
                });
        }

        private void renderOrders(DataCacheEntity<ScanSignUiData> entity){
                // Stops both animations and sets the empty view, the load-more switch and the
                // footer from the entity's flags.
                getView().finishLoading();
                getView().setEmptyState(entity.isEmpty,entity.isLoadAll);
                getView().notifyDataChanged();
        }

        private void selectAllItems(boolean isSelect){
                // Updates the bottom dialog's check, then the model's selection, then redraws the
                // list.
                getView().setBottomDialogChecked(isSelect);
                getModel().selectAll(isSelect);
                getView().notifyDataChanged();
        }

        private void updateSelectAllState(){
                List<ScanSignUiData> selectData = getModel().getSelectedOrders();
                // The list counts as fully selected only when the selection is not empty and its
                // size equals the list size. For example, 20 of 20 sets the check, while 19 of 20
                // or 0 of 0 clears it.
                if(!CollectionUtils.isCollectionEmpty(selectData) && selectData.size() == getModel().getOrderList().size()){
                        getView().setBottomDialogChecked(true);
                }else{
                        getView().setBottomDialogChecked(false);
                }
        }

        @Override
        void loadMore() {
                // 在上一次的 pageNum 基础上 +1，继续追加数据
                DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(buildCacheKey());
                // For example, with pages 1 and 2 loaded, entity.pageNum is 2, so page 3 is
                // requested. Unlike refreshData, this does not check the loading flag.
                fetchOrders(entity.pageNum + 1, entity,false);
        }

        @Override
        public void onItemAction(String action, ScanSignUiData data) {
                super.onItemAction(action, data);
                switch (action){
                        case "选择所有数据":
                                // 全选：选中所有数据
                                selectAllItems(true);
                                break;
                        case "取消所有选中数据":
                                // 取消全选：取消所有数据选中
                                selectAllItems(false);
                                break;
                }
        }

        @Override
        void setSelectAll(boolean isSelectAll) {
                // Select-all mode shows or hides the bottom dialog and sets the button and adapter
                // to match.
                this.selectAll = isSelectAll;
                getView().showBottomDialog(isSelectAll);
                getView().setSelectAllChecked(isSelectAll);
                getView().notifyDataChanged();
        }




        @Override
        void showFilterDialog() {
                // The callback ignores isSuccess, so the dialog opens with whatever company and
                // network lists the model holds.
                ensureConfigLoaded((isSuccess, result) -> getView().showSendOrderDialog(queryBean,getModel().getExpressCompanyList(),getModel().getNetworkInfoList()));
        }


        @Override
        void toggleSortOrder() {
                // 取反：true→false 或 false→true，用按钮文本反映当前的正序/倒序状态
                queryBean.sort = !queryBean.sort;
                getView().setSortIcon(queryBean.sort);
                // 清空缓存并刷新列表
                getView().finishLoading();
                getModel().resetCaches();
                getView().notifyDataChanged();
                getView().beginRefresh();
        }



        @Override
        void selectStatus(String statusName) {
                // Choosing the current status does nothing; selectTab clears statusName first so
                // its reload still runs.
                if (statusName.equals(this.statusName)) return;
                this.statusName = statusName;
                // statusName 是中文，要映射为接口对应的数字类型
                switch (statusName) {
                        // A name that matches no case still changes statusName and the cache key,
                        // but leaves queryBean.type and the status tabs as they were.
                        case "待出库": queryBean.type = 1; getView().setStatusTabs(true,false,false); break;
                        case "异常件":    queryBean.type = 3; getView().setStatusTabs(false,true,false); break;
                        case "已出库":      queryBean.type = 4; getView().setStatusTabs(false,false,true); break;
                }
                loadCachedOrders();
        }

        private String buildCacheKey(){
                // For example, "我的" and "待出库" give the key "我的-待出库".
                return String.format("%s-%s",tabName,statusName);
        }

        private void loadCachedOrders(){
                // Clears any earlier load guard, so a switch is never blocked by a request for
                // another combination.
                loading = false;
                // Every switch leaves select-all mode and hides the bottom dialog.
                if(selectAll){
                        selectAll = false;
                        getView().setSelectAllChecked(false);
                        getView().showBottomDialog(false);
                }
                DataCacheEntity<ScanSignUiData> entity = getModel().getOrCreateEntity(buildCacheKey());
                // A loaded cache restores its page number and orders into the shown list without
                // sending a request.
                if(entity.isLoad){
                        queryBean.pageNum = entity.pageNum;
                        CollectionUtils.replaceList(getModel().getOrderList(),entity.mData);
                        renderOrders(entity);
                }else{
                        // Otherwise the list is cleared and shown empty, and page 1 is fetched
                        // directly. loading is set first so the refreshData fired by the refresh
                        // animation returns early and does not request page 1 a second time.
                        getModel().clearOrders();
                        renderOrders(entity);
                        getView().beginRefresh();
                        loading = true;
                        fetchOrders(1,entity,false);
                }
        }


        @Override
        void selectTab(String tabName) {
                // Choosing the current tab does nothing.
                if(tabName.equals(this.tabName)) return;
                this.tabName = tabName;
                // tabName 是中文（"我的"/"代理"），映射为查询条件的 queryType：
                // queryType=2 表示"我的"，queryType=3 表示"代理"
                if("我的".equals(tabName)){
                        queryBean.queryType = 2;
                        getView().setTabSelected(true,false);
                }else if("代理".equals(tabName)){
                        queryBean.queryType = 3;
                        getView().setTabSelected(false,true);
                }
                // Every tab switch goes back to the 待出库 status, and loads it for the new tab even
                // when 待出库 was already the status.
                statusName = null;
                selectStatus("待出库");
        }
}
