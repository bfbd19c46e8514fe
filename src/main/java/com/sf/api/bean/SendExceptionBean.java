package com.sf.api.bean;

/**
 * Every code here is a String, so send "1", not 1.
 */
public class SendExceptionBean {
    public String id;//  要货件固定  其他为空
    public String type;//  0 表示二次分拣非本网点 1 证件问题 2 要货件 3回寄退件
    public String exceptionType;//  问题件维护类型 1证件不合符 2机扫超范围 3为逻辑问题件 4催单 5风俗问题 6问题件分类修理 7无指机扫 8无指人工
    public String exceptionReason;//  对应4中文
    public String exceptionSort;//  对应第三种的key
    public String stayWhyCode;//  要货件固定 其他为空
    public String sfExceptionFlag; //  是否新维护 1是 0否
}
