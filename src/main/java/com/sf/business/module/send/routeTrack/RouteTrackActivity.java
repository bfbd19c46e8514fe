/*
 * Shows one send task's logistics route. onCreate binds the layout, gives the track list a
 * vertical layout manager, then passes the launching intent to the presenter. showTaskInfo fills
 * the header with the carrier logo plus carrier name and waybill, and showTrackingList puts the
 * timeline rows into the list.
 */
package com.sf.business.module.send.routeTrack;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.TimeAxisAdapter;
import app.util.ViewUtils;

import com.sf.api.bean.incomeOrder.LogisticsTrackingBean;
import com.sf.business.module.data.SendTaskEntity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityRouteTrackBinding;

import java.util.List;

public class RouteTrackActivity extends BaseMvpActivity<RouteTrackPresenter> implements RouteTrackView {

    private ActivityRouteTrackBinding binding;
    private TimeAxisAdapter<LogisticsTrackingBean> adapter;

    @Override
    public void showTaskInfo(SendTaskEntity sendTaskEntity) {
        ViewUtils.loadExpressLogo(this, binding.ivExpressIcon, sendTaskEntity.getExpressIconUrl());
        // Both sendTaskEntity and its expressData must be non-null here.
        String info = sendTaskEntity.expressData.expressName + " " +sendTaskEntity.waybill;
        binding.tvExpressInfo.setText(info);

    }

    @Override
    public void showTrackingList(List<LogisticsTrackingBean> data) {
        // A new adapter is built on every call, so a later list replaces the shown one instead of
        // being appended to it.
        adapter = new TimeAxisAdapter<>(this, data);
        binding.rvTrack.setAdapter(adapter);
    }

    @Override
    protected RouteTrackPresenter createPresenter() {
        return new RouteTrackPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_track);
        binding.rvTrack.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Runs last because the view callbacks dereference binding, which must already be set.
        presenter.initData(getIntent());
    }

}
