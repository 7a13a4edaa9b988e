/*
 * Stand-in for LocationClientOption of the Baidu location SDK (com.baidu.location), which no
 * registry serves. Written from the calls of LocationService (the vendor demo wrapper the app
 * uses): whether the address is wanted with each fix (coordinates are always BD-09, bd09ll).
 */
package com.baidu.location;

public class LocationClientOption {

    private boolean needAddress;

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
