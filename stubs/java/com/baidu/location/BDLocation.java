/*
 * Stand-in for BDLocation of the Baidu location SDK (com.baidu.location), which no registry serves.
 * Written from the app's listeners: they read getLocType() (and skip TypeServerError, 167),
 * getLatitude(), getLongitude() and getAddrStr(). LocationClient fills it from the settings named
 * there.
 */
package com.baidu.location;

public class BDLocation {

    /** A fix from the (stand-in) network location. */
    public static final int TypeNetWorkLocation = 161;
    /** The location server failed: no fix. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;

    BDLocation(int locType, double latitude, double longitude, String addrStr) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
