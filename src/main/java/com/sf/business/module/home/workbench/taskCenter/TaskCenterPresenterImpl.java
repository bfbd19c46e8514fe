/*
 * Opens a banner's link. The tapped position picks a BannerBean from the model, its linkPath is
 * wrapped with a fixed title in WebLoadData, and the view launches WebActivity with it.
 */
package com.sf.business.module.home.workbench.taskCenter;

import android.content.Intent;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.web.WebActivity;

public class TaskCenterPresenterImpl extends TaskCenterPresenter {

    @Override
    void openBanner(int position) {
        // The position comes straight from the banner listener, so it must fall within the model
        // list's bounds.
        BannerBean info = getModel().getBanners().get(position);
        Intent iDrv = new Intent(getView().getContext(), WebActivity.class);
        iDrv.putExtra("intoData", new WebLoadData("活动详情", info.linkPath));
        getView().openIntent(iDrv);
    }

    @Override
    protected TaskCenterModel createModel() {
        return new TaskCenterModel();
    }
}
