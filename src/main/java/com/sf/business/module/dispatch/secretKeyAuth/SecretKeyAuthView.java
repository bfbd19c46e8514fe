/*
 * Drawing and input methods the auth presenter uses: show order details, read and clear the
 * six-digit input, switch the mode UI, and show or hide the mode switch.
 */
package com.sf.business.module.dispatch.secretKeyAuth;

import com.sf.api.bean.sendOrder.QueryCommandOrderInfo;
import com.sf.frame.base.BaseView;

public interface SecretKeyAuthView extends BaseView {

    void showOrderInfo(QueryCommandOrderInfo.Result info);

    void clearInput();//清除输入框中的内容

    String getInputContent();//获取输入框的内容

    void showPasswordMode();//显示口令验证模式UI

    void showIdCardMode();//显示身份证验证模式UI

    void setSwitchVisible(boolean visible);
}
