/* Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): loads report on the main looper. */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * The result depends only on the ad unit id's form, with no fetch. This differs from the
     * Yandex SDK, which requests the ad from its server.
     */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdRequestError error = AdRequestError.forAdUnitId(configuration.adUnitId);
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded(new NativeAd(configuration));
            } else {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
