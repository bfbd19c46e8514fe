/*
 * View callbacks that mark the selected tab and show its fragment.
 */
package com.sf.business.module.home;

import com.sf.frame.base.BaseView;

public interface HomeView extends BaseView {
    void updateTabSelection(int index);

    void showFragment(int index);

}
