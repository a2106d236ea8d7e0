/*
 * Stand-in for the host mediation SDK's collapsible banner adapter base (not served): holds what
 * the host hands in and passes each event to the host's listener.
 */
package com.jh.adapters;

import android.content.Context;
import android.view.ViewGroup;

public abstract class Nsp {
    protected ViewGroup rootView;
    protected Context ctx;
    protected f.xJk adzConfig;
    protected f.oF adPlatConfig;
    protected volatile boolean isTimeOut;
    private final i.xJk listener;

    public Nsp(ViewGroup viewGroup, Context context, f.xJk adzConfig, f.oF adPlatConfig, i.xJk listener) {
        this.rootView = viewGroup;
        this.ctx = context;
        this.adzConfig = adzConfig;
        this.adPlatConfig = adPlatConfig;
        this.listener = listener;
    }

    public abstract boolean startRequestAd();

    public abstract void startShowAd();

    public abstract boolean isLoaded();

    public abstract void onFinishClearCache();

    public abstract void requestTimeOut();

    public void notifyRequestAdSuccess() {
        listener.onReceiveAdSuccess();
    }

    public void notifyRequestAdFail(String reason) {
        listener.onReceiveAdFailed(reason);
    }

    public void notifyShowAd() {
        listener.onShowAd();
    }

    public void notifyShowAdError(int code, String msg) {
        listener.onShowAdError(code, msg);
    }

    public void notifyClickAd() {
        listener.onClickAd();
    }

    public void notifyCloseAd() {
        listener.onCloseAd();
    }
}
