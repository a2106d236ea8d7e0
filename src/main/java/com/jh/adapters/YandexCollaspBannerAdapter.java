/*
 * Loads a Yandex native ad and shows it in the banner container. startRequestAd checks the app id
 * and ad unit id, then hands an InitCallback to YandexInitManager. When init succeeds,
 * InitCallback posts a LoadRunnable to the UI thread, which calls load; load keeps the returned
 * NativeAd and attaches a NativeEventListener. startShowAd builds a GTTVM view around a
 * NativeAdView and MediaView, binds the ad's assets to its child views and places it in rootView.
 * isShowed, set on impression, decides whether onFinishClearCache releases the ad.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.common.utils.CouW;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import f.oF;

import l.Xcv;

import m.GTTVM;

@Keep
public class YandexCollaspBannerAdapter extends Nsp {
    public static final int ADPLAT_ID = 232;// 平台id
    /**
     * Set only by a load that finished before the timeout. Non-null means isLoaded is true, and
     * onFinishClearCache clears it once the ad has been shown.
     */
    private NativeAd nativeAd;
    private static final String TAG = "------Yandex Collasp Banner ";
    /**
     * The view built by the last startShowAd; the impression callback reads its title and
     * description views.
     */
    private GTTVM nativeBannerView;

    /**
     * Reset on each request and set on impression; onFinishClearCache leaves an ad that was never
     * shown in place.
     */
    private boolean isShowed = false;

    public YandexCollaspBannerAdapter(ViewGroup viewGroup, Context context, f.xJk adzConfig, oF adPlatConfig, i.xJk rotaBanner) {
        super(viewGroup, context, adzConfig, adPlatConfig, rotaBanner);
    }

    /**
     * Attached to each loaded NativeAd to forward clicks and impressions to the notify methods.
     */
    private class NativeEventListener implements NativeAdEventListener {
        @Override
        public void onAdClicked() {
            log("onAdClicked");
            notifyClickAd();
        }

        @Override
        public void onImpression(@Nullable ImpressionData impressionData) {
            log("onImpression");
            notifyShowAd();
            isShowed = true;
            // After the impression, the text now shown in the title and description views is
            // copied back into the builder's title and desc. startShowAd had set both to empty
            // strings.
            if (nativeBannerView != null) {
                if (nativeBannerView.builder.getTitleView() != null)
                    nativeBannerView.builder.setTitle(nativeBannerView.builder.getTitleView().getText().toString());

                if (nativeBannerView.builder.getDescView() != null)
                    nativeBannerView.builder.setDesc(nativeBannerView.builder.getDescView().getText().toString());
            }

        }

        @Override
        public void onLeftApplication() {
            log("onLeftApplication");
        }

        @Override
        public void onReturnedToApplication() {
            log("onReturnedToApplication");
        }
    }

    /**
     * Both the first entry (appId) and the second entry (pid) of adIdVals must be non-empty, so
     * "a,b" gives appId "a" and pid "b". Unlike the inline banner adapter, this returns true at
     * once, and the load starts only when the init callback reports success.
     */
    @Override
    public boolean startRequestAd() {
        log("广告开始");
        isShowed = false;
        String[] adIdVals = adPlatConfig.adIdVals.split(",");
        if (adIdVals.length < 2) {
            return false;
        }
        String appId = adIdVals[0];
        String pid = adIdVals[1];

        log("appId: " + appId);
        log("pid: " + pid);

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(pid)) {
            return false;
        }

        YandexInitManager.getInstance().initSDK(ctx, "", new InitCallback(this, pid));
        return true;
    }

    @Override
    public void startShowAd() {
        // A finishing Activity or an ad that is not loaded yields a show error with code 0. Once
        // posted, nativeAd is checked again on the UI thread, since onFinishClearCache can null it
        // in the meantime.
        if (ctx == null || ((Activity) ctx).isFinishing() || !isLoaded()) {
            notifyShowAdError(0, "ctx is null");
            return;
        }

        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAd == null) {
                    return;
                }

                final NativeAdView nativeAdView = new NativeAdView(ctx);
                final MediaView mediaView = new MediaView(ctx);
                int width = CouW.RHzk(ctx, 100.0F);

                // Title, description and call-to-action start empty; the bound views receive the
                // ad's own text when bindNativeView runs.
                nativeBannerView = new GTTVM
                        .NaSz()
                        .setRenderType(1)
                        .setNativeAdLayout(nativeAdView)
                        .setMediaView(mediaView)
                        .setTitle("")
                        .setDesc("")
                        .setCtaText("")
                        .setMediaLayoutType(2)
                        .setMediaW(width)
                        .setFixType(1)
                        .setBannerType(adzConfig.bannerType)
                        .build(ctx);
                nativeBannerView.render(new GTTVM.InQ() {
                    @Override
                    public void onRenderSuccess(GTTVM renderedView) {
                        // Maps each rendered child view to its Yandex asset role, and the
                        // description view is bound as the domain view. The casts require the
                        // action view to be a TextView and the icon view to be an ImageView.
                        final NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                                .setTitleView(renderedView.builder.getTitleView())
                                .setDomainView(renderedView.builder.getDescView())
                                .setWarningView(renderedView.builder.getWarningText())
                                .setSponsoredView(renderedView.builder.getSponsoredView())
                                .setFeedbackView(renderedView.builder.getFeedbackView())
                                .setCallToActionView((TextView) renderedView.builder.getActionView())
                                .setMediaView(mediaView)
                                .setIconView((ImageView) renderedView.builder.getIconView())
                                .setPriceView(renderedView.builder.getPriceText())
                                .build();
                        bindNativeView(nativeAdViewBinder);
                        if (rootView != null) {
                            RelativeLayout.LayoutParams lp =
                                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            // rootView is emptied first, so only this ad's view remains in the
                            // container, centred.
                            rootView.removeAllViews();
                            rootView.addView(nativeBannerView, lp);
                        }
                    }

                    @Override
                    public void onRenderFail(String msg) {

                    }
                });
            }
        });
    }

    /**
     * An exception thrown by the SDK while binding is logged and reported as a show error with
     * code 0 instead of propagating to the render callback.
     */
    private void bindNativeView(NativeAdViewBinder nativeAdViewBinder) {
        try {
            nativeAd.bindNativeAd(nativeAdViewBinder);
        } catch (Exception e) {
            log("render fail: " + e.getLocalizedMessage());
            notifyShowAdError(0, "render fail: " + e.getLocalizedMessage());

        }
    }


    /**
     * True from a load that beat the timeout until onFinishClearCache releases a shown ad.
     */
    @Override
    public boolean isLoaded() {
        return nativeAd != null;
    }

    /**
     * Releases the ad and reports close only after an impression. An ad that loaded but never
     * showed stays cached, so a later startShowAd can still use it.
     */
    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        if (nativeAd != null && isShowed) {
            nativeAd.setNativeAdEventListener(null);
            nativeAd = null;
            isShowed = false;
            notifyCloseAd();

        }
    }

    /**
     * Called by LoadRunnable on the UI thread after init succeeds. Each call creates a new
     * NativeAdLoader and asks the SDK to load the ad's images automatically.
     */
    final void load(String pid) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(ctx);
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {
                // A result arriving after isTimeOut is set is logged and discarded, leaving
                // nativeAd as it was.
                if (!isTimeOut) {
                    log("onAdLoaded");
                    YandexCollaspBannerAdapter.this.nativeAd = nativeAd;
                    YandexCollaspBannerAdapter.this.nativeAd.setNativeAdEventListener(new NativeEventListener());
                    notifyRequestAdSuccess();
                } else {
                    log("onAdLoaded: request timeout");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                if (isTimeOut) {
                    log("onAdFailedToLoad: timeout");
                    return;
                }

                // The reason is the code and description joined by a comma, so code 2 with
                // description X becomes "2, X".
                String reason = adRequestError.getCode() + ", " + adRequestError.getDescription();
                log("onAdFailedToLoad: " + reason);
                notifyRequestAdFail(reason);

            }
        });

        final NativeAdRequestConfiguration nativeAdRequestConfiguration =
                new NativeAdRequestConfiguration.Builder(pid)
                        .setShouldLoadImagesAutomatically(true)
                        .build();

        nativeAdLoader.loadAd(nativeAdRequestConfiguration);
    }

    @Override
    public void requestTimeOut() {
    }


    /**
     * Package-private so InitCallback can log under the same tag, with the platform id as prefix.
     */
    final void log(String msg) {
        Xcv.LogDByDebug(adPlatConfig.platId + TAG + msg);
    }
}
