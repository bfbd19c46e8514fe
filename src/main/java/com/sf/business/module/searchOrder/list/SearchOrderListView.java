package com.sf.business.module.searchOrder.list;

import app.ui.dialog.ReasonItem;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 搜索订单列表 View
 */
public interface SearchOrderListView extends BaseView {

    /**
     * 设置多选模式
     */
    void setSelectModeChecked(boolean selectMode);

    /**
     * true shows the batch bar, whose actions reach onItemAction with no item. false only dismisses
     * it if it was created.
     */
    void showBatchBar(boolean visible);

    /**
     * Fills the search field when the arguments carry intoData.
     */
    void setSearchValue(String searchValue);

    /**列表更新*/
    void notifyListChanged();

    /**显示扫描列表*/
    void showScanList(List<ScanSignUiData> list);

    /**显示异常提示*/
    void showExceptionTip(boolean isType, String text);

    /**
     * Called after caches are reset or after an operation finishes.
     */
    void beginRefresh();

    /**设置布局状态*/
    void setLoadState(boolean isEmpty, boolean isLoadAll);

    /**完成加载*/
    void finishLoading();

    /**设置排序状态*/
    void setSortChecked(boolean sort);

    /**显示筛选弹窗*/
    void showSendOrderDialog(QuerySendOrderBean queryBean, List<QueryExpressCompanyList> expressCompanyLists, List<NetworkInfoBean> networkInfoList);

    /**显示异常弹窗*/
    void showExceptionDialog(List<ReasonItem> reasonList, ScanSignUiData uiData);

    /**更新批量操作栏的全选状态*/
    void setBatchBarAllSelected(boolean allSelected);

    /**设置搜索类型*/
    void setSearchTypeChecked(boolean allSelected, boolean waybillSelected, boolean phoneSelected, boolean codeSelected);
}
