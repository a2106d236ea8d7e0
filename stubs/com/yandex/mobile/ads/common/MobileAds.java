/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): initialize needs a context
 * and reports completion on the main looper.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
