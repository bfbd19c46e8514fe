package com.sf.business.module.personalCenter.personalSetting.accountSecurity.about;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;

/**
 * The version check and the download are UpgradeManager's; this presenter turns its events into
 * the screen's version dialog.
 */
public abstract class AboutNewPresenter extends BasePresenter<AboutNewView, BaseExecutor> {
    abstract void checkUpdate();

    abstract void startDownload(String url, Object value);

    abstract void cancelUpgrade(String url, Object value);
}
