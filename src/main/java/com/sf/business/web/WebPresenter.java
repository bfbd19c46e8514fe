/*
 * Presenter contract for the web page: it turns the launch Intent into calls on WebMvpView.
 */
package com.sf.business.web;

import android.content.Intent;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;

public abstract class WebPresenter extends BasePresenter<WebMvpView, BaseExecutor> {

    /**
     * 处理启动意图
     * @param startIntent 启动意图
     */
    abstract void handleIntent(Intent startIntent);
}
