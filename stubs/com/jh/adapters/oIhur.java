/*
 * Stand-in for the host mediation SDK's banner adapter base (not served): holds what the host
 * hands in and passes each event to the host's listener.
 */
package com.jh.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class oIhur {
    protected ViewGroup rootView;
    protected Context ctx;
    protected f.xJk adzConfig;
    protected f.oF adPlatConfig;
    protected volatile boolean isTimeOut;
    protected boolean isPadSize;
    private final i.GTTVM listener;

    public oIhur(ViewGroup viewGroup, Context context, f.xJk adzConfig, f.oF adPlatConfig, i.GTTVM listener) {
        this.rootView = viewGroup;
        this.ctx = context;
        this.adzConfig = adzConfig;
        this.adPlatConfig = adPlatConfig;
        this.listener = listener;
    }

    public abstract boolean startRequestAd();

    public abstract void startShowBannerAd();

    public abstract void onFinishClearCache();

    protected void addAdView(View view, RelativeLayout.LayoutParams lp) {
        rootView.addView(view, lp);
    }

    public void notifyRequestAdSuccess() {
        listener.onReceiveAdSuccess();
    }

    public void notifyRequestAdFail(String reason) {
        listener.onReceiveAdFailed(reason);
    }

    public void notifyShowAd() {
        listener.onShowAd();
    }

    public void notifyClickAd() {
        listener.onClickAd();
    }
}
