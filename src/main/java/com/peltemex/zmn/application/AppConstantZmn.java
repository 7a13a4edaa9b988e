/*
 * Holds shared string constants: preference or intent keys, six-digit code values, the client
 * device name, and per-vendor push-service credentials grouped in nested classes.
 */
package com.peltemex.zmn.application;

public class AppConstantZmn {
    /**
     * Key names such as this one are plain strings, so a value written under one must be read back
     * with the same constant; changing a value here orphans anything stored under the old one.
     */
    public  static final String AUTO_LOGIN = "autoLogin";//自动登陆
    /**
     * CODE7, CODE8, CODE10 and NORMAL share one six-character digit format, so any comparison
     * against them is an exact string match, with leading zeros included.
     */
    public static final String CODE7 = "000007";
    public static final String CODE8 = "000008";
    public static final String CODE10= "000010";
    public static final String RECENT_LOGIN = "recentLogin";/*最后一次登陆的用户名*/
    public static final String USERNAME = "userName";/*用户名*/
    public static final String PASSWORD = "password";/*密码*/
    public static final String LOGONAME = "logoName";/*logo*/
    public static final String VIEW1 = "view1";
    public static final String BGURL = "bgUrl";//背景图片
    public static final String NORMAL = "000000";/*正常*/
    /**
     * Sent as the value "android"; unlike the other constants it is not a key but a literal value.
     */
    public static final String ClientDevice = "android";

    /**
     * Each nested class holds the identifiers for one push vendor, so a caller reaches a value as
     * PushConfig.Vendor.FIELD; the fields differ per vendor, with HuaWei holding only an app id.
     */
    public static final class PushConfig{

        public static final class GeTui{
            public static final String APP_ID = "YOUR_GETUI_APP_ID";
            public static final String APP_KEY = "YOUR_GETUI_APP_KEY";
            public static final String APP_SECRET = "YOUR_GETUI_APP_SECRET";
            /**
             * Must match the application's package name.
             */
            public static final String PACKAGE_NAME = "com.peltemex.zmn";
        }


        public static final class XiaoMi{
            public static final String APP_ID = "YOUR_XIAOMI_APP_ID";
            public static final String APP_KEY = "YOUR_XIAOMI_APP_KEY";
        }

        public static final class HuaWei{
            public static final String APP_ID = "YOUR_HUAWEI_APP_ID";
        }

        public static final class OPPO{
            public static final String APP_ID = "YOUR_OPPO_APP_ID";
            public static final String APP_KEY = "YOUR_OPPO_APP_KEY";
            public static final String APP_SECRET = "YOUR_OPPO_APP_SECRET";
        }
        public static final class VIVO{
            public static final String APP_ID = "YOUR_VIVO_APP_ID";
            public static final String APP_KEY = "YOUR_VIVO_APP_KEY";
            public static final String APP_SECRET = "YOUR_VIVO_APP_SECRET";
        }

        public static final class MEIZU{
            public static final String APP_ID = "";
            public static final String APP_KEY = "";
            public static final String APP_SECRET = "";
        }
    }
}
