/*
 * Groups constant string keys, each a distinct one-digit string; INSTALL_KEY equals
 * MMutiConfig.K_INSTALL.
 */
package com.dorreto;

public class WebConst {
    public static final String PLAY_TIME_KEY ="4";
    public final static String GUID_KEY = "1";
    public final static String REF_KEY = "2";

    public final static String INSTALL_KEY = "3";

    public final static String FEEDBACK_KEY = "5";

    public final static String RATING_KEY = "6";

}
