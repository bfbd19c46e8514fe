/*
 * Holds the new-user, special tag, interception tip and special-care flags for a user.
 */
package com.sf.api.bean.sendOrder;

public class SpecialUserBean {
    //是否是新用户
    public Integer isNewUser;
    //特殊标签标识
    public String specialTag;
    //拦截提示
    public String interceptionTip;
    //是否需要特殊关怀
    public Integer isSpecialCare;
}
