package com.sf.business.module.dispatch.detail;

import com.sf.api.bean.sendOrder.DispatchOperateRecord;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 派件订单详情页面
 */
public interface DispatchOrderDetailView extends BaseView {

    /**
     * 显示签收图片标题
     */
    void showImageTitle(String title, String imageUrl);

    /**
     * 编辑页面
     */
    void showEditing();

    /**
     * 详情页面
     */
    void showDetailView();

    /**
     * 显示特殊标签
     */
    void showSpecialTags(String tags);

    /**
     * 显示订单详情
     */
    void showOrderInfo(ScanSignUiData orderData, boolean outWarehouse);

    /**
     * 显示操作记录
     *
     * @param datas 操作记录列表
     */
    void showOperateRecords(List<DispatchOperateRecord> datas);

    /**
     * 获取姓名
     */
    String getName();

    /**
     * 获取电话
     */
    String getPhone();

    /**
     * 获取取件码
     */
    String getTakeCode();

    /**
     * 显示短信详情
     */
    void showSmsDetail(SmssettingsV2SendDetailBean.SmsDetailsListDTO data);
}
