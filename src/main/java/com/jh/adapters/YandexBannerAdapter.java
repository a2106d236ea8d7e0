/*
 * Loads and shows a Yandex inline banner. startRequestAd checks the configured ad unit id and
 * makes sure the SDK is initialised. It then builds a BannerAdView on the UI thread, sizes it with
 * setBannerSize and starts loading. The shared bannerAdEventListener passes load success or
 * failure, impressions and clicks back through the notify methods. startShowBannerAd later puts
 * the loaded view, centred, into the container, and onFinishClearCache detaches and destroys it;
 * isCanRenderBanner, armed on each request, lets a request report success at most once.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.common.utils.CouW;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import i.GTTVM;

import l.Xcv;

@Keep
public class YandexBannerAdapter extends oIhur {
    private BannerAdView adView;
    public static final int ADPLAT_ID = 844;// 平台id
    /**
     * Armed by startRequestAd and cleared after the first reported load, on a load failure or on
     * cache clear. Because of this, repeated onAdLoaded callbacks for the same view notify success
     * only once. It is volatile because SDK callbacks and the UI thread both write it.
     */
    private volatile boolean isCanRenderBanner = true; // 广告是否可以展示
    /**
     * Filled by setBannerSize just before each view is created and passed to
     * BannerAdSize.inlineSize as width and height.
     */
    private int bannerW;
    private int bannerH;

    public YandexBannerAdapter(ViewGroup viewGroup, Context context, f.xJk adzConfig, f.oF adPlatConfig, GTTVM rotaBanner) {
        super(viewGroup, context, adzConfig, adPlatConfig, rotaBanner);
    }

    private void log(String msg) {
        Xcv.LogDByDebug(adPlatConfig.platId + "------Yandex Banner " + msg);
    }

    /***
     * 设置baaner 大小
     */
    private void setBannerSize() {
        // 默认宽度为屏幕宽度，高度50
        int orientation = ctx.getResources().getConfiguration().orientation;
        // The default width is CouW.RHzk applied to screenW, and the height starts at 50; only the
        // isPadSize branch changes the height.
        int screenW = CouW.Cp(ctx);
        bannerW = CouW.RHzk(ctx, screenW);
        bannerH = 50;
        // The isPadSize check wins over orientation: it always gives width 728 and the height from
        // l.oF. Otherwise the derived width stays in portrait and drops to 320 in landscape, so a
        // landscape phone ends at 320 by 50.
        if (isPadSize) {
            // 平板banner
            bannerW = 728;
            bannerH = l.oF.getInstance().getPadBannerHeight(ctx);
        } else {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏时宽度320
                bannerW = 320;
            }
        }
    }

    /**
     * Disarms isCanRenderBanner so a late load reports nothing, and detaches the view from
     * rootView. The listener is unset on the view before it is destroyed and adView is nulled, so
     * load callbacks and startShowBannerAd find no view afterwards; the shared listener stays for
     * the next request.
     */
    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        isCanRenderBanner = false;
        if (rootView != null && adView != null) {
            rootView.removeView(adView);
        }
        if (adView != null) {
            adView.setBannerAdEventListener(null);
            adView.destroy();
            adView = null;
        }
    }

    /**
     * One listener instance is attached to every BannerAdView built by startRequestAd. Load
     * results are ignored once isTimeOut is set or the hosting Activity is finishing; every check
     * casts ctx, so ctx must be an Activity.
     */
    BannerAdEventListener bannerAdEventListener = new BannerAdEventListener() {
        @Override
        public void onAdLoaded() {
            // A load that arrives after the request timed out is dropped without notifying
            // anything.
            if (isTimeOut) {
                return;
            }
            if (ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }
            // adView is null after onFinishClearCache, so a load that completes after teardown is
            // ignored.
            if (adView == null) {
                return;
            }
            if (isCanRenderBanner) {
                log("onLoad");
                isCanRenderBanner = false;
                notifyRequestAdSuccess();
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            // Cleared before the timeout check, so even an ignored failure stops a later
            // onAdLoaded from reporting success until the next startRequestAd.
            isCanRenderBanner = false;
            if (isTimeOut) {
                return;
            }
            if (ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }
            String reason = "onError:" + adRequestError.getDescription();
            log(reason);
            notifyRequestAdFail(reason);
        }

        @Override
        public void onAdClicked() {
            log("onClick");
            notifyClickAd();
        }

        @Override
        public void onLeftApplication() {
            log("onLeftApplication");
        }

        @Override
        public void onReturnedToApplication() {
            log("onReturnedToApplication");
        }

        // Impressions and clicks are forwarded without the timeout or Activity checks that apply
        // to load results.
        @Override
        public void onImpression(@Nullable ImpressionData impressionData) {
            log("onImpression");
            notifyShowAd();
        }


    };


    /**
     * adIdVals is a comma list whose second entry is the ad unit id, so "a,b" gives pid "b". Fewer
     * than two entries, or an empty second entry, returns false. Because split drops trailing
     * empty strings, "a," also has only one entry and fails.
     */
    @Override
    public boolean startRequestAd() {
        log("广告开始");
        isCanRenderBanner = true;
        String[] adIdVals = adPlatConfig.adIdVals.split(",");
        if (adIdVals.length < 2) {
            return false;
        }
        log(": " + adPlatConfig.adIdVals);
        String pid = adIdVals[1];

        if (TextUtils.isEmpty(pid)) {
            return false;
        }

        if (ctx != null && !((Activity) ctx).isFinishing()) {
            // When the SDK is not initialised yet, this call only starts initialisation and
            // returns false, so this request fails and a later request has to do the load.
            if (!YandexInitManager.getInstance().isInit()) {
                YandexInitManager.getInstance().initSDK(ctx, "", null);
                return false;
            }
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    adView = new BannerAdView(ctx);
                    adView.setAdUnitId(pid);
                    // Sizing runs per request, so an orientation change between requests picks up
                    // the new width.
                    setBannerSize();
                    adView.setAdSize(BannerAdSize.inlineSize(ctx, bannerW, bannerH));
                    adView.setBannerAdEventListener(bannerAdEventListener);
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);

                }
            });
            // True only means the load was posted to the UI thread; the result arrives later
            // through bannerAdEventListener.
            return true;
        }
        return false;
    }


    /**
     * Adds the view from the last request, centred, through addAdView on the UI thread. It does
     * nothing when adView was already cleared by onFinishClearCache.
     */
    @Override
    public void startShowBannerAd() {
        log(" startShowBannerAd");
        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return;
        }
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {

                    RelativeLayout.LayoutParams lp =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    addAdView(adView, lp);

                }
            }
        });

    }
}
