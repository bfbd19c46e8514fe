/*
 * Lists the actions the pre-warehouse screen sends to its presenter: page setup, scan results,
 * manual and row waybill actions, dialog confirmation, submit, and station choice. It ties
 * TransferView to TransferModel on top of the scanning presenter base.
 */
package com.sf.business.module.bigPostStation.transfer;

import app.scan.DecodeResult;

import android.content.Intent;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.business.scan.view.ScanPresenter;

public abstract class TransferPresenter extends ScanPresenter<TransferView, TransferModel> {

    /**
     * 处理单号条目的操作
     * @param action 操作行为
     * @param data 录入的单号对象
     */
    abstract void onWaybillSelected(String action, ReadyInputWaybill data);

    /**
     * 处理提交按钮的点击
     */
    abstract void onSubmitClick();

    /**
     * 确认录入单号
     */
    abstract void onWaybillConfirmed(String action, ReadyInputWaybill data);

    /**
     * 初始化页面数据
     * @param intent 页面意图
     */
    abstract void initData(Intent intent);

    /**
     * 处理扫码的结果
     */
    abstract void handleScanResult(DecodeResult result);

    /**
     * 处理站点项（第一项）的点击
     */
    abstract void onStationClick();

    /**
     * 处理站点的选中结果
     */
    abstract void onNetworkSelected(NetworkInfoBean data);
}
