/*
 * Stand-in for LocationService, the wrapper from the Baidu location SDK demo (package
 * com.baidu.location.service), which is not in the tree and served by no registry. Written from
 * the app's calls: MainActivity creates one (AppContext.locationService); the screens register a
 * BDAbstractLocationListener, set getDefaultLocationClientOption() or getOption(), start() and
 * later unregister and stop(). Some screens call setLocationOption through the class
 * (LocationService.setLocationOption(..)) and others through the instance, so it is static and
 * works on the one client of the app's one service. The fixes come from LocationClient, which
 * reads them from the system properties zmn.location.lat, zmn.location.lng and zmn.location.addr.
 */
package com.baidu.location.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {

    private static LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getDefaultLocationClientOption());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public static void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    /** The option the client uses now (the default one until another is set). */
    public LocationClientOption getOption() {
        return client.getLocOption();
    }

    /** The option the screens start with: fixes with the address. */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setIsNeedAddress(true);
        }
        return defaultOption;
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
