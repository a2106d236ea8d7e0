/*
 * Carries one YandexCollaspBannerAdapter request's adapter and ad unit id through SDK
 * initialisation. On success it posts a LoadRunnable to the UI thread; on failure it reports the
 * request as failed.
 */
package com.jh.adapters;

import android.app.Activity;

class InitCallback implements wyxu.oF {
        final YandexCollaspBannerAdapter adapter;
        final String pid;
        InitCallback(YandexCollaspBannerAdapter adapter, String pid) {
            this.adapter = adapter;
            this.pid = pid;
        }

        @Override
        public void onInitFail(Object reason) {
            adapter.log("init fail");
            adapter.notifyRequestAdFail("init fail");
        }

        @Override
        public void onInitSucceed(Object s) {
            // If the Activity is gone when init finishes, the load is skipped.
            if (adapter.ctx == null || ((Activity) adapter.ctx).isFinishing()) {
                return;
            }

            ((Activity) adapter.ctx).runOnUiThread(new LoadRunnable(this));
        }
    }
