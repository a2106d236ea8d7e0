/*
 * Calls the adapter's load with the InitCallback's ad unit id; it is posted to the UI thread after
 * SDK init.
 */
package com.jh.adapters;

class LoadRunnable implements Runnable {
    final InitCallback callback;

    LoadRunnable(InitCallback initCallback) {
        this.callback = initCallback;
    }


    @Override
    public void run() {
        callback.adapter.load(callback.pid);
    }
}
