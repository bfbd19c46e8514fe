package com.sf.business.module.searchOrder;

import com.sf.frame.base.BaseView;

/**
 * 搜索订单View
 */
public interface SearchOrderView extends BaseView {

    /**
     * 显示tab界面
     */
    void showFragment(int type);

    /**
     * 更新tab状态
     */
    void updateTabState(boolean tab1Selected, boolean tab2Selected);
}
