/*
 * Gate that is flatMapped ahead of a request. It ignores its input, throws ApiException -1 when no
 * network is available, and otherwise returns the wrapped upstream Observable, so subscribing to
 * the result runs the real request.
 */
package com.sf.frame.base;

import app.frame.AppManager;
import app.core.frame.common.NetworkUtils;
import app.frame.error.ApiException;

/**
 * <p>网络检测函数</p>
 */
public final class RequestFunction implements io.reactivex.functions.Function {

    public final io.reactivex.Observable upstream;

    public RequestFunction(io.reactivex.Observable upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object apply(Object data) throws Exception {
        if (!NetworkUtils.isNetworkAvailable(AppManager.getInstance().getContext())) {
            throw new ApiException(-1, "当前网络不可用,请检查手机网络");
        }
        return upstream;
    }
}
