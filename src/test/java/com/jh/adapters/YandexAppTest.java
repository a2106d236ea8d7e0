/*
 * Checks that the SDK start runs once and tells every waiting listener, that the delay key stops
 * the start, and that a start which throws reports failure. The init manager's singleton is
 * cleared before each test, so a start from an earlier test carries no state into the next.
 * MobileAds here reports completion on the main looper, and idle() runs it.
 */
package com.jh.adapters;

import static com.jh.adapters.YandexAdsExample.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YandexAppTest {
    private final List<String> told = new ArrayList<>();
    private final wyxu.oF listener = new wyxu.oF() {
        public void onInitSucceed(Object msg) { told.add("succeed"); }
        public void onInitFail(Object msg) { told.add("fail"); }
    };
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws ReflectiveOperationException {
        YandexAdsExample.resetInitManager();
    }

    @Test
    public void initRunsOnceAndTellsEveryWaitingListener() {
        // These two calls come while a start is still pending, so the same listener is queued
        // twice and told twice once idle() runs the completion.
        new YandexApp().initAdsSdk(application, "");
        YandexInitManager.getInstance().initSDK(application, "", listener);
        YandexInitManager.getInstance().initSDK(application, "", listener);
        assertEquals(List.of(), told);
        idle();
        assertEquals(List.of("succeed", "succeed"), told);
        // The start has now succeeded, so this call answers at once without idle(), bringing the
        // count to 3.
        YandexInitManager.getInstance().initSDK(application, "", listener);
        assertEquals(3, told.size());
    }

    @Test
    public void delayKeySkipsInit() {
        // specialDelayInit reads this system property. It is cleared in finally so that later
        // tests start the SDK normally.
        System.setProperty("yandex_initsdk_delay", "true");
        try {
            new YandexApp().initAdsSdk(application, "");
            idle();
            assertFalse(YandexInitManager.getInstance().isInit());
        } finally {
            System.clearProperty("yandex_initsdk_delay");
        }
    }

    @Test
    public void startThatThrowsTellsInitFail() {
        // With a null context, MobileAds.initialize throws before posting anything. So "fail"
        // arrives synchronously, with no idle() needed.
        YandexInitManager.getInstance().initSDK(null, "", listener);
        assertEquals(List.of("fail"), told);
        assertFalse(YandexInitManager.getInstance().isInit());
    }
}
