/*
 * Stand-in for BDAbstractLocationListener of the Baidu location SDK (com.baidu.location), which no
 * registry serves. Written from the app's listeners, which override onReceiveLocation(BDLocation)
 * and are registered with LocationService (LocationClient).
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
