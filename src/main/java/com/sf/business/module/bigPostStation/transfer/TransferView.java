package com.sf.business.module.bigPostStation.transfer;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.scan.view.ScanView;

import java.util.List;

/**
 * Screen callbacks for pre-warehouse entry. setSubmitButtonText sets the header action button
 * text, and dismissDialog closes only the waybill dialog. showWaybillList must receive the same
 * list instance each time.
 */
public interface TransferView extends ScanView {

    /**
     * 设置提交按钮的文本
     */
    void setSubmitButtonText(String text);

    /**
     * 设置下一站点名称
     */
    void setStationName(String stationName);

    /**
     * 显示单号录入窗口
     * @param title 窗口标题
     * @param actionType 确认时回传给 onWaybillConfirmed 的操作
     * @param waybill 已有的单号信息
     * @param listData 派件公司列表数据
     */
    void showWaybillDialog(String title, String actionType, ReadyInputWaybill waybill, List<QueryExpressCompanyList> listData);

    /**
     * 隐藏弹出的窗口
     */
    void dismissDialog();

    /**
     * 页面数据发生变化
     */
    void notifyListChanged();

    /**
     * 显示单号列表
     * @param listData 单号列表数据
     */
    void showWaybillList(List<ReadyInputWaybill> listData);

    /**
     * 设置已扫描件数文本
     * @param scanCountHtml 文本
     */
    void setScanCountHtml(String scanCountHtml);

    /**
     * 显示站点列表选择窗口
     * @param listData 站点列表
     */
    void showNetworkDialog(List<NetworkInfoBean> listData);
}
