package com.sf.business.module.home.dispatch;

import app.scan.sign.flow.ScanSignPresenter;

/**
 * 功能描述: 配送管理数据（继承自 ScanSignPresenter）
 */
public class DispatchData extends ScanSignPresenter {
}
