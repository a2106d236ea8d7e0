/* Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): what a native ad load asks for. */
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    final String adUnitId;
    final boolean loadImages;

    private NativeAdRequestConfiguration(String adUnitId, boolean loadImages) {
        this.adUnitId = adUnitId;
        this.loadImages = loadImages;
    }

    public static class Builder {
        private final String adUnitId;
        private boolean loadImages;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean loadImages) {
            this.loadImages = loadImages;
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId, loadImages);
        }
    }
}
