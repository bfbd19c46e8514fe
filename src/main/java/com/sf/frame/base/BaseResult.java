package com.sf.frame.base;

/**
 * 接口返回结果: {"code":200,"msg":"..","data":..}，code 为 200 时请求成功
 */
public class BaseResult<T> {

    public int code;

    public String msg;

    public T data;

    /**
     * 分页列表的总条数
     */
    public int total;
}
