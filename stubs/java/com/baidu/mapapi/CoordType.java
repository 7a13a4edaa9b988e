/*
 * Stand-in for CoordType of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
 * Written from MainActivity's call SDKInitializer.setCoordType(CoordType.BD09LL).
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
