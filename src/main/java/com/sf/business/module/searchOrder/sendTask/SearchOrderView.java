package com.sf.business.module.searchOrder.sendTask;

import app.ui.dialog.ReasonItem;

import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * The presenter passes the same list instance to showSendTasks on every load, so an implementation
 * may keep that reference and only notify changes.
 */
public interface SearchOrderView extends BaseView {
    /** * 停止下拉刷新 */    void stopRefreshing();

    /**
     * * 下拉列表加载状态 * @param isEmptyData 是否是空数据状态 * @param isLoadAll 是否已加载全部 */    void setLoadState(boolean isEmptyData, boolean isLoadAll);

    /**
     * * 显示发件任务列表
     */
    void showSendTasks(List<SendTaskEntity> data);

    /**
     * * 显示取消原因选择对话框 * @param conditions 原因选项数据 * @param entity 传递的业务数据 */    void showCancelDialog(String remark, List<ReasonItem> conditions, SendTaskEntity entity);

    /**
     * * 刷新显示数据
     */
    void refreshListData();

    /**
     * * 通知列表数据变化(update)
     */
    void notifyListChanged();

    /**
     * * 设置搜索查询关键字
     */
    void setKeyword(String content);
}
