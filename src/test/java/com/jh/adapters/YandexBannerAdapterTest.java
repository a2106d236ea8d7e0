/*
 * Runs YandexBannerAdapter's request, show, click and clear cycle against the Yandex classes on a
 * 400x700dp portrait xhdpi screen. Each test clears the init manager, takes a fresh container in a
 * started Activity and finishes the SDK start before the adapter is built. Loads are decided only
 * by the ad unit id's form, so "R-M-1-1" loads and "x" fails. The shared PrintingListener records
 * the events in order.
 */
package com.jh.adapters;

import static com.jh.adapters.YandexAdsExample.idle;
import static com.jh.adapters.YandexAdsExample.platConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-port-xhdpi")
public class YandexBannerAdapterTest {
    private RelativeLayout container;
    private final YandexAdsExample.PrintingListener listener = new YandexAdsExample.PrintingListener("banner");

    @Before
    public void startSdk() throws ReflectiveOperationException {
        YandexAdsExample.resetInitManager();
        container = YandexAdsExample.container();
        // No listener is needed to begin the start. idle() then runs the posted completion, so
        // isInit is true before each test body runs.
        YandexInitManager.getInstance().initSDK(container.getContext(), "", null);
        idle();
    }

    private YandexBannerAdapter adapter(String adIdVals) {
        return new YandexBannerAdapter(container, container.getContext(), new f.xJk(),
                platConfig(YandexBannerAdapter.ADPLAT_ID, adIdVals), listener);
    }

    /**
     * A load reports on the main looper, so each step is followed by idle(). Without it, neither
     * "loaded" nor the impression would arrive before the assertions.
     */
    private YandexBannerAdapter requestAndShow(YandexBannerAdapter adapter) {
        assertTrue(adapter.startRequestAd());
        idle();
        adapter.startShowBannerAd();
        idle();
        return adapter;
    }

    @Test
    public void wholeJob() {
        YandexBannerAdapter adapter = requestAndShow(adapter("app,R-M-1-1"));
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
        // BannerAdView reports a click only while it is loaded and has a listener, so this gives
        // the single "clicked".
        container.getChildAt(0).performClick();
        assertEquals(List.of("loaded", "shown", "clicked"), listener.events);
        // After clearing, the container is empty and the same adapter object can request and show
        // again. The second cycle adds "loaded" and "shown".
        adapter.onFinishClearCache();
        assertEquals(0, container.getChildCount());
        requestAndShow(adapter);
        assertEquals(List.of("loaded", "shown", "clicked", "loaded", "shown"), listener.events);
    }

    @Test
    public void requestNeedsAnAdUnitIdAndAStartedSdk() throws ReflectiveOperationException {
        // "a," gives an empty ad unit id and "a" has no comma at all. Both are refused before any
        // load is requested.
        assertFalse(adapter("a,").startRequestAd());
        assertFalse(adapter("a").startRequestAd());
        // With the start forgotten, the request returns false. After idle(), isInit is true, so
        // the refused request has begun a start.
        YandexAdsExample.resetInitManager();
        assertFalse(adapter("app,R-M-1-1").startRequestAd());
        idle();
        assertTrue(YandexInitManager.getInstance().isInit());
    }

    @Test
    public void badAdUnitIdFails() {
        requestAndShow(adapter("app,x"));
        // The banner reason is "onError:" followed by the description, without the error code.
        assertEquals(List.of("failed onError:Invalid ad unit id: x"), listener.events);
    }

    @Test
    public void loadAfterTimeOutReportsNothing() {
        YandexBannerAdapter adapter = adapter("app,R-M-1-1");
        // With isTimeOut set before the request, the load still succeeds, yet the listener gets no
        // event.
        adapter.isTimeOut = true;
        assertTrue(adapter.startRequestAd());
        idle();
        assertEquals(List.of(), listener.events);
    }

    /** The shown banner's width and height in dp. */
    private List<Integer> shownSize(YandexBannerAdapter adapter) {
        // The banner measures itself at its ad size times the screen density, so dividing by
        // density returns dp. For example, 400dp at xhdpi (density 2) measures 800px, and 800 / 2
        // gives 400.
        requestAndShow(adapter);
        View view = container.getChildAt(0);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = view.getResources().getDisplayMetrics().density;
        return List.of(Math.round(view.getMeasuredWidth() / density), Math.round(view.getMeasuredHeight() / density));
    }

    @Test
    public void portraitPhoneBannerIsScreenWide() {
        // In portrait the width follows the 400dp screen and the height is 50.
        assertEquals(List.of(400, 50), shownSize(adapter("app,R-M-1-1")));
    }

    @Test
    @Config(qualifiers = "w700dp-h400dp-land-xhdpi")
    public void landscapePhoneBannerIs320Wide() {
        // The screen is 700dp wide, yet the banner stays 320 wide in landscape.
        assertEquals(List.of(320, 50), shownSize(adapter("app,R-M-1-1")));
    }

    @Test
    public void padBannerIs728ByPadHeight() {
        YandexBannerAdapter adapter = adapter("app,R-M-1-1");
        // Set before the show, isPadSize gives 728x90 whatever the screen width.
        adapter.isPadSize = true;
        assertEquals(List.of(728, 90), shownSize(adapter));
    }
}
