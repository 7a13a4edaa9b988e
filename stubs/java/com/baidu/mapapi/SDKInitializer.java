/*
 * Stand-in for SDKInitializer of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
 * Written from MainActivity's calls (setAgreePrivacy, initialize, setCoordType). The app shows no
 * map, so initializing only keeps what it is told.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
