package com.sf.business.module.home.dispatch;

import app.scan.sign.flow.SignFlowModel;

/**
 * 功能描述: 配送管理数据（继承自 SignFlowModel）
 */
public class DispatchData extends SignFlowModel {
}
