/*
 * Stateless map step shared through INSTANCE. Values that are not a BaseResult pass through
 * unchanged, while a failing BaseResult becomes an ApiException carrying its own code and msg.
 */
package com.sf.frame.base;

import app.frame.error.ApiException;

/**
 * <p>检查响应结果，状态码不为200时抛出异常</p>
 */
public final class ResultCheckFunction implements io.reactivex.functions.Function {

    public static final ResultCheckFunction INSTANCE = new ResultCheckFunction();

    private ResultCheckFunction() {
    }

    @Override
    public Object apply(Object result) throws Exception {
        if (result instanceof BaseResult) {
            BaseResult wrapper = (BaseResult) result;
            if (wrapper.code != 200) throw new ApiException(wrapper.code, wrapper.msg);
        }
        return result;
    }
}
