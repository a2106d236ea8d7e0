/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): the view a native ad is
 * bound into. Once in a window it reports the bound ad's impression; a click reports the click.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.reportImpression(this);
        }
    }

    @Override
    public boolean performClick() {
        if (nativeAd != null && nativeAd.listener != null) {
            nativeAd.listener.onAdClicked();
        }
        return super.performClick();
    }
}
