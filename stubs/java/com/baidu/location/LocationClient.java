/*
 * Stand-in for LocationClient of the Baidu location SDK (com.baidu.location), which no registry
 * serves; there is no location device here. Written from the calls of the app (MainActivity:
 * setAgreePrivacy) and of LocationService (the vendor demo wrapper). Each start() delivers one fix
 * to the registered listeners, on the main thread, made from these system properties that the run
 * sets:
 *   zmn.location.lat   latitude  (BD-09 degrees, e.g. 22.543)
 *   zmn.location.lng   longitude (BD-09 degrees, e.g. 114.057)
 *   zmn.location.addr  address text, handed on when the option asks for the address
 * Without zmn.location.lat and zmn.location.lng the fix has the type TypeServerError (no fix).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static boolean agreePrivacy;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        BDLocation location = readLocation();
        handler.post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation readLocation() {
        String lat = System.getProperty("zmn.location.lat");
        String lng = System.getProperty("zmn.location.lng");
        if (lat == null || lng == null) {
            return new BDLocation(BDLocation.TypeServerError, 0, 0, null);
        }
        String addr = option != null && option.isNeedAddress() ? System.getProperty("zmn.location.addr", "") : null;
        return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(lat), Double.parseDouble(lng), addr);
    }
}
