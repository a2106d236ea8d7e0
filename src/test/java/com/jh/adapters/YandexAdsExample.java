/*
 * The host's part, for trying the module: starts the SDK through YandexApp, then requests, shows,
 * clicks and clears an inline banner and a collapsible native banner in an Activity's container,
 * printing every event and what the container holds. Ids come from -Dyandex.banner and
 * -Dyandex.native as "appId,adUnitId".
 */
package com.jh.adapters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YandexAdsExample {
    /** The host's listener: prints each event and keeps it in events. */
    static class PrintingListener implements i.xJk {
        final List<String> events = new ArrayList<>();
        private final String name;

        PrintingListener(String name) {
            this.name = name;
        }

        private void print(String event) {
            events.add(event);
            System.out.println(name + ": " + event);
        }

        public void onReceiveAdSuccess() { print("loaded"); }
        public void onReceiveAdFailed(String reason) { print("failed " + reason); }
        public void onShowAd() { print("shown"); }
        public void onClickAd() { print("clicked"); }
        public void onShowAdError(int code, String msg) { print("show error " + code + " " + msg); }
        public void onCloseAd() { print("closed"); }
    }

    static f.oF platConfig(int platId, String adIdVals) {
        f.oF config = new f.oF();
        config.platId = platId;
        config.adIdVals = adIdVals;
        return config;
    }

    /** A container shown in a started Activity, as the host gives it. */
    static RelativeLayout container() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        return container;
    }

    /** Forgets an earlier start, as a fresh process would. */
    static void resetInitManager() throws ReflectiveOperationException {
        Field instance = YandexInitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        new YandexApp().initAdsSdk(RuntimeEnvironment.getApplication(), "");
        idle();
        System.out.println("SDK initialised: " + YandexInitManager.getInstance().isInit());
        RelativeLayout container = container();
        Context activity = container.getContext();

        YandexBannerAdapter banner = new YandexBannerAdapter(container, activity, new f.xJk(),
                platConfig(YandexBannerAdapter.ADPLAT_ID, System.getProperty("yandex.banner", "app,R-M-123456-1")),
                new PrintingListener("banner"));
        System.out.println("banner request: " + banner.startRequestAd());
        idle();
        banner.startShowBannerAd();
        idle();
        show("banner shown", container);
        click(container);
        banner.onFinishClearCache();
        show("banner cleared", container);

        YandexCollaspBannerAdapter nativeBanner = new YandexCollaspBannerAdapter(container, activity, new f.xJk(),
                platConfig(YandexCollaspBannerAdapter.ADPLAT_ID, System.getProperty("yandex.native", "app,R-M-123456-2")),
                new PrintingListener("native"));
        System.out.println("native request: " + nativeBanner.startRequestAd());
        idle();
        nativeBanner.startShowAd();
        idle();
        show("native shown", container);
        click(container);
        nativeBanner.onFinishClearCache();
        show("native cleared", container);
    }

    /** Clicks the ad's own view, the innermost first child in the container. */
    static void click(ViewGroup container) {
        View view = container;
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
            if (view.getClass().getName().startsWith("com.yandex")) {
                view.performClick();
                return;
            }
        }
    }

    static void show(String step, ViewGroup container) {
        StringBuilder views = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); i++) {
            views.append(' ').append(container.getChildAt(i).getClass().getSimpleName());
        }
        System.out.println(step + ", container holds:" + (views.length() == 0 ? " nothing" : views));
    }
}
