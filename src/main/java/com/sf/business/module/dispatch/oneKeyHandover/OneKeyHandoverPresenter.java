package com.sf.business.module.dispatch.oneKeyHandover;

import android.content.Intent;

import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.frame.base.BasePresenter;

/**
 * Contract for the one-key handover screen. onButtonClick dispatches on the button text; info is
 * read only by single-order actions, and batch buttons pass null.
 */
public abstract class OneKeyHandoverPresenter extends BasePresenter<OneKeyHandoverView, OneKeyHandoverModel> {

    /**
     * 初始化listview数据
     *
     * @param intent 页面
     */
    abstract void onIntentReceived(Intent intent);

    /**
     * 上拉加载
     */
    abstract void onLoadMore();

    /**
     * 下拉刷新
     */
    abstract void onRefresh();

    /**
     * 选择全部按钮
     *
     * @param selectAll 是否选择全部
     */
    abstract void onSelectAllChanged(boolean selectAll);

    /**
     * 按钮点击事件处理
     *
     * @param buttonText 按钮文字
     * @param info       操作对应的订单信息
     */
    abstract void onButtonClick(String buttonText, SendOrderReadyInput info);
}
