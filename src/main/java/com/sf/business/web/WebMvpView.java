package com.sf.business.web;

import com.sf.frame.base.BaseView;

/**
 * Contract WebActivity implements. WebPresenterImpl calls the title, scroll hint and URL methods
 * in that order.
 */
public interface WebMvpView extends BaseView {

    /**
     * 显示标题栏
     * @param isShow 是否显示
     * @param title 标题文字
     */
    void showTitleBar(boolean isShow, String title);

    /**
     * 设置是否显示到底提示
     * @param isEnable 是否开启提示
     */
    void setScrollHintEnabled(boolean isEnable);

    /**
     * 显示使用的地址
     * @param url 地址url
     */
    void showUrl(String url);
}
