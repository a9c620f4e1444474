/*
 * Holds the ad identifiers as public static strings; the splash screen reads the app id and the
 * interstitial unit id from here.
 */
package com.selmerex.pomodoro.ads;

public class AdIds {

    public static String publisherId = "pub-XXXXXXXXXXXXXXXX";
    public static String appId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

    public static String bannerAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
}
