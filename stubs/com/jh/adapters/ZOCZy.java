/*
 * Stand-in for the host mediation SDK's platform application base (not served): the host calls
 * initAdsSdk at start-up. specialDelayInit reads the system property named by the key.
 */
package com.jh.adapters;

import android.app.Application;

public abstract class ZOCZy {
    public abstract int[] getPLAT_IDS();

    public abstract void initAdsSdk(Application application, String s);

    public boolean specialDelayInit(String key) {
        return Boolean.getBoolean(key);
    }
}
