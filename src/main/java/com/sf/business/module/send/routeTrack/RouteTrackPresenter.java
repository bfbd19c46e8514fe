/*
 * Presenter contract for the route-tracking screen: it ties RouteTrackView to RouteTrackModel, and
 * subclasses must start the screen from the launching Intent.
 */
package com.sf.business.module.send.routeTrack;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class RouteTrackPresenter extends BasePresenter<RouteTrackView, RouteTrackModel> {

    abstract void initData(Intent intent);
}
