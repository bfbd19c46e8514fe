/*
 * Tracks the current tab, pushes tab changes to the view, and reacts to homeSwitchTab bus events
 * by opening the dispatch tab.
 */
package com.sf.business.module.home;

import app.common.KeyValue;
import app.common.RxBus;
import app.util.RateLimiter;
import app.util.Timers;

import android.content.Intent;

public class HomePresenterImpl extends HomePresenter {
    private int currentTab;

    private RateLimiter clickGuard = new RateLimiter(1000L);

    @Override
    protected void onEvent(KeyValue keyValue) {
        // Events are dropped when the RateLimiter refuses. Otherwise tab 2 is shown and the
        // event's value is reposted as dispatchManagerSwitchTab from a Timers callback.
        if ("homeSwitchTab".equals(keyValue.key)) {
            if (clickGuard.tryAcquire()) {
                switchTab(2);
                Timers.periodicTimerFromZero(1L, 50L, value->{
                    RxBus.getInstance().post(new KeyValue("dispatchManagerSwitchTab", keyValue.value));
                });

            }
        }
    }

    @Override
    void handleIntent(Intent intent) {
        switchTab(1);
        subscribeEvents();
    }

    @Override
    void switchTab(int index) {
        // currentTab starts at 0, so the first switchTab(1) passes; repeating the current tab does
        // nothing.
        if (currentTab == index)
            return;
        currentTab = index;
        getView().updateTabSelection(index);
        getView().showFragment(index);
    }

    @Override
    protected HomeModel createModel() {
        return new HomeModel();
    }
}
