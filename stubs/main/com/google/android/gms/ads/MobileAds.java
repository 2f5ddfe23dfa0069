// Stand-in for the ads SDK's MobileAds: no ad service is reached, initializing only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("Ads", "initialized for " + context.getPackageName());
    }
}
