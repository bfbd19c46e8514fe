package com.sf.business.module.bigPostStation.returnWarehouse;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * Callbacks the presenter uses to drive the return-record screen. setEmptyVisible controls the
 * empty-data hint. showSignList expects the same list instance on every call, because only the
 * first call binds it.
 */
public interface ReturnWarehouseView extends BaseView {

    /**
     * 设置总数的文本
     * @param text 文本
     */
    void setCountText(String text);

    /**
     * 设置是否允许加载更多
     * @param enabled 是否允许加载更多
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * 停止刷新
     */
    void stopRefreshing();

    /**
     * 开始刷新
     */
    void beginRefresh();

    /**
     * 数据列表发生变化
     */
    void notifyListChanged();

    /**
     * 显示记录列表
     * @param signListData 记录列表
     */
    void showSignList(List<ScanSignUiData> signListData);

    /**
     * 设置空数据提示的显示
     * @param visible 是否显示
     */
    void setEmptyVisible(boolean visible);

    /**
     * 显示查询条件弹窗
     * @param sendOrder 查询条件
     * @param queryExpressCompanyList 派件公司列表
     * @param networkInfoList 网点列表
     * @param clerkList 业务员列表
     */
    void showFilterDialog(QuerySendOrder sendOrder, List<QueryExpressCompanyList> queryExpressCompanyList, List<NetworkInfoBean> networkInfoList, List<ClerkBean> clerkList);
}
