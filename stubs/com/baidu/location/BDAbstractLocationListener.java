package com.baidu.location;

/**
 * Stand-in for com.baidu.location.BDAbstractLocationListener of the Baidu location SDK, which no
 * registry serves. Receives each location result of a LocationClient.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
