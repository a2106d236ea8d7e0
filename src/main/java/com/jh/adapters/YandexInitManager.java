/*
 * Starts the Yandex SDK once for YandexApp and both adapters. Listeners that arrive while the
 * start runs wait and are all told when it completes; after that a new listener is told at once.
 */
package com.jh.adapters;

import android.content.Context;

import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class YandexInitManager {
    /**
     * Created lazily under the class lock by getInstance and kept for the process; the tests clear
     * it by reflection to start over.
     */
    private static YandexInitManager instance;
    /**
     * Listeners waiting for the start that is running. One is added only while isInit is false,
     * and finish empties the list after telling each one, so a duplicate listener is told twice.
     */
    private final List<wyxu.oF> listeners = new ArrayList<>();
    private boolean isInit = false;
    /**
     * After a failed start, isInit and isIniting are both false, so the next initSDK call begins a
     * new start.
     */
    private boolean isIniting = false;

    public static synchronized YandexInitManager getInstance() {
        if (instance == null) {
            instance = new YandexInitManager();
        }
        return instance;
    }

    public synchronized boolean isInit() {
        return isInit;
    }

    /**
     * The listener is queued before the isIniting check, so a caller that arrives during a start
     * is told by finish. A null listener still begins a start. After a success, the listener is
     * answered at once with an empty message and appId is not used.
     */
    public synchronized void initSDK(Context ctx, String appId, wyxu.oF listener) {
        if (isInit) {
            if (listener != null) {
                listener.onInitSucceed("");
            }
            return;
        }
        if (listener != null) {
            listeners.add(listener);
        }
        if (isIniting) {
            return;
        }
        isIniting = true;
        // If initialize throws before returning, finish runs on this thread while it still holds
        // this lock. Java locks are reentrant, so every queued listener, this one included, gets
        // onInitFail with the exception's message.
        try {
            MobileAds.initialize(ctx, new InitializationListener() {
                @Override
                public void onInitializationCompleted() {
                    finish(true, "");
                }
            });
        } catch (Exception e) {
            finish(false, e.getMessage());
        }
    }

    /**
     * Synchronized on the same instance as initSDK, so a completion arriving from another thread
     * waits until any initSDK call in progress has queued its listener.
     */
    private synchronized void finish(boolean success, String msg) {
        isInit = success;
        isIniting = false;
        for (wyxu.oF listener : listeners) {
            if (success) {
                listener.onInitSucceed(msg);
            } else {
                listener.onInitFail(msg);
            }
        }
        // Cleared after both success and failure, so listeners from a failed start are not kept.
        // Their callers must pass them again with the next initSDK call.
        listeners.clear();
    }
}
