package com.sf.business.module.dispatch.timeoutPiece;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * Screen contract for the timeout-piece list. setOrderList hands over the list that later changes
 * go through, announced by notifyListChanged, and setStatusText takes HTML markup.
 */
public interface TimeoutPieceView extends BaseView {
    /**
     * 设置订单数据
     *
     * @param orderList
     */
    void setOrderList(List<ScanSignUiData> orderList);

    /**
     * RecyclerView数据集发生变化
     */
    void notifyListChanged();

    /**
     * 开始刷新
     */
    void beginRefresh();

    /**
     * 设置更新加载状态
     *
     * @param isEmpty   列表是否为空
     * @param isLoadAll 是否全部加载
     */
    void updateLoadState(boolean isEmpty, boolean isLoadAll);


    /**
     * 更新Loading界面状态
     */
    void finishLoading();

    /**
     * 设置排序状态
     *
     * @param sort
     */
    void setSortState(boolean sort);

    /**
     * 显示筛选条件弹窗
     *
     * @param queryBean          当前查询条件
     * @param expressCompanyList 快递公司列表
     * @param networkInfoList    网点列表
     */
    void showFilterDialog(QuerySendOrderBean queryBean, List<QueryExpressCompanyList> expressCompanyList,
                          List<NetworkInfoBean> networkInfoList);

    /**
     * 设置状态文本
     *
     * @param content
     */
    void setStatusText(String content);

    /**
     * 设置全选按钮状态
     *
     * @param select
     */
    void setSelectAllState(boolean select);
}
