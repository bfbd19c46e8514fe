/*
 * Holds the banner list that the task center presenter indexes into when a banner is tapped;
 * getBanners returns the stored list as is.
 */
package com.sf.business.module.home.workbench.taskCenter;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.frame.base.BaseExecutor;

import java.util.List;

public class TaskCenterModel extends BaseExecutor {

    private List<BannerBean> banners;

    public List<BannerBean> getBanners() {
        return banners;
    }
}
