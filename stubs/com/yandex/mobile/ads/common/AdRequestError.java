/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served): why a load failed.
 * forAdUnitId decides every load of the stand-in: an id such as R-M-123456-1 loads.
 */
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** Null when the ad unit id is well formed, else the error its load fails with. */
    public static AdRequestError forAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new AdRequestError(1, "Ad unit id is empty");
        }
        return adUnitId.matches("R-M-\\d+-\\d+") ? null : new AdRequestError(2, "Invalid ad unit id: " + adUnitId);
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
