/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): a loaded native ad whose
 * assets come from its ad unit id. Binding needs the title, call-to-action and media views inside
 * the binder's NativeAdView, and throws otherwise.
 */
package com.yandex.mobile.ads.nativeads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public class NativeAd {
    private final NativeAdRequestConfiguration configuration;
    NativeAdEventListener listener;
    private boolean impressed;

    NativeAd(NativeAdRequestConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void bindNativeAd(NativeAdViewBinder binder) {
        View[] required = {binder.titleView, binder.callToActionView, binder.mediaView};
        for (View view : required) {
            if (!isInside(view, binder.nativeAdView)) {
                throw new IllegalArgumentException("Required view is not inside the NativeAdView");
            }
        }
        binder.titleView.setText("Ad " + configuration.adUnitId);
        binder.callToActionView.setText("Open");
        if (binder.iconView != null && configuration.loadImages) {
            binder.iconView.setImageDrawable(new ColorDrawable(Color.GRAY));
        }
        binder.nativeAdView.nativeAd = this;
        reportImpression(binder.nativeAdView);
    }

    void reportImpression(NativeAdView view) {
        if (!impressed && listener != null && view.isAttachedToWindow()) {
            impressed = true;
            listener.onImpression(null);
        }
    }

    private static boolean isInside(View view, View parent) {
        while (view != null && view != parent) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null;
    }
}
