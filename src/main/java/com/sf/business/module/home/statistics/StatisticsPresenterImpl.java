/*
 * Drives the statistics screen. initData sets the default range from eight days ago to yesterday
 * and loads it. Each load shows a tip dialog and requests through the model, then either hands the
 * model's bean to the view or shows the error message.
 */
package com.sf.business.module.home.statistics;

import app.util.DateUtil;
import app.frame.error.ApiCallback;

import android.os.Bundle;

public class StatisticsPresenterImpl extends HomeStatisticsPresenter{
    /**
     * Keeps the last requested range so that onViewResume can load it again.
     */
    private String startDate;//当前开始时间
    private String endDate;//当前结束时间

    @Override
    public void onViewResume(){
        super.onViewResume();
        // Reloads only while no response has been stored. A resume after a failed first load
        // retries it, and a resume while the first load is still pending starts another request.
        if(getModel().getBean()==null){
            loadData(startDate,endDate);
        }
    }
    @Override
    void loadData(String sDate, String eDate) {
        this.startDate = sDate;
        this.endDate = eDate;
        getView().showTipDialog("加载数据...");
        getModel().requestStatistics(sDate, eDate,null, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errCode, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showStatistics(getModel().getBean());
            }
        });
    }

    @Override
    void initData(Bundle bundle) {
        startDate = DateUtil.formatDayOffset(-8, "yyyy-MM-dd");
        endDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
        loadData(startDate, endDate);
    }

    @Override
    protected StatisticsModel createModel() {
        return new StatisticsModel();
    }
}
