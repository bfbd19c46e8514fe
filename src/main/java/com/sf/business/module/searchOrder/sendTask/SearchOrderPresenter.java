package com.sf.business.module.searchOrder.sendTask;

import app.ui.dialog.ReasonItem;

import android.os.Bundle;

import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BasePresenter;

/**
 * Contract the fragment calls into. Entity arguments are rows handed back by the adapter or the
 * cancel dialog. onInit receives the fragment arguments, which may be null.
 */
public abstract class SearchOrderPresenter extends BasePresenter<SearchOrderView, SearchOrderModel> {
    /** * 业务菜单点击 * @param action 菜单名称 * @param entity 业务数据 */    abstract void onMenuAction(String action, SendTaskEntity entity);

    /**
     * * 取消原因选择确认 * @param condition 原因信息 * @param entity 取消业务数据 */    abstract void onCancelConfirm(String remark, ReasonItem condition, SendTaskEntity entity);

    /** * 页面初始化 */    abstract void onInit(Bundle data);

    /** * 刷新数据 */    abstract void onRefresh();

    /** * 加载下一页 */    abstract void onLoadMore();

    /** * 搜索 */    abstract void onSearch(int type, String keyword);
}
