/*
 * Holds static, non-final strings shared across the app: string keys, the in-app purchase product
 * name, the log tag and ad unit ids. MMUUtils.InitIds overwrites the four ad ids at runtime, and
 * MMUUtils.setIbparams compares IAP_KEYS and IAP_GIFT.
 */
package com.dorreto;

public class MMutiConfig {
    public static String K_REMOVEADS = "mmuminindss";
    public static String IAP_KEYS = "remove_ads";
    public static String ANA_FULL = "mmutf";
    public static String ANA_UNLOCK = "mmuminiunlock";

    public static String K_INSTALL ="3";

    public static String K_ISALREADY_GET_REF = "readref";
    public static String K_OUT_COUNT = "mmuminicounts";
    public static String  IAP_GIFT = "remove_ads";

    /**
     * Replaced, together with the rect banner, full and reward ids, when InitIds gets a non-blank
     * banner id.
     */
    public static String  AD_ID_BANNER = "";

    public static String  AD_ID_OPEN = "";

    public static String  AD_ID_RECT_BANNER = "";
    public static String  AD_ID_REWARD = "";

    public static String  AD_ID_FULL = "";

    public static String K_MARKET = "minis";
    public static  String K_USER_GP = "mmuminiggs";
    public static  String K_USER = "mmuminigas";
    public static String LOG_TAG = "mmu";
}
