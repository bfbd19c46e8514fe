/*
 * Reads a WebLoadData from the "intoData" Intent extra and forwards it to the view. This presenter
 * needs no model, so createModel returns null.
 */
package com.sf.business.web;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.business.module.data.WebLoadData;
import com.sf.frame.base.BaseExecutor;

public class WebPresenterImpl extends WebPresenter {


    private WebLoadData webLoadData;

    /**
     * 处理启动意图
     *
     * @param startIntent 启动意图
     */
    @Override
    void handleIntent(Intent startIntent) {
        webLoadData = (WebLoadData) startIntent.getSerializableExtra("intoData");
        // The bar is shown only for a non-empty title; a null or "" title hides it.
        getView().showTitleBar(!TextUtils.isEmpty(webLoadData.title),webLoadData.title);
        getView().setScrollHintEnabled(webLoadData.isMustSlideEnd);
        getView().showUrl(webLoadData.url);
    }

    @Override
    protected BaseExecutor createModel() {
        return null;
    }
}
