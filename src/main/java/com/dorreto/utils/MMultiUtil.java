/*
 * Builds store and share intents and starts them from the activity it is given. OpenMarket points
 * OpenGp at the activity's own package, which gives a market details link. ShareApp sends the
 * matching web store link as plain text through a system chooser with a null title.
 */
package com.dorreto.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Store and share intents, started from the given activity.
 */
public class MMultiUtil {
    public static void OpenGp(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    public static void OpenMarket(Activity activity) {
        OpenGp(activity, activity.getPackageName());
    }

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
