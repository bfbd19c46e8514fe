package com.sf.business.module.dispatch.detail;

import app.scan.sign.flow.SignPresenter;

import android.content.Intent;

/**
 * 派件订单详情页面控制器
 */
public abstract class DispatchOrderDetailPresenter extends SignPresenter<DispatchOrderDetailView, DispatchOrderDetailModel> {

    /**
     * 内部子页面控制器
     */
    abstract void switchTab(int id);

    /**
     * 处理点击动作
     */
    abstract void handleAction(String action);

    /**
     * 初始化数据
     */
    abstract void initWithIntent(Intent intent);


}
