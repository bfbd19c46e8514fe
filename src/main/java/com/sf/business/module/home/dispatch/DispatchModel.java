package com.sf.business.module.home.dispatch;

import app.scan.sign.flow.SignFlowModel;

/**
 * 功能描述: 配送管理Model（继承自 SignFlowModel）
 */
public class DispatchModel extends SignFlowModel {
}
