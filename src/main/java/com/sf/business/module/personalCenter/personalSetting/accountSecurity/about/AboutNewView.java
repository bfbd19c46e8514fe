package com.sf.business.module.personalCenter.personalSetting.accountSecurity.about;

import com.sf.frame.base.BaseView;

public interface AboutNewView extends BaseView {
    /**
     * Percent from 0 to 100 of the running download.
     */
    void showDownloadProgress(int progress);

    void dismissDialog();

    /**
     * left and right are the button labels; forcedInstall leaves only the right one, progress
     * shows the download bar.
     */
    void showVersionDialog(String title, String content, String left, String right, String url, boolean forcedInstall, boolean progress);
}
