/*
 * Body that moves the listed orders to one courier, with an optional switch.
 */
package com.sf.api.bean.sendOrder;

public class ChangeExpressMan {
    public String expressManId;
    public String[] orderIds;
    //是否关闭使用之前快递员开关
    public Boolean useCourierSwitch;

}
