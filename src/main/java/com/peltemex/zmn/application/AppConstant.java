/*
 * Collects shared string constants: the client device tag, the result codes that presenters
 * compare against a result's code (NORMAL for success, CODE7, CODE8 and CODE10 for other
 * outcomes), and string names for login and login-screen settings.
 */
package com.peltemex.zmn.application;

public class AppConstant {

    public static final String ClientDevice = "android";
    public static final String CODE7 = "000007";
    public static final String CODE8 = "000008";
    public static final String CODE10 = "000010";
    public static final String NORMAL = "000000";


    public static final String USERNAME = "userName";
    public static final String PASSWORD = "password";
    public static final String AUTO_LOGIN = "autoLogin";
    public static final String RECENT_LOGIN = "recentLogin";
    public static final String VIEW1 = "view1";
    public static final String BGURL = "bgUrl";   // 登录界面的背景图
    public static final String LOGONAME = "logoName"; //登录界面标题
}
