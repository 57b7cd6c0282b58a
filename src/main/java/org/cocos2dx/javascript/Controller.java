/*
 * Holds process-wide ad settings as static fields: a position id per ad format, on/off flags and
 * integer codes for ad kinds.
 */
package org.cocos2dx.javascript;

public class Controller {
    public static String AppID = "YOUR_APP_ID";//应用ID 自己的
    public static String MediaID = "YOUR_MEDIA_ID"; // 公司的
    public static String splashID = "YOUR_SPLASH_POSITION_ID";//开屏
    public static String bannerID = "YOUR_BANNER_POSITION_ID";//横幅
    public static String interstitialID = "YOUR_INTERSTITIAL_POSITION_ID";//插屏
    public static String rewardID = "YOUR_REWARD_POSITION_ID";//激励视频广告
    public static String nativedID = "";//原生广告



    // 全局开关 默认开启
    public static int isShowAd = 1;
    /**
     * Equals 1 while no interstitial is up; IntervalAD increments it on show, close and fail paths
     * reset it.
     */
    public static int singleAd = 1; //单例控制
    public static int singleRewardAd = 1;//单例控制


    public static final int BANNER = 0;
    public static final int INTERSTIAL = 1;
    public static final int NATIVE = 2;
    public static final int VIDEO = 3;
}
