/*
 * Runs YandexCollaspBannerAdapter's native-ad cycle and its failure paths. Before each test the
 * init manager is cleared and a fresh container is made, but the SDK is not started. Even so,
 * requested() expects startRequestAd to return true, unlike the banner adapter's test, where a
 * request before the start returns false. The native load succeeds only for an id of the form
 * "R-M-n-n".
 */
package com.jh.adapters;

import static com.jh.adapters.YandexAdsExample.idle;
import static com.jh.adapters.YandexAdsExample.platConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YandexCollaspBannerAdapterTest {
    private RelativeLayout container;
    private final YandexAdsExample.PrintingListener listener = new YandexAdsExample.PrintingListener("native");

    @Before
    public void setUp() throws ReflectiveOperationException {
        YandexAdsExample.resetInitManager();
        container = YandexAdsExample.container();
    }

    /**
     * idle() runs whatever the request posted to the main looper, including the load result,
     * before the adapter is returned.
     */
    private YandexCollaspBannerAdapter requested(String adIdVals) {
        YandexCollaspBannerAdapter adapter = new YandexCollaspBannerAdapter(container, container.getContext(),
                new f.xJk(), platConfig(YandexCollaspBannerAdapter.ADPLAT_ID, adIdVals), listener);
        assertTrue(adapter.startRequestAd());
        idle();
        return adapter;
    }

    @Test
    public void wholeJob() {
        YandexCollaspBannerAdapter adapter = requested("app,R-M-1-2");
        adapter.startShowAd();
        idle();
        // The adapter's first child in the container is an m.GTTVM, and the click helper walks
        // first children down to the first com.yandex view.
        assertTrue(container.getChildAt(0) instanceof m.GTTVM);
        YandexAdsExample.click(container);
        // Clearing after the impression adds "closed" and leaves isLoaded false.
        adapter.onFinishClearCache();
        assertEquals(List.of("loaded", "shown", "clicked", "closed"), listener.events);
        assertFalse(adapter.isLoaded());
    }

    @Test
    public void emptyAppIdOrAdUnitIdReturnsFalse() {
        // Either part being empty makes the request return false at once.
        for (String adIdVals : new String[]{",R-M-1-2", "app,"}) {
            assertFalse(new YandexCollaspBannerAdapter(container, container.getContext(), new f.xJk(),
                    platConfig(YandexCollaspBannerAdapter.ADPLAT_ID, adIdVals), listener).startRequestAd());
        }
    }

    @Test
    public void failureReasonIsCodeAndDescription() {
        requested("app,x");
        // Unlike the banner adapter, the reason here is the error code, then ", ", then the
        // description, giving "2, Invalid ad unit id: x".
        assertEquals(List.of("failed 2, Invalid ad unit id: x"), listener.events);
    }

    @Test
    public void showWithNothingLoadedIsShowError0() {
        // The load of "x" failed, so the show has nothing to show. The show error is entry 1
        // because entry 0 is the load failure.
        requested("app,x").startShowAd();
        assertEquals("show error 0 ctx is null", listener.events.get(1));
    }

    @Test
    public void clearBeforeImpressionKeepsTheAd() {
        YandexCollaspBannerAdapter adapter = requested("app,R-M-1-2");
        // With no show there was no impression, so clearing keeps the ad loaded and reports no
        // "closed".
        adapter.onFinishClearCache();
        assertTrue(adapter.isLoaded());
        assertEquals(List.of("loaded"), listener.events);
    }
}
