/*
 * Reports platform ids 844 and 232 and starts the Yandex SDK through the shared YandexInitManager,
 * but skips the start when specialDelayInit returns true for the delay key.
 */
package com.jh.adapters;

import android.app.Application;

import androidx.annotation.Keep;

@Keep
public class YandexApp extends ZOCZy {
    public static final int[] PLAT_IDS = new int[]{YandexBannerAdapter.ADPLAT_ID, YandexCollaspBannerAdapter.ADPLAT_ID};
    private static final String YANDEX_DELAY_INIT_KEY = "yandex_initsdk_delay";

    @Override
    public int[] getPLAT_IDS() {
        return PLAT_IDS;
    }

    @Override
    public void initAdsSdk(Application application, String s) {
        if (specialDelayInit(YANDEX_DELAY_INIT_KEY)) {
            return;
        }

        YandexInitManager.getInstance().initSDK(application, "", null);
    }
}
