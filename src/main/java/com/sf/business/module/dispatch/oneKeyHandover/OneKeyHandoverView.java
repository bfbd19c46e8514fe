package com.sf.business.module.dispatch.oneKeyHandover;

import com.sf.frame.base.BaseView;

/**
 * Driven by the presenter. isNoMoreData is true when the last page returned fewer items than the
 * page size.
 */
public interface OneKeyHandoverView extends BaseView {
    /**
     * 设置按钮文字
     * @param text 按钮文字
     */
    void setConfirmText(String text);

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 开始刷新
     */
    void beginRefresh();

    /**
     * 更新空页面信息
     * @param isEmpty 全部为空
     * @param isNoMoreData 空加载
     */
    void updateEmptyState(boolean isEmpty, boolean isNoMoreData);

    /**
     * 停止 list 加载
     */
    void stopLoadingMore();

    /**
     * 设置全选状态
     * @param isSelectAll 是否全选
     */
    void setSelectAll(boolean isSelectAll);
}
